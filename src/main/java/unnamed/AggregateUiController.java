/*
 * Adapts the generic dataset list screen to the aggregate activity and keeps its state in that
 * activity through static accessors. The list adapter is passed through setFooterAdapter. Each
 * load result then decides the hasMore flag and the show-more footer, and reaching the end of the
 * list fetches another page only when the adapter is not in mode 0.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.discount.interlinkage.ui.AggregateAcitivity;
import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListActivity;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.HeaderFooterListAdapter;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

/**
 * Aggregate list: while the adapter shows only its first rows (mode 0), a "show more" footer is
 * added when more products were loaded, and no further page is fetched.
 */
public class AggregateUiController extends AbsDataSetListActivity.UiController<AggregateProduct> {
    final AggregateAcitivity activity;

    public AggregateUiController(AggregateAcitivity activity, View view) {
        super(activity, view);
        this.activity = activity;
    }

    @Override
    protected HeaderFooterListAdapter<ArrayAdapter<AggregateProduct>> createHeaderListAdapter(ListView listView) {
        // Whatever setFooterAdapter returns is the adapter the list uses, and later calls read the
        // footer adapter back through getFooterAdapter.
        return AggregateAcitivity.setFooterAdapter(activity, super.createHeaderListAdapter(listView));
    }

    @Override
    public void showLoadResult(DataSetLoadAction action, @NonNull DataSet<AggregateProduct> dataSet) {
        super.showLoadResult(action, dataSet);
        // Example: in mode 0 with 25 products loaded and an adapter count of 10, more is true.
        // With 10 loaded and 10 counted, or in any other mode, more is false.
        boolean more = AggregateAcitivity.getAggregateAdapter(activity).getMode() == 0
                && dataSet.loadedResources().size() > AggregateAcitivity.getAggregateAdapter(activity).getCount();
        AggregateAcitivity.setHasMore(activity, more);
        HeaderFooterListAdapter footer = AggregateAcitivity.getFooterAdapter(activity);
        // The footer is removed on every load, so a load with no more products drops it and a load
        // with more adds it again.
        footer.removeFooter(AggregateAcitivity.getShowMoreView(activity));
        if (more) {
            footer.addFooter(AggregateAcitivity.getShowMoreView(activity));
            // The base class's load-more indicator is hidden whenever the show-more footer is
            // present.
            hideLoadMoreIndicator();
        }
    }

    @Override
    protected void onScrolledToLast() {
        // In mode 0 the scroll-to-end event is dropped, so the base class requests no further
        // page.
        if (AggregateAcitivity.getAggregateAdapter(activity).getMode() != 0) {
            super.onScrolledToLast();
        }
    }
}
