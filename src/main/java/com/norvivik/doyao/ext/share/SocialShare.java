/*
 * Process-wide entry point for social sharing. init stores the Application and reads the WeChat,
 * QQ and Sina Weibo app ids from string resources into static fields that other share code reads,
 * such as QQShareRespActivity when it creates its Tencent instance. The show methods build a share
 * popup and anchor it to the bottom centre of the given activity's decor view.
 */
package com.norvivik.doyao.ext.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

public class SocialShare {

    public static String WECHAT_SHARE_APP_ID;
    public static String QQ_SHARE_APP_ID;
    public static String SINA_WEIBO_SHARE_APP_ID;

    /**
     * Single instance, created on the first init call.
     */
    private static SocialShare instance;
    public static Application application;

    /**
     * Only the first call creates the instance, but every call re-reads the app ids; init must run
     * before any share, or the id fields stay null.
     */
    public static SocialShare init(Application app) {
        if (instance == null) {
            instance = new SocialShare(app);
        }
        WECHAT_SHARE_APP_ID = app.getString(R.string.config_share_weixin_app_id);
        QQ_SHARE_APP_ID = app.getString(R.string.config_share_qq_app_id);
        SINA_WEIBO_SHARE_APP_ID = app.getString(R.string.config_share_sina_weibo_app_id);
        return instance;
    }


    private SocialShare(Application application) {
        // Stored in a static field, so the application is reachable without holding the instance.
        SocialShare.application = application;
    }

    protected void show(Activity from, ShareContent shareContent, ShareResultListener laterListener
            , boolean showCancelBtn) {
        ShareChannelPopupWindow shareChannelPopupWindow = new ShareChannelPopupWindow(from, shareContent, laterListener, showCancelBtn);
        // Gravity BOTTOM|CENTER_HORIZONTAL with offsets 0,0 places the popup flush against the
        // bottom edge of the window.
        shareChannelPopupWindow.showAtLocation(from.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    protected void showSendOrder(Activity from, ShareContent shareContent, ShareResultListener laterListener
            , boolean showCancelBtn, boolean isSendOrderMode) {
        // Same placement as show, but with the send-order popup, which can hide every channel
        // except WeChat session.
        ShareSendOrderPopupWindow shareChannelPopupWindow = new ShareSendOrderPopupWindow(from, shareContent, laterListener, showCancelBtn, isSendOrderMode);
        shareChannelPopupWindow.showAtLocation(from.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Only forwards to ShareActivity.actionView; the caller must start the returned intent.
     */
    protected Intent actionShareActivity(Context context, String title, String tips, String shareTitle, String shareContent, String shareIcon) {
        return ShareActivity.actionView(context, title, tips, shareTitle, shareContent, shareIcon);
    }
}
