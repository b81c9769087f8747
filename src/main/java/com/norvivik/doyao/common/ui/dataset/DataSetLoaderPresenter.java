/*
 * Loads a data set page by page through a LoaderManager loader and reports progress, results and
 * errors to a DataSetUiController. The loading field records the action in flight. start restarts
 * the one loader id for each new action, and onLoadFinished builds the next DataSet and clears
 * loading. The UI can be dropped and taken again while the presenter keeps its state. onTakeUi
 * must come before the first load, because start uses the loader manager it sets.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.norvivik.doyao.common.data.DataSet;
import com.norvivik.doyao.common.data.PageCallable;
import com.norvivik.doyao.common.task.loader.ThrowableLoader;

/**
 * 用加载器分页加载数据集, 把结果交给界面控制器. 同一时间只有一次加载, 新的加载替换正在进行的加载.
 */
public class DataSetLoaderPresenter<E> implements LoaderManager.LoaderCallbacks<DataSet.Page<E>> {
    private final int loaderId;
    private final Pager pager = new Pager();
    private FragmentActivity activity;
    private LoaderManager loaderManager;
    private DataSetUiController<E> ui;

    private PageCallable<E> callable;
    private DataSet<E> dataSet;
    /** 正在进行的加载, 没有时为 null */
    private DataSetLoadAction loading;

    public DataSetLoaderPresenter(int loaderId) {
        this.loaderId = loaderId;
    }

    public void onTakeUi(FragmentActivity activity, LoaderManager loaderManager, DataSetUiController<E> ui) {
        this.activity = activity;
        this.loaderManager = loaderManager;
        this.ui = ui;
        if (loading != null) {
            ui.showLoading(loading);
            // Shows a load that is still running again, and reattaches it with initLoader, which
            // reuses the existing loader for this id instead of restarting it.
            loaderManager.initLoader(loaderId, null, this);
        } else if (dataSet != null) {
            ui.showLoadResult(DataSetLoadAction.LOAD, dataSet);
        }
    }

    /**
     * 加载器随 LoaderManager 的生命周期暂停和继续, 这里无需处理.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDropUi() {
        ui = null;
        activity = null;
    }

    /**
     * 从第一页开始加载 callable 的数据.
     */
    public void load(PageCallable<E> callable) {
        this.callable = callable;
        // Clearing the set makes the coming LOAD build a new DataSet from nothing.
        dataSet = null;
        start(DataSetLoadAction.LOAD);
    }

    public void reload() {
        if (callable != null) start(DataSetLoadAction.RELOAD);
    }

    /**
     * 加载下一页. 没有加载过, 正在加载或没有更多时忽略.
     */
    public void loadMore() {
        // pager.hasMore comes from the last loaded page, or from Pager.setHasMore.
        if (callable != null && dataSet != null && loading == null && pager.hasMore) {
            start(DataSetLoadAction.LOAD_MORE);
        }
    }

    public void reset() {
        // After destroyLoader the callbacks get no result from a load that was still running.
        if (loaderManager != null) loaderManager.destroyLoader(loaderId);
        callable = null;
        dataSet = null;
        loading = null;
        if (ui != null) ui.reset();
    }

    public Pager getPager() {
        return pager;
    }

    private void start(DataSetLoadAction action) {
        loading = action;
        if (ui != null) ui.showLoading(action);
        // restartLoader drops any running load for this id and creates a loader through
        // onCreateLoader. That method reads loading, so loading must be set first.
        loaderManager.restartLoader(loaderId, null, this);
    }

    @Override public Loader<DataSet.Page<E>> onCreateLoader(int id, Bundle args) {
        // Only LOAD_MORE hands the current page to loadNext. LOAD and RELOAD pass null.
        return new PageLoader<>(activity, callable, loading == DataSetLoadAction.LOAD_MORE ? dataSet.currentPage() : null);
    }

    @Override public void onLoadFinished(Loader<DataSet.Page<E>> loader, DataSet.Page<E> page) {
        // 已处理过的结果 (加载器重新交付) 不再处理
        if (loading == null) return;
        DataSetLoadAction action = loading;
        loading = null;
        Exception error = ((PageLoader<E>) loader).getException();
        // On an error, dataSet and pager keep their earlier values.
        if (error != null) {
            if (ui != null) ui.showLoadError(action, error);
            return;
        }
        // Only a next page is combined with the previous set; a first load or a reload starts from
        // null.
        dataSet = new DataSet<>(action == DataSetLoadAction.LOAD_MORE ? dataSet : null, page);
        pager.hasMore = page.hasNext();
        if (ui != null) ui.showLoadResult(action, dataSet);
    }

    @Override public void onLoaderReset(Loader<DataSet.Page<E>> loader) {
    }

    /**
     * 分页状态.
     */
    public static class Pager {
        boolean hasMore;

        /**
         * 设为 false 后不再加载更多, 直到下一次加载的结果.
         */
        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    static class PageLoader<E> extends ThrowableLoader<DataSet.Page<E>> {
        private final PageCallable<E> callable;
        private final DataSet.Page<E> current;

        PageLoader(Context context, PageCallable<E> callable, DataSet.Page<E> current) {
            super(context, null);
            this.callable = callable;
            this.current = current;
        }

        @Override public DataSet.Page<E> loadData() throws Exception {
            return callable.loadNext(current);
        }
    }
}
