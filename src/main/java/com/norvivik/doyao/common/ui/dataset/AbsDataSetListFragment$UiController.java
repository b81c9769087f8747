package com.norvivik.doyao.common.ui.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

/**
 * Routes the controller's callbacks to the fragment's hooks.
 */
public class AbsDataSetListFragment$UiController<E> extends DataSetHeaderListUiController<E> {
    final AbsDataSetListFragment<E> fragment;

    public AbsDataSetListFragment$UiController(AbsDataSetListFragment<E> fragment, View contentView) {
        super(contentView);
        this.fragment = fragment;
    }

    @Override protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
        // The base setup runs first, so the fragment's hook can override it.
        super.configureSwipe(swipe);
        fragment.configureSwipe(swipe);
    }

    @Override protected @NonNull ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView) {
        return fragment.createDataSetAdapter(listView);
    }

    @Override protected void onScrolledToLast() {
        // Skips load-more while any of this fragment's loaders is running, so end-of-list events
        // don't stack requests.
        if (!fragment.getLoaderManager().hasRunningLoaders()) {
            fragment.onLoadMoreDataSet();
        }
    }

    @Override public void showError(DataSetLoadAction action, @Nullable Exception exception) {
        // Error reporting is left entirely to the fragment.
        fragment.showError(action, exception);
    }

    @Override public void onRefresh() {
        fragment.onRefreshDataSet();
    }

    @Override protected void onListItemClick(ListView parent, View itemView, int position, long id) {
        fragment.onListItemClick(parent, itemView, position, id);
    }
}
