/*
 * Runs loadData in the background and caches the last delivered result. When loading fails it
 * records the exception and delivers the fallback data instead, so callers check getException
 * after each delivery.
 */
package com.norvivik.doyao.common.task.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import timber.log.Timber;

/**
 * 捕获异常的加载器. 加载失败时交付构造时给出的数据, 异常可由 {@link #getException()} 取得.
 */
public abstract class ThrowableLoader<D> extends AsyncTaskLoader<D> {
    private final D data;
    private D result;
    /**
     * Written on the background thread and read on the main thread. It is reset at the start of
     * each load, so it describes only the latest load.
     */
    private volatile Exception exception;

    public ThrowableLoader(Context context, D data) {
        super(context);
        this.data = data;
    }

    public abstract D loadData() throws Exception;

    @Override public D loadInBackground() {
        exception = null;
        try {
            return loadData();
        } catch (Exception e) {
            Timber.d(e, "Exception loading data");
            exception = e;
            return data;
        }
    }

    public Exception getException() {
        return exception;
    }

    @Override public void deliverResult(D data) {
        result = data;
        if (isStarted()) super.deliverResult(data);
    }

    @Override protected void onStartLoading() {
        if (result != null) deliverResult(result);
        // A cached result is delivered again at once. A new load starts only when the content has
        // changed or nothing is cached, so a null result reloads on every start.
        if (takeContentChanged() || result == null) forceLoad();
    }

    @Override protected void onStopLoading() {
        cancelLoad();
    }

    @Override protected void onReset() {
        onStopLoading();
        result = null;
    }
}
