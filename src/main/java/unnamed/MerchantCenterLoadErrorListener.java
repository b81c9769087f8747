/*
 * Web view load-error callback for the merchant center screen. Each reported error makes the
 * activity's errorView visible, and nothing here hides it again.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.ui.discount.MerterCenterAcivity;
import com.norvivik.discount.interlinkage.util.WebViewSetting;

public class MerchantCenterLoadErrorListener implements WebViewSetting.LoadErrorCall {
    final MerterCenterAcivity activity;

    public MerchantCenterLoadErrorListener(MerterCenterAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadErrorCall() {
        activity.errorView.setVisibility(View.VISIBLE);
    }
}
