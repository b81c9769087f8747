/*
 * Shows a toast for each share outcome that the share facade reports for the coupon center. It
 * uses the activity held by the ShareMenuItemListener that created this callback.
 */
package unnamed;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.share.ShareFacade;

class CouponCenterShareCallback implements ShareFacade.ResultCallback{
  final ShareMenuItemListener listener;
  CouponCenterShareCallback(ShareMenuItemListener listener){
    this.listener = listener;
  }
  @Override public void onSuccess() {
    Toasts.show(listener.activity, R.string.lk_intro_share_success_tip);
  }

  @Override public void onFailure(String error) {
    // Errors are matched on their text prefix. An unknown-host failure gets the generic network
    // tip, and any other error string is shown as it is. error must not be null, since startsWith
    // is called on it.
    if (error.startsWith("java.net.UnknownHostException")) {
      Toasts.show(listener.activity, R.string.lk_tip_network_exception);
    }else {
      Toasts.show(listener.activity, error);
    }
  }

  @Override public void onCancel() {
    Toasts.show(listener.activity, R.string.lk_intro_share_cancel_tip);
  }
}
