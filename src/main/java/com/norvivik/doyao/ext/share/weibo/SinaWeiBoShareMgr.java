/*
 * Shares a text-and-image message to Sina Weibo through its SDK, using a lazily created singleton
 * bound to the application held by SocialShare. The constructor creates and registers the
 * IWeiboShareAPI. share stores the caller's listener and builds a WeiboMultiMessage from the
 * summary plus target URL and an image taken from bytes or a resource id. It sends the message
 * through the installed client or, without one, with authorization info and a saved OAuth token.
 * SinaWeiBoShareRespActivity later reads the stored listener when Weibo returns a result.
 */
package com.norvivik.doyao.ext.share.weibo;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.ext.share.ShareContent;
import com.norvivik.doyao.ext.share.ShareResultListener;
import com.norvivik.doyao.ext.share.SocialShare;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import timber.log.Timber;

//share to sinaweibo
public class SinaWeiBoShareMgr {
    private static final String sinaWeiBoShareAppId = SocialShare.SINA_WEIBO_SHARE_APP_ID;
    /**
     * The redirect URL and the scope below only build the AuthInfo used when no Weibo client is
     * installed.
     */
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * Permissions requested during that authorization, joined with commas and no spaces.
     */
    private static final String SCOPE = "email," //邮箱信息，邮箱地址以及邮箱验证状态
            + "direct_messages_read," //私信信息，当前登录的授权用户私信
            + "direct_messages_write," //发私信，给授权用户发私信
            + "friendships_groups_read," //好友关系组信息，授权用户关注的好友
            + "friendships_groups_write," //编辑好友分组信息，编辑授权用户的好友关系分组
            + "statuses_to_me_read," //微群消息，我的微群消息
            + "follow_app_official_microblog," //关注一个应用的官方微博，应用的官方微博
            + "invitation_write";//申请/回应微博群的审核请求，微博群的审核请求
    /**
     * Created on the first getInstance call and then kept; an instance built without an
     * application or app id keeps a null API.
     */
    private static SinaWeiBoShareMgr instance;
    Application application;
    private IWeiboShareAPI weiBoShareAPI;
    private ShareResultListener shareResultListener;

    /**
     * SocialShare.application must be set before the first call, because the cached instance is
     * never rebuilt.
     */
    public static SinaWeiBoShareMgr getInstance() {
        if (instance == null) {
            instance = new SinaWeiBoShareMgr(SocialShare.application);
        }
        return instance;
    }

    private SinaWeiBoShareMgr(Application application) {
        this.application = application;
        if (null == application) {
            Timber.e("SocialShare Not initialized");
        } else if (null == sinaWeiBoShareAppId) {
            Timber.e("weixinAppId Can't be null");
        } else {
            initWeiBoShare();
        }
    }


    /**
     * Creates the API for the app id and registers the app before any sendRequest.
     */
    private void initWeiBoShare() {
        weiBoShareAPI = WeiboShareSDK.createWeiboAPI(application, sinaWeiBoShareAppId);
        weiBoShareAPI.registerApp();
    }


    /**
     * 微博是否安装
     */
    private boolean isInstalledWeiBo() {
        // Returns false without an API; share never reaches this point in that case, because it
        // checks for a null API first.
        if (weiBoShareAPI != null) {
            return weiBoShareAPI.isWeiboAppInstalled();
        }
        return false;
    }

    public IWeiboShareAPI getWeiBoShareAPI() {
        if (null == weiBoShareAPI) {
            Timber.e("SocialShare Not initialized");
        }
        return weiBoShareAPI;
    }

    public ShareResultListener getShareResultListener() {
        return shareResultListener;
    }

    public void share(final Activity activity, final ShareContent content, final ShareResultListener shareResultListener) {
        // Without an API nothing is sent, and the listener is neither stored nor called.
        if (null == weiBoShareAPI) {
            Timber.e("SocialShare Not initialized");
        } else {
            // Stored before sending so the response activity can deliver the result to this
            // listener.
            this.shareResultListener = shareResultListener;

            //微博分享文字和图片
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            //文字
            weiboMessage.textObject = getTextObj(content.summary + content.targetUrl);
            // Non-empty byte data wins over imgResource; a null or zero-length array falls back to
            // the resource id.
            if (content.bitmap != null && content.bitmap.length != 0) {
                //分享图片为byte[]
                weiboMessage.imageObject = getImageObj(content.bitmap);
            } else {
                //分享图片为资源ID
                weiboMessage.imageObject = getImageObj(content.imgResource);
            }

            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The transaction id is the current time in milliseconds.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;

            //已安装微博客户端时通过客户端分享
            if (isInstalledWeiBo()) {
                // With the client installed, the request goes straight to it, and no token or auth
                // listener is used.
                weiBoShareAPI.sendRequest(activity, request);
            } else {
              //未安装客户端时带授权信息发送
                AuthInfo authInfo = new AuthInfo(activity, sinaWeiBoShareAppId, REDIRECT_URL, SCOPE);
                // A saved token is reused only while its session is valid; otherwise an empty
                // token is passed along with authInfo.
                Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(application);
                String token = "";
                if (accessToken != null && accessToken.isSessionValid()) {
                    token = accessToken.getToken();
                }
                weiBoShareAPI.sendRequest(activity, request, authInfo, token, new WeiboAuthListener() {
                    @Override
                    public void onComplete(Bundle values) {
                        // 保存 Token
                        Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
                        // A valid token returned by authorization is saved for later shares; an
                        // invalid one shows a toast that adds the returned code when present, e.g.
                        // code "abc" adds the line "Code: abc".
                        if (accessToken.isSessionValid()) {
                            AccessTokenKeeper.writeAccessToken(application, accessToken);
                        } else {
                            String code = values.getString("code");
                            String message = "微博认证失败";
                            if (!TextUtils.isEmpty(code)) {
                                message = message + "\nCode: " + code;
                            }
                            Toasts.show(activity, message);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onWeiboException(WeiboException e) {

                    }
                });

            }
        }
    }

    /**
     * Receives the summary and target URL joined directly, e.g. "Hi " and "x" give "Hi x"; a null
     * or empty message becomes a single space, so the text is never empty.
     */
    private TextObject getTextObj(String shareMsg) {
        TextObject textObject = new TextObject();
        if (null == shareMsg || shareMsg.isEmpty()) {
            textObject.text = " ";
        } else {
            textObject.text = shareMsg;
        }

        return textObject;
    }

    private ImageObject getImageObj(final int resId) {
        ImageObject imageObject = new ImageObject();

        // On a failed decode only an error is logged, and the image object comes back with no
        // image set.
        Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), resId);
        if (null != bitmap) {
            imageObject.setImageObject(bitmap);
            // The decoded bitmap is local to this method and is recycled right after it is handed
            // to setImageObject.
            bitmap.recycle();
        } else {
            Timber.e("ImageObject Can't be null");
        }
        return imageObject;
    }

    private ImageObject getImageObj(final byte[] bitmapByte) {
        ImageObject imageObject = new ImageObject();

        // share calls this only with a non-empty array; bytes that do not decode get the same
        // log-only handling as a bad resource.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
        if (null != bitmap) {
            imageObject.setImageObject(bitmap);
            bitmap.recycle();
        } else {
            Timber.e("ImageObject Can't be null");
        }
        return imageObject;
    }

}
