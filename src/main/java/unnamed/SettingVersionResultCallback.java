/*
 * Receives the version check result and shows the settings header image only when available is
 * true; with false the image is set gone through ViewUtils.
 */
package unnamed;

import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.skeleton.version.VersionFacade;

/**
 * 版本检查结果回调
 */
public class SettingVersionResultCallback implements VersionFacade.ResultCallback {

    final SettingActivity activity;

    public SettingVersionResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean available) {
        ViewUtils.setGone(SettingActivity.getHeaderImage(activity), !available);
    }
}
