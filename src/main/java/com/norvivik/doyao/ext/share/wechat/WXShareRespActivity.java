/*
 * Receives WeChat's share responses: the SDK handles the launching intent, or a new intent, and
 * calls back onResp. onResp maps the error code onto the listener stored in WXShareMgr, then
 * closes the activity. Page start and end are reported to analytics on resume and pause.
 */
package com.norvivik.doyao.ext.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvivik.doyao.ext.share.ShareResultListener;
import com.norvivik.doyao.skeleton.Skeleton;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

//显示微信分享结果
public class WXShareRespActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWxApi() returns null when WXShareMgr was never set up, so SocialShare must be
        // initialized before WeChat opens this activity.
        WXShareMgr.getInstance().getWxApi().handleIntent(getIntent(), this);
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
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        ShareResultListener shareResultListener = WXShareMgr.getInstance().getShareResultListener();

        ///分享以后通知事件
        if (null == shareResultListener) {
            finish();
        } else {
            // Codes other than -4, -2 and 0 notify nobody, but the activity still finishes.
            switch (baseResp.errCode) {
                case -4://分享拒绝
                    shareResultListener.onFailure("分享失败");
                    break;
                case -2://分享取消
                    shareResultListener.onCancel();
                    break;
                case 0://分享成功
                    shareResultListener.onSuccess();
                    break;
            }
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest response intent delivered to the
        // running activity.
        setIntent(intent);
        WXShareMgr.getInstance().getWxApi().handleIntent(intent, this);
    }

}
