/*
 * Reload action for the collection list's error hint: it resets the presenter, reloads collections
 * using the fragment's page size, restores the no-collection text, and detaches itself so later
 * taps do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.fragment.CollectionFragment;

class RetryReloadListener implements View.OnClickListener {
    final EmptyHintUiController controller;
    final TextView hintView;

    RetryReloadListener(EmptyHintUiController controller, TextView hintView) {
        this.controller = controller;
        this.hintView = hintView;
    }

    @Override
    public void onClick(View v) {
        this.controller.fragment.presenter().reset();
        this.controller.fragment.presenter().load(
                UserModel.model().userCollction(CollectionFragment.getPageSize(controller.fragment)));
        this.hintView.setText(R.string.uc__collect_tv_no_collect_record);
        this.hintView.setOnClickListener(null);
    }
}
