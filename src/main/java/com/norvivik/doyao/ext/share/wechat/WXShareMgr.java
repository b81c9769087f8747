/*
 * Sends text, picture or web-page messages to WeChat through its SDK, using a lazily created
 * singleton bound to the application held by SocialShare. The constructor creates and registers
 * the IWXAPI once. Every share goes through shareByWeixin, which checks that the client is
 * installed, stores the caller's listener and dispatches on the content's share way to a builder.
 * Each builder fills a WXMediaMessage and sends it with a timestamped transaction and the given
 * scene. The stored listener is shared state: WXShareRespActivity reads it through
 * getShareResultListener when WeChat reports the result, so a later share replaces the listener of
 * an earlier one.
 */
package com.norvivik.doyao.ext.share.wechat;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.norvivik.doyao.ext.share.ShareResultListener;
import com.norvivik.doyao.ext.share.SocialShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import timber.log.Timber;

//share to wechat
public class WXShareMgr {

    private static final String weixinAppId = SocialShare.WECHAT_SHARE_APP_ID; // appId
    /**
     * Threshold used by isSupportTimeLine: the installed client's reported API level must be at
     * least this value.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Thumbnail width and height in pixels; sharePicture scales to a 150 by 150 square, so a
     * non-square picture is stretched.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Cached singleton, created on the first getInstance call and then kept, even when it was
     * built without an application or app id.
     */
    private static WXShareMgr instance;
    private ShareResultListener shareResultListener;
    private IWXAPI wxApi;
    private Application application;


    /**
     * Takes SocialShare.application at the first call, so SocialShare must be initialized before
     * then; an instance built while it was null has no API and is never rebuilt.
     */
    public static WXShareMgr getInstance() {
        if (instance == null) {
            instance = new WXShareMgr(SocialShare.application);
        }
        return instance;
    }

    private WXShareMgr(final Application application) {
        this.application = application;
        if (null == application) {
            Timber.e("SocialShare Not initialized");
        } else if (null == weixinAppId) {
            Timber.e("weixinAppId Can't be null");
        } else {
            // Only reached with both an application and an app id; otherwise wxApi stays null and
            // getWxApi returns null.
            initWeixinShare();
        }
    }

    private void initWeixinShare() {
        // Creates the API for this app id and registers the app with it before any sendReq is
        // made.
        wxApi = WXAPIFactory.createWXAPI(application, weixinAppId, true);
        wxApi.registerApp(weixinAppId);
    }

    public IWXAPI getWxApi() {
        if (null == wxApi) {
            Timber.e("SocialShare Not initialized");
        }
        return wxApi;
    }

    public ShareResultListener getShareResultListener() {
        return shareResultListener;
    }

    /**
     * whether the installed weixin supports sharing to timeline
     */
    public boolean isSupportTimeLine() {
        boolean result = false;
        if (null == wxApi) {
            Timber.e("SocialShare Not initialized");
        } else if (wxApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            result = true;
        }
        return result;
    }

    public void shareByWeixin(WXShareContent content, int flag, final ShareResultListener shareResultListener) {
        if (null == application) {
            Timber.e("SocialShare Not initialized");
            return;
        }
        //判断是否安装微信客户端
        if (!getWxApi().isWXAppInstalled()) {
            // When WeChat is missing only a toast appears; the listener is neither stored nor
            // called, so the caller gets no result callback.
            Toast.makeText(application, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // Stored before dispatch because sharePicture reports its own load failure through
            // this field, and the response activity reads it later.
            this.shareResultListener = shareResultListener;
            int shareWay = content.getShareWay();
            // Share ways other than 1, 2 and 3 send nothing and call nothing, though the listener
            // has already been replaced.
            switch (shareWay) {
                case 1: // text
                    shareText(flag, content);
                    break;
                case 2: // picture
                    sharePicture(flag, content);
                    break;
                case 3: // webpage
                    shareWebPage(flag, content);
                    break;
                default:
                    break;

            }
        }

    }

    /**
     * share to weixin by text
     *
     * @param flag SendMessageToWX.Req.WXSceneSession  好友列表
     *             SendMessageToWX.Req.WXSceneTimeline 朋友圈
     */
    private void shareText(int flag, WXShareContent content) {
        String text = content.getContent();

        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = flag;
        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
    }

    /**
     * share to weixin by picture
     *
     * @param flag SendMessageToWX.Req.WXSceneSession  好友列表
     *             SendMessageToWX.Req.WXSceneTimeline 朋友圈
     */
    private void sharePicture(int flag, WXShareContent content) {
        // decodeResource returns null when the resource id cannot be decoded into a bitmap, which
        // leads to onFailure below.
        Bitmap bmp = BitmapFactory.decodeResource(application.getResources(), content.getPicResource());
        if (bmp == null) { // no picture to send: the share fails
            if (shareResultListener != null) {
                shareResultListener.onFailure("分享图片加载失败");
            }
            return;
        }
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can return the source itself when it already has the target size;
        // recycling it then would also destroy the thumbnail.
        if (bmp != thumbBmp) {
            bmp.recycle();
        }
        // bmpToByteArray compresses thumbBmp to JPEG, lowering quality while the result is above
        // WXShareUtil.IMAGE_SIZE_LIMIT, and recycles it.
        msg.thumbData = WXShareUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");//"imgshareappdata"唯一标示
        req.message = msg;
        req.scene = flag;
        wxApi.sendReq(req);
    }

    /**
     * share to weixin by webpage
     *
     * @param flag SendMessageToWX.Req.WXSceneSession  好友列表
     *             SendMessageToWX.Req.WXSceneTimeline 朋友圈
     *             SendMessageToWX.Req.WXSceneFavorite 收藏
     */
    private void shareWebPage(int flag, WXShareContent content) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.getContent();

        // Ready-made thumbnail bytes take precedence over the picture resource; when neither
        // yields data the page is sent without thumbData.
        if (content.getBitMapBytes() != null) {
            msg.thumbData = content.getBitMapBytes();
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(application.getResources(), content.getPicResource());
            if(thumb != null){
                msg.thumbData = WXShareUtil.bmpToByteArray(thumb, true);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        wxApi.sendReq(req);

    }

    /**
     * Makes the transaction id differ per send: type "webpage" at 1234 ms gives "webpage1234", and
     * a null type gives just "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
