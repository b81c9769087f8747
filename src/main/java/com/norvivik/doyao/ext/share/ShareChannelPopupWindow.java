/*
 * Bottom popup offering share channels for one prepared ShareContent: clicking a channel view
 * forwards the content to that channel's manager with the given listener, and every click,
 * including cancel, then dismisses the popup. The listener may be null, since
 * ShareResultListener.from returns null for a null callback, and it is passed on unchanged.
 */
package com.norvivik.doyao.ext.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvivik.doyao.ext.share.qq.QQShareRespActivity;
import com.norvivik.doyao.ext.share.qq.QQShareUiListener;
import com.norvivik.doyao.ext.share.wechat.WXShareContentWebpage;
import com.norvivik.doyao.ext.share.wechat.WXShareMgr;
import com.norvivik.doyao.ext.share.weibo.SinaWeiBoShareMgr;

public class ShareChannelPopupWindow extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity activity;
    private ShareResultListener shareResultListener;
    private ShareContent shareContent;

    public ShareChannelPopupWindow(Activity activity, ShareContent shareContent,ShareResultListener shareResultListener,boolean isShowCancel) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.ajbshare__view_share_channel, null);
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareResultListener = shareResultListener;

        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.wechat_timeline).setOnClickListener(this);
        view.findViewById(R.id.wechat_session).setOnClickListener(this);
        view.findViewById(R.id.qzone).setOnClickListener(this);
        view.findViewById(R.id.qq_friend).setOnClickListener(this);
        view.findViewById(R.id.sina_weibo).setOnClickListener(this);

        // With isShowCancel false the cancel button is removed from the layout, leaving outside
        // touches as the way to close the popup without sharing.
        if(!isShowCancel){
            view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        }

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.ajbshare__AnimBottom);
        // A background drawable is set because older Android releases dismiss a PopupWindow on
        // outside touch only when it has one; setOutsideTouchable below relies on it.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        view.setFocusableInTouchMode(false);
        view.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if(id == R.id.wechat_timeline) {
            // Same argument orders and numbers as ShareActivity.onClick: summary comes first with
            // 1 for wechat_timeline, title first with 0 for wechat_session.
            WXShareMgr.getInstance().shareByWeixin(new WXShareContentWebpage(
                            shareContent.summary,
                            shareContent.title,
                            shareContent.targetUrl,
                            shareContent.imgResource,
                            shareContent.bitmap),
                    1, shareResultListener);
        } else if(id == R.id.wechat_session) {
            WXShareMgr.getInstance().shareByWeixin(new WXShareContentWebpage(
                            shareContent.title,
                            shareContent.summary,
                            shareContent.targetUrl,
                            shareContent.imgResource,
                            shareContent.bitmap),
                    0, shareResultListener);
        } else if(id == R.id.qzone) {

            // Unlike ShareActivity, no QQ client check is made here; the listener goes through
            // QQShareRespActivity's static field and is replaced by the next QQ share.
            QQShareRespActivity.qqShareUiListener = new QQShareUiListener(shareResultListener);
            activity.startActivity(QQShareRespActivity.actionQZone(activity, shareContent));
        } else if(id == R.id.qq_friend){
            QQShareRespActivity.qqShareUiListener = new QQShareUiListener(shareResultListener);
            activity.startActivity(QQShareRespActivity.actionQQFriends(activity, shareContent));
        }else if(id == R.id.sina_weibo){
            SinaWeiBoShareMgr.getInstance().share(activity, shareContent,shareResultListener);
        }
        // Runs for every id, so the cancel button only closes the popup and shareResultListener
        // receives no onCancel.
        this.dismiss();
    }
}
