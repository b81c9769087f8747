/*
 * Error display for the collection list fragment: any load failure turns the empty-list hint into
 * a tap-to-reload message.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.fragment.CollectionFragment;

public class EmptyHintUiController extends AbsDataSetListFragment.UiController {

    final CollectionFragment fragment;

    public EmptyHintUiController(CollectionFragment fragment, View emptyView) {
        super(fragment, emptyView);
        this.fragment=fragment;
    }
    @Override
    public void showError(DataSetLoadAction action, @Nullable Exception e) {
        // The hint is looked up in the whole activity, not in the empty view given to the
        // constructor, and RetryReloadListener restores its normal text and click state after a
        // single tap.
        TextView hintView = ViewFinder.findView(fragment.getActivity(), R.id.empty_list_hint);
        hintView.setText(R.string.uc__str_network_exception_click_reload);
        hintView.setOnClickListener(new RetryReloadListener(this, hintView));
    }
}
