package com.norvivik.doyao.ext.version.update;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the response body on OkHttp's thread and hands it to onSuccess on the main thread.
 * onFailure is OkHttp's own and runs on OkHttp's thread: UI work there goes through runOnMainThread.
 */
abstract class OkHttpCallBack<T> implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(String result);

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onSuccess(body);
            }
        });
    }

    protected void runOnMainThread(Runnable r) {
        MAIN.post(r);
    }
}
