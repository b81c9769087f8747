/*
 * Turns each share outcome into a toast on the settings screen: fixed strings for success and
 * cancel, and the failure message exactly as the share facade supplies it.
 */
package unnamed;

import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.skeleton.share.ShareFacade;

/**
 * 提示说明：分享回调
 */
public class SettingShareResultCallback implements ShareFacade.ResultCallback {

    final SettingActivity activity;

    public SettingShareResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toasts.show(activity, R.string.uc__str_share_success);
    }

    @Override
    public void onFailure(String message) {
        Toasts.show(activity, message);
    }

    @Override
    public void onCancel() {
        Toasts.show(activity, R.string.uc__str_share_cancel);
    }

}
