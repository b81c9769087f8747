/*
 * Web view load-error callback for discount pages. Each reported error makes the activity's
 * errorView visible, and nothing here hides it again.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.ui.discount.DiscountBaseActivity;
import com.norvivik.discount.interlinkage.util.WebViewSetting;

public class DiscountLoadErrorListener implements WebViewSetting.LoadErrorCall {
    final DiscountBaseActivity activity;

    public DiscountLoadErrorListener(DiscountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadErrorCall() {
        activity.errorView.setVisibility(View.VISIBLE);
    }
}
