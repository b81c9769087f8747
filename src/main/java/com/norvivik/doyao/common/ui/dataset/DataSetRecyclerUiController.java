/*
 * Shows a paged data set in a RecyclerView through a DataSetRecyclerAdapter. The pull-to-refresh
 * spinner is shown for any load. When a result is empty, the empty view is shown beside the list.
 * Scrolling to the last item calls onScrolledToLast. Errors go only to the showError hook, since
 * there is no error view or footer indicator. configure must run before any show call, because it
 * creates the adapter those calls use.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.widget.DataSetRecyclerAdapter;
import com.norvivik.doyao.common.widget.ViewFinder;

import java.util.Collections;

/**
 * RecyclerView 形式的界面控制器. 视图: 下拉刷新 swipe_refresh 包含 recycler, 空视图 swipe_refresh_empty.
 */
public abstract class DataSetRecyclerUiController<E> extends ViewFinder
        implements DataSetUiController<E>, SwipeRefreshLayout.OnRefreshListener {
    private final RecyclerView recyclerView;
    private final SwipeRefreshLayout swipe;
    private final View emptyView;
    private LinearLayoutManager layoutManager;
    private DataSetRecyclerAdapter<E> adapter;

    public DataSetRecyclerUiController(View contentView) {
        super(contentView);
        recyclerView = find(R.id.recycler);
        swipe = find(R.id.swipe_refresh);
        emptyView = find(R.id.swipe_refresh_empty);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void configure() {
        if (swipe != null) configureSwipe(swipe);
        // Both objects are created before the scroll listener below, which reads these fields.
        layoutManager = createLinearLayoutManager(recyclerView);
        adapter = createDataSetAdapter(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView view, int dx, int dy) {
                // With 20 items, this fires on each scroll that leaves position 19 as the last
                // visible one, so handlers must tolerate repeated calls.
                if (adapter.getItemCount() > 0 && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    onScrolledToLast();
                }
            }
        });
    }

    public void destroy() {
        // Removes every scroll listener on the view, not only the one added in configure.
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
    }

    protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
        swipe.setOnRefreshListener(this);
    }

    @NonNull protected abstract LinearLayoutManager createLinearLayoutManager(@NonNull RecyclerView recycler);

    @NonNull protected abstract DataSetRecyclerAdapter<E> createDataSetAdapter(@NonNull RecyclerView recyclerView);

    protected void onScrolledToLast() {
    }

    protected void showError(DataSetLoadAction action, @Nullable Exception exception) {
    }

    @Override public void onRefresh() {
    }

    @Override public void showLoading(DataSetLoadAction action) {
        // Every action, LOAD_MORE included, uses the swipe spinner.
        if (swipe != null) swipe.setRefreshing(true);
    }

    @Override public void showLoadResult(DataSetLoadAction action, @NonNull DataSet<E> result) {
        if (swipe != null) swipe.setRefreshing(false);
        adapter.setResources(result.loadedResources());
        // The empty view is toggled on its own, and the recycler stays visible.
        if (emptyView != null) emptyView.setVisibility(result.loadedResources().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override public void showLoadError(DataSetLoadAction action, @Nullable Exception error) {
        if (swipe != null) swipe.setRefreshing(false);
        showError(action, error);
    }

    @Override public void reset() {
        if (swipe != null) swipe.setRefreshing(false);
        // The empty view keeps whatever visibility it last had.
        adapter.setResources(Collections.<E>emptyList());
    }
}
