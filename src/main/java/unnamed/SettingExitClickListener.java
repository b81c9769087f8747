/*
 * Calls Skeleton.shutdown() when the dialog button it is attached to is clicked; the which
 * argument is ignored, so any button it is set on triggers the shutdown.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.skeleton.Skeleton;

//确定退出
public class SettingExitClickListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    public SettingExitClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Skeleton.shutdown();
    }
}
