/*
 * Adapts the shared list controller to the coupon center screen. It swaps the empty-view text for
 * a reload prompt on error. It also stores the list adapter built by the base class on the
 * activity, where other code such as the view holders reaches it. The other overrides only call
 * the base class.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAcitivity;
import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListActivity;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.HeaderFooterListAdapter;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

public class CouponCenterController extends AbsDataSetListActivity.UiController<CouponItem> {
  final CouponCenterAcitivity activity;
    public CouponCenterController(CouponCenterAcitivity activity, View container) {
        super(activity, container);
        this.activity = activity;
    }

    @Override
    protected void showError(final DataSetLoadAction action, @Nullable final Exception exception) {
        // This reuses the empty-state TextView. ReloadClickListener puts the normal text back and
        // removes itself after one tap, so the prompt is re-armed only by the next error.
        final TextView view = ViewFinder.findView(activity, R.id.swipe_text_empty);
        view.setText(R.string.lk_tip_network_exception_click_reload);
        view.setOnClickListener(new ReloadClickListener(this, view));
    }

    @Override protected HeaderFooterListAdapter<ArrayAdapter<CouponItem>> createHeaderListAdapter(ListView listView) {
    // The base class builds the adapter. It is stored on the activity and then read back, so the
    // caller and the activity hold the same instance.
    CouponCenterAcitivity.setHeaderFooterListAdapter(activity, super.createHeaderListAdapter(listView));
    return CouponCenterAcitivity.getHeaderFooterListAdapter(activity);
    }

  /**
   * Here and below, these overrides only call the base class, so behavior is the same as in the
   * parent.
   */
  @Override public void showLoadResult(DataSetLoadAction action, @NonNull DataSet<CouponItem> dataset) {
    super.showLoadResult(action, dataset);
  }

  @Override protected void showReloading() {
        super.showReloading();
    }

  @Override protected void onScrolledToLast() {
    super.onScrolledToLast();
  }

  @Override protected void updateLoadMoreIndicator(@NonNull DataSet<CouponItem> dataSet) {
    super.updateLoadMoreIndicator(dataSet);
  }
}
