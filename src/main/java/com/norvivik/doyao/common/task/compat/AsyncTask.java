package com.norvivik.doyao.common.task.compat;

/**
 * 异步任务基类. 平台的 {@link android.os.AsyncTask} 已满足要求, 这里只保留统一的入口.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
