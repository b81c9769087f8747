/*
 * Turns share requests into a ShareContent and hands it to SocialShare, choosing the icon source
 * first: an http or https shareIcon is downloaded with Picasso at 100x100 while a progress dialog
 * shows, and anything else uses the bundled default drawable and default icon URL. The openShare
 * overloads differ only in defaults: a missing targetUrl falls back to the app URL resource,
 * isShowCancel defaults to true, and the isSendOrder overload goes through showSendOrder instead
 * of show. A failed download falls back to the default icon, so the share still reaches
 * SocialShare.
 */
package com.norvivik.doyao.ext.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norvivik.doyao.ext.share.wechat.WXShareUtil;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.share.ShareFacade;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class NorvivikShareNavigator implements ShareFacade {

    private static final String SHARE_DEF_ICON_URL = "http://images.share-cdn.example/dl_icon.png";
    /**
     * Progress dialog from the most recent onPrepareLoad; each new URL load overwrites it, and
     * dismissAlertDialog acts only on the one held here.
     */
    Dialog alertDialog;

    @Override
    public void openShare(Activity activity,
                          String shareTitle,
                          String shareContent,
                          String shareIcon,
                          ResultCallback callback){
        // Passes a null targetUrl, so initShareContent substitutes the configured app URL; the
        // six-argument overload then shows the cancel button.
        openShare(activity,shareTitle,shareContent,shareIcon,null,callback);
    }

    @Override
    public void openShare(Activity activity,
                          String shareTitle,
                          String shareContent,
                          String shareIcon,
                          String targetUrl,
                          ResultCallback callback,
                          boolean isShowCancel){

        ShareContent content = initShareContent(activity, shareTitle, shareContent, targetUrl);

        if((shareIcon!=null) && (shareIcon.startsWith("http://") || shareIcon.startsWith("https://"))){
            //自定义外部链接
            setShareImageFromURL(activity,shareIcon,content,callback,isShowCancel);
        }else{
            //默认
            setShareImageDef(activity, shareIcon, content, callback, isShowCancel);
        }

    }

    @Override
    public void openShare(Activity activity,
                          String shareTitle,
                          String shareContent,
                          String shareIcon,
                          String targetUrl,
                          ResultCallback callback){

        ShareContent content = initShareContent(activity, shareTitle, shareContent, targetUrl);

        if((shareIcon!=null) && (shareIcon.startsWith("http://") || shareIcon.startsWith("https://"))){
            //自定义外部链接
            setShareImageFromURL(activity,shareIcon,content,callback,true);
        }else{
            //默认
            setShareImageDef(activity, shareIcon, content, callback, true);
        }

    }

    @Override
    public void openShare(Activity activity,
                          String shareTitle,
                          String shareContent,
                          String shareIcon,
                          String targetUrl,
                          ResultCallback callback,
                          boolean isShowCancel,
                          boolean isSendOrder){
        ShareContent content = initShareContent(activity, shareTitle, shareContent, targetUrl);

        // isSendOrder is carried to SocialShare.showSendOrder on both the download path and the
        // default path.
        if((shareIcon!=null) && (shareIcon.startsWith("http://") || shareIcon.startsWith("https://"))){
            //自定义外部链接
            setShareSendImageFromURL(activity,shareIcon,content,callback,isShowCancel,isSendOrder);
        }else{
            //默认
            setShareSendImageDef(activity, shareIcon, content, callback, isShowCancel,isSendOrder);
        }
    }

    public ShareContent initShareContent(Activity activity,
                                         String shareTitle,
                                         String shareContent,
                                         String targetUrl) {
        ShareContent content = new ShareContent();
        content.title = shareTitle;
        content.summary = shareContent;

        // Null and the empty string both count as absent and get the config_share_app_url
        // resource; a whitespace-only URL is kept as given.
        if(targetUrl!=null && !TextUtils.equals(targetUrl,"")){
            content.targetUrl = targetUrl;
        }else{
            content.targetUrl = activity.getString(R.string.config_share_app_url);
        }
        return content;
    }

    final void setShareImageDef(final Activity activity,
                                final String shareIcon,
                                final ShareContent content,
                                final ResultCallback callback,
                                boolean isShowCancel) {
        //默认
        content.imgResource = R.drawable.ajbshare__def_share_icon;
        // The default image is given both as a drawable resource and as a remote URL, and bitmap
        // is cleared so the content carries only these default references.
        content.imgPath = SHARE_DEF_ICON_URL;
        content.bitmap = null;
        // SocialShare.init receives the application from Skeleton while show receives the
        // activity; the callback is wrapped so it fires at most once.
        SocialShare.init(Skeleton.app()).show(activity, content, ShareResultListener.from(callback),isShowCancel);
    }

    final void setShareSendImageDef(final Activity activity,
                                    final String shareIcon,
                                    final ShareContent content,
                                    final ResultCallback callback,
                                    boolean isShowCancel,
                                    boolean isSendOrder) {
        //默认
        content.imgResource = R.drawable.ajbshare__def_share_icon;
        content.imgPath = SHARE_DEF_ICON_URL;
        content.bitmap = null;
        SocialShare.init(Skeleton.app()).showSendOrder(activity, content, ShareResultListener.from(callback),isShowCancel,isSendOrder);
    }


    private void setShareImageFromURL(final Activity activity,
                                      final String shareIcon,
                                      final ShareContent content,
                                      final ResultCallback callback,
                                      final boolean isShowCancel) {
        // Picasso holds only a weak reference to a Target, so this anonymous one is kept reachable
        // by HoldTargetProgressDialog once onPrepareLoad runs.
        Picasso.with(activity).load(shareIcon).resize(100, 100).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // dismissAlertDialog tolerates a null or hidden dialog, which matters when Picasso
                // serves a memory-cached bitmap and calls onBitmapLoaded without onPrepareLoad.
                dismissAlertDialog();
                // The bitmap becomes a byte array for the payload; imgResource is zeroed and
                // imgPath set to the downloaded URL so the content describes the fetched image
                // rather than the default.
                content.bitmap = WXShareUtil.bmpToByteArray(bitmap, false);
                content.imgPath = shareIcon;
                content.imgResource = 0;
                SocialShare.init(Skeleton.app()).show(activity, content, ShareResultListener.from(callback),isShowCancel);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                dismissAlertDialog();
                // A failed download falls back to the default icon instead of aborting the share.
                setShareImageDef(activity, shareIcon, content, callback, isShowCancel);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                // Passing this stores the Target in HoldTargetProgressDialog's static field until
                // a later dialog replaces it.
                alertDialog = HoldTargetProgressDialog.create(activity, "分享处理中", this);
                alertDialog.show();
            }
        });
    }

    private void setShareSendImageFromURL(final Activity activity,
                                      final String shareIcon,
                                      final ShareContent content,
                                      final ResultCallback callback,
                                      final boolean isShowCancel,
                                      final boolean isSendOrder) {
        // Mirrors setShareImageFromURL step for step, but calls showSendOrder with isSendOrder on
        // success and setShareSendImageDef on failure.
        Picasso.with(activity).load(shareIcon).resize(100, 100).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                dismissAlertDialog();
                content.bitmap = WXShareUtil.bmpToByteArray(bitmap, false);
                content.imgPath = shareIcon;
                content.imgResource = 0;
                SocialShare.init(Skeleton.app()).showSendOrder(activity, content, ShareResultListener.from(callback),isShowCancel,isSendOrder);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                dismissAlertDialog();
                setShareSendImageDef(activity, shareIcon, content, callback, isShowCancel,isSendOrder);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                alertDialog = HoldTargetProgressDialog.create(activity, "分享处理中", this);
                alertDialog.show();
            }
        });
    }

    /**
     * Does nothing when no dialog was created or it is already dismissed, so both Target callbacks
     * can call it unconditionally.
     */
    final void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public Intent actionShare(Context context, String title, String tips, String shareTitle, String shareContent, String shareIcon){
        // Only null is replaced by the default icon URL; an empty or non-URL string reaches
        // actionShareActivity unchanged, unlike openShare, which checks the scheme.
        return SocialShare.init(Skeleton.app()).actionShareActivity(context, title, tips, shareTitle, shareContent, shareIcon == null ? SHARE_DEF_ICON_URL : shareIcon);
    }
}
