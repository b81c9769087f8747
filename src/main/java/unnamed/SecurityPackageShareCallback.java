/*
 * Share result callback for the security package screen that turns each outcome into a toast.
 * Success and cancel show fixed strings, and failure shows the message handed over by the share
 * layer.
 */
package unnamed;

import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.MySecurityPackageActivity;
import com.norvivik.doyao.skeleton.share.ShareFacade;

public class SecurityPackageShareCallback implements ShareFacade.ResultCallback {

    final MySecurityPackageActivity activity;

    public SecurityPackageShareCallback(MySecurityPackageActivity activity) {
        this.activity = activity;
    }

    @Override public void onSuccess() {
        Toasts.show(activity, R.string.uc__str_share_success);
    }

    @Override public void onFailure(String message) {
        // The failure text is shown as given, with no fallback string.
        Toasts.show(activity, message);

    }

    @Override public void onCancel() {
        Toasts.show(activity,R.string.uc__str_share_cancel);
    }
}
