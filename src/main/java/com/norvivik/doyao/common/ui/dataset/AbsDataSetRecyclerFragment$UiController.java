package com.norvivik.doyao.common.ui.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvivik.doyao.common.widget.DataSetRecyclerAdapter;

/**
 * Routes the controller's callbacks, including layout manager and adapter creation, to the
 * fragment.
 */
public class AbsDataSetRecyclerFragment$UiController<E> extends DataSetRecyclerUiController<E> {
    final AbsDataSetRecyclerFragment<E> fragment;

    protected AbsDataSetRecyclerFragment$UiController(AbsDataSetRecyclerFragment<E> fragment, View contentView) {
        super(contentView);
        this.fragment = fragment;
    }

    @Override protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
        // The base setup first, then the fragment's hook, so the fragment's settings win.
        super.configureSwipe(swipe);
        fragment.configureSwipe(swipe);
    }

    @Override protected @NonNull LinearLayoutManager createLinearLayoutManager(@NonNull RecyclerView recycler) {
        // The choice of layout manager is delegated to the fragment.
        return fragment.createLinearLayoutManager(recycler);
    }

    @Override protected @NonNull DataSetRecyclerAdapter<E> createDataSetAdapter(@NonNull RecyclerView recyclerView) {
        return fragment.createDataSetAdapter(recyclerView);
    }

    @Override protected void onScrolledToLast() {
        // Load-more is skipped while a loader is running, so repeated end-of-list events don't
        // queue duplicate loads.
        if (!fragment.getLoaderManager().hasRunningLoaders()) {
            fragment.onLoadMoreDataSet();
        }
    }

    @Override protected void showError(DataSetLoadAction action, @Nullable Exception exception) {
        // How an error is shown depends entirely on the fragment.
        fragment.showError(action, exception);
    }

    @Override public void onRefresh() {
        fragment.onRefreshDataSet();
    }
}
