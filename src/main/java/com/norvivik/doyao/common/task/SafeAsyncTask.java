package com.norvivik.doyao.common.task;

import com.norvivik.doyao.common.task.compat.AsyncTask;

import timber.log.Timber;

/**
 * 捕获异常的异步任务. 后台执行 {@link #doTask}, 在主线程回调 {@link #onSuccess} 或 {@link #onException}.
 */
public abstract class SafeAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private Exception exception;

    /** A task declared without type arguments, started with no params, gets them as the Void[] its doTask reads. */
    @SafeVarargs @SuppressWarnings("unchecked")
    public final SafeAsyncTask<Params, Progress, Result> executeOnDefaultThreadPool(Params... params) {
        executeOnExecutor(THREAD_POOL_EXECUTOR, params.length == 0 && params.getClass() == Object[].class ? (Params[]) new Void[0] : params);
        return this;
    }

    @SafeVarargs
    @Override protected final Result doInBackground(Params... params) {
        try {
            return doTask(params);
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override protected void onPreExecute() {
        onStart();
    }

    @Override protected final void onPostExecute(Result result) {
        if (exception != null) {
            onException(exception);
        } else {
            onSuccess(result);
        }
    }

    protected abstract Result doTask(Params... params) throws Exception;

    /**
     * 任务开始前在主线程调用.
     */
    protected void onStart() {
    }

    protected void onSuccess(Result result) {
    }

    protected void onException(Exception e) {
        Timber.w(e, "Task failed");
    }
}
