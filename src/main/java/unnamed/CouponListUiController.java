/*
 * Replaces the list's default error display with a tap-to-reload hint for the coupon package
 * fragment.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.fragment.SecurityPackgeFragment;

public class CouponListUiController extends AbsDataSetListFragment.UiController {
    final SecurityPackgeFragment fragment;

    public CouponListUiController(SecurityPackgeFragment fragment, View emptyView) {
        super(fragment, emptyView);
        this.fragment=fragment;
    }

    @Override
    public void showError(DataSetLoadAction action, @Nullable Exception e) {
            // Whatever the action or exception, the empty-list hint in the activity gets a
            // network-error text and a CouponRetryListener that reloads the list and restores the
            // empty text.
            TextView hintView = findView(fragment.getActivity(), R.id.empty_list_hint);
            hintView.setText(R.string.uc__str_network_exception_click_reload);
            hintView.setOnClickListener(new CouponRetryListener(this, hintView));

    }
}
