/*
 * Receives Weibo share responses: the SDK parses the launching or new intent and calls onResponse.
 * onResponse maps the error code onto the listener stored in SinaWeiBoShareMgr, then closes the
 * activity. Page start and end are reported to analytics on resume and pause.
 */
package com.norvivik.doyao.ext.share.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvivik.doyao.ext.share.ShareResultListener;
import com.norvivik.doyao.skeleton.Skeleton;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

//显示微博分享结果的Activity
public class SinaWeiBoShareRespActivity extends Activity implements IWeiboHandler.Response {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWeiBoShareAPI() returns null when the manager was never set up, so SocialShare must
        // be initialized before Weibo opens this activity.
        SinaWeiBoShareMgr.getInstance().getWeiBoShareAPI().handleWeiboResponse(getIntent(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Skeleton.component().analytics().trackResume(this);
        Skeleton.component().talkingDataAnalytics().onPageStart(this, "");
    }

    @Override
    protected void onPause() {
        Skeleton.component().analytics().trackPause(this);
        Skeleton.component().talkingDataAnalytics().onPageEnd(this, "");
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles responses delivered to an instance that is already running.
        SinaWeiBoShareMgr.getInstance().getWeiBoShareAPI().handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        ShareResultListener shareResultListener = SinaWeiBoShareMgr.getInstance().getShareResultListener();

        ///分享以后通知事件
        if (null == shareResultListener) {
            finish();
        } else {

            // Only codes 0, 1 and 2 reach the listener, and the failure case passes Weibo's own
            // message; any other code just finishes the activity.
            switch (baseResponse.errCode) {
                case 0://分享成功
                    shareResultListener.onSuccess();
                    break;
                case 1://分享取消
                    shareResultListener.onCancel();
                    break;
                case 2://分享失败
                    shareResultListener.onFailure(baseResponse.errMsg);
                    break;
            }
            finish();
        }
    }
}
