/*
 * Drives a ListView screen for a paged data set. It switches between the list, empty and error
 * views, shows the pull-to-refresh spinner for reloads and a footer indicator for next pages, and
 * turns scrolling to the end into onScrolledToLast. A presenter calls the DataSetUiController
 * methods with a load action, and subclasses supply the row adapter and the hooks. configure must
 * run before any show call, because it creates the adapters and the indicator those calls use.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.widget.HeaderFooterListAdapter;
import com.norvivik.doyao.common.widget.ResourceLoadingIndicator;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 列表界面控制器. 视图: 下拉刷新 swipe_refresh 包含列表 android:id/list, 空视图 swipe_refresh_empty.
 * 列表底部显示加载更多的指示, 滚动到底部时 {@link #onScrolledToLast()}.
 */
public abstract class DataSetHeaderListUiController<E> extends ViewFinder
        implements DataSetUiController<E>, SwipeRefreshLayout.OnRefreshListener {
    private final ListView listView;
    private final SwipeRefreshLayout swipe;
    protected View dataSetView;
    protected View emptyView;
    protected View errorView;

    private ArrayAdapter<E> dataSetAdapter;
    private HeaderFooterListAdapter<ArrayAdapter<E>> listAdapter;
    private ResourceLoadingIndicator loadMoreIndicator;

    public DataSetHeaderListUiController(View contentView) {
        super(contentView);
        listView = find(android.R.id.list);
        swipe = find(R.id.swipe_refresh);
        // Without a swipe layout, the list itself is the data view that showOnly toggles.
        dataSetView = swipe != null ? swipe : listView;
        emptyView = find(R.id.swipe_refresh_empty);
        // By default the error and empty states share one view; a subclass may assign a separate
        // errorView.
        errorView = emptyView;
    }

    public void configure() {
        if (swipe != null) configureSwipe(swipe);
        // When the empty view is itself a SwipeRefreshLayout it gets the refresh listener too, so
        // an empty screen can still be pulled to reload.
        if (emptyView instanceof SwipeRefreshLayout) configureSwipe((SwipeRefreshLayout) emptyView);
        // The data adapter must exist before createHeaderListAdapter, whose default wraps the
        // dataSetAdapter field. The indicator is then attached to that wrapping adapter.
        dataSetAdapter = createDataSetAdapter(listView);
        listAdapter = createHeaderListAdapter(listView);
        loadMoreIndicator = new ResourceLoadingIndicator(listView.getContext()).setList(listAdapter, false);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires on every scroll callback while the end is visible. For example, first 10
                // plus visible 5 is at least total 15, so it fires. Handlers must tolerate
                // repeated calls, and an empty list never fires.
                if (total > 0 && first + visible >= total) onScrolledToLast();
            }
        });
    }

    public void destroy() {
        listView.setOnScrollListener(null);
        listView.setOnItemClickListener(null);
        listView.setAdapter(null);
    }

    public ListView getListView() {
        return listView;
    }

    public HeaderFooterListAdapter<ArrayAdapter<E>> getListAdapter() {
        return listAdapter;
    }

    public ArrayAdapter<E> getDataSetAdapter() {
        return dataSetAdapter;
    }

    protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
        swipe.setOnRefreshListener(this);
    }

    public void enableSwipeRefreshing() {
        if (swipe != null) swipe.setEnabled(true);
    }

    public void disableSwipeRefreshing() {
        if (swipe != null) swipe.setEnabled(false);
    }

    @NonNull protected abstract ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView);

    protected HeaderFooterListAdapter<ArrayAdapter<E>> createHeaderListAdapter(ListView listView) {
        return new HeaderFooterListAdapter<>(dataSetAdapter);
    }

    protected void onScrolledToLast() {
    }

    protected void onListItemClick(ListView parent, View itemView, int position, long id) {
    }

    /**
     * 显示加载错误, 如提示.
     */
    protected void showError(DataSetLoadAction action, @Nullable Exception error) {
    }

    @Override public void onRefresh() {
    }

    @Override public void showLoading(DataSetLoadAction action) {
        // A reload only shows the spinner and keeps the current rows visible. LOAD first shows the
        // list view. Both LOAD and LOAD_MORE show the footer loading indicator.
        if (action == DataSetLoadAction.RELOAD) {
            showReloading();
        } else {
            if (action == DataSetLoadAction.LOAD) showOnly(dataSetView);
            showLoadMoreIndicator();
        }
    }

    @Override public void showLoadResult(DataSetLoadAction action, @NonNull DataSet<E> dataSet) {
        setRefreshing(false);
        updateDataSet(dataSet.loadedResources());
        // An empty result swaps to the empty view. Otherwise the list is shown and the footer
        // reflects whether another page exists.
        showOnly(dataSet.loadedResources().isEmpty() ? emptyView : dataSetView);
        updateLoadMoreIndicator(dataSet);
    }

    @Override public void showLoadError(DataSetLoadAction action, @Nullable Exception error) {
        setRefreshing(false);
        // A failed next page keeps the loaded rows and shows the error in the footer. A failed
        // first load or reload goes through showErrorView.
        if (action == DataSetLoadAction.LOAD_MORE) {
            updateLoadMoreIndicator(error);
            showError(action, error);
        } else {
            showErrorView(action, error);
        }
    }

    /**
     * Clears the rows and the footer and shows the empty list view, ready for a new LOAD.
     */
    @Override public void reset() {
        setRefreshing(false);
        updateDataSet(Collections.<E>emptyList());
        hideLoadMoreIndicator();
        showOnly(dataSetView);
    }

    protected void showReloading() {
        setRefreshing(true);
    }

    /**
     * 有数据时显示是否还有更多, 没有数据时隐藏.
     */
    protected void updateLoadMoreIndicator(@NonNull DataSet<E> dataSet) {
        if (dataSet.loadedResources().isEmpty()) {
            hideLoadMoreIndicator();
        } else {
            loadMoreIndicator.showResult(dataSet.currentPage().hasNext());
        }
    }

    protected void updateLoadMoreIndicator(@Nullable Exception error) {
        loadMoreIndicator.showError(error);
    }

    protected void hideLoadMoreIndicator() {
        loadMoreIndicator.hide();
    }

    protected void showLoadMoreIndicator() {
        loadMoreIndicator.showLoading();
    }

    /**
     * 首次加载或刷新失败: 没有数据时显示错误视图, 并提示错误.
     */
    protected void showErrorView(DataSetLoadAction action, @Nullable Exception error) {
        hideLoadMoreIndicator();
        // A failed refresh keeps any rows already shown; only an empty adapter swaps to errorView.
        if (dataSetAdapter.isEmpty()) showOnly(errorView);
        showError(action, error);
    }

    protected void updateDataSet(List<E> resources) {
        // Replaces all rows with the given list rather than appending, so callers pass the full
        // list to show.
        dataSetAdapter.clear();
        dataSetAdapter.addAll(resources);
    }

    /**
     * 只显示 view, 隐藏数据, 空和错误视图中的其它视图.
     */
    protected void showOnly(@Nullable View view) {
        // When errorView is the empty view it appears twice but gets the same visibility both
        // times. A null view hides all three.
        for (View v : new View[]{dataSetView, emptyView, errorView}) {
            if (v != null) v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        }
    }

    private void setRefreshing(boolean refreshing) {
        if (swipe != null) swipe.setRefreshing(refreshing);
        // Keeps the empty view's spinner in step when that view is a refresh layout.
        if (emptyView instanceof SwipeRefreshLayout) ((SwipeRefreshLayout) emptyView).setRefreshing(refreshing);
    }
}
