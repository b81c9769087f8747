/*
 * Holds the intent, extras and request code of a started activity request so a result handler can
 * read them. They are stored under one bundle key, so they survive the activity being recreated.
 */
package com.norvivik.doyao.common.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * 记录进行中的 startActivityForResult 请求 (意图, 附加数据, 请求码), 可随 activity 状态保存和恢复.
 */
public class ActivityRequestState {
    private static final String KEY = "common:activity_request_state";

    /**
     * Package-private so ImageActions can read the requested output location.
     */
    Intent intent;
    Bundle extra;
    int requestCode;

    public void setRequestState(Intent intent, Bundle extra, int requestCode) {
        this.intent = intent;
        this.extra = extra;
        this.requestCode = requestCode;
    }

    public void onSave(Bundle outState) {
        Bundle state = new Bundle();
        state.putParcelable("intent", intent);
        state.putBundle("extra", extra);
        state.putInt("requestCode", requestCode);
        outState.putBundle(KEY, state);
    }

    public void onLoad(Bundle savedState) {
        Bundle state = savedState != null ? savedState.getBundle(KEY) : null;
        // Without saved state, the current fields stay as they are.
        if (state != null) {
            setRequestState(state.getParcelable("intent"), state.getBundle("extra"), state.getInt("requestCode"));
        }
    }
}
