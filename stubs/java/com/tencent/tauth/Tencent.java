// Stand-in for the QQ open SDK (client app absent): share requests are recorded in memory and accepted as if QQ were installed; QQ's answer comes back as a result intent read by handleResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tencent {
    /** Result intent extras: EXTRA_RESULT is one of RESULT_COMPLETE / RESULT_ERROR / RESULT_CANCEL. */
    public static final String EXTRA_RESULT = "qq_result";
    public static final String EXTRA_RESPONSE = "qq_response";
    public static final String EXTRA_ERROR_CODE = "qq_error_code";
    public static final String EXTRA_ERROR_MESSAGE = "qq_error_message";
    public static final String RESULT_COMPLETE = "complete";
    public static final String RESULT_ERROR = "error";
    public static final String RESULT_CANCEL = "cancel";

    private static final List<ShareRequest> REQUESTS = new ArrayList<>();

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Every share handed to QQ so far, oldest first (the live list; tests may clear it). */
    public static List<ShareRequest> shareRequests() {
        return REQUESTS;
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return true;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(ShareRequest.QQ, params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(ShareRequest.QZONE, params, listener);
    }

    private void send(String target, Bundle params, IUiListener listener) {
        REQUESTS.add(new ShareRequest(target, new Bundle(params), listener));
        AssistActivity.hackShareSend = true;
    }

    /** Turns QQ's result intent into a call on the listener; false when the intent holds no result. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String result = data == null ? null : data.getStringExtra(EXTRA_RESULT);
        if (result == null || listener == null) {
            return false;
        }
        AssistActivity.hackShareSend = false;
        if (RESULT_COMPLETE.equals(result)) {
            String response = data.getStringExtra(EXTRA_RESPONSE);
            try {
                listener.onComplete(new JSONObject(response == null ? "{}" : response));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage()));
            }
        } else if (RESULT_ERROR.equals(result)) {
            listener.onError(new UiError(data.getIntExtra(EXTRA_ERROR_CODE, -1), data.getStringExtra(EXTRA_ERROR_MESSAGE)));
        } else if (RESULT_CANCEL.equals(result)) {
            listener.onCancel();
        } else {
            return false;
        }
        return true;
    }

    public void releaseResource() {
    }

    /** One recorded share: QQ or QZONE, the parameters and the listener given with it. */
    public static final class ShareRequest {
        public static final String QQ = "qq";
        public static final String QZONE = "qzone";

        public final String target;
        public final Bundle params;
        public final IUiListener listener;

        ShareRequest(String target, Bundle params, IUiListener listener) {
            this.target = target;
            this.params = params;
            this.listener = listener;
        }
    }
}
