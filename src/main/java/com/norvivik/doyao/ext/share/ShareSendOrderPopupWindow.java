/*
 * Bottom popup that lets the user pick a share channel and sends the stored ShareContent through
 * the matching manager. The constructor inflates the channel layout, wires every channel button
 * and the cancel button to onClick, and in send-order mode retitles the sheet and hides every
 * channel but WeChat session. onClick builds the request for the chosen channel, passes the
 * caller's ShareResultListener along so results reach it, then dismisses. QQ channels go through
 * QQShareRespActivity, which reads its listener from a static field set here just before that
 * activity starts.
 */
package com.norvivik.doyao.ext.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvivik.doyao.ext.share.qq.QQShareRespActivity;
import com.norvivik.doyao.ext.share.qq.QQShareUiListener;
import com.norvivik.doyao.ext.share.wechat.WXShareContentWebpage;
import com.norvivik.doyao.ext.share.wechat.WXShareMgr;
import com.norvivik.doyao.ext.share.weibo.SinaWeiBoShareMgr;

public class ShareSendOrderPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Kept so the constructor can look up, wire and hide buttons before it becomes the content
     * view.
     */
    private View view;

    /**
     * Kept for onClick, which starts activities from this activity and hands the content and
     * listener to the chosen channel.
     */
    private Activity activity;
    private ShareContent shareContent;
    private ShareResultListener shareResultListener;

    public ShareSendOrderPopupWindow(Activity activity, ShareContent shareContent, ShareResultListener shareResultListener, boolean showCancelBtn, boolean isSendOrderMode) {
        super(activity);

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the XML root's layout params are dropped; the popup's
        // width and height are set below instead.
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

        // Without a cancel button the popup also stays non-focusable and not outside-touchable
        // (see the end of the constructor), so taps outside do not close it.
        if (!showCancelBtn) {
            view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        }

        // Send-order mode leaves only the WeChat session button, plus cancel if shown, under a
        // fixed title.
        if (isSendOrderMode) {
            ((TextView) view.findViewById(R.id.share_container_title)).setText("派单给配送员");
            view.findViewById(R.id.wechat_timeline).setVisibility(View.GONE);
            view.findViewById(R.id.qzone).setVisibility(View.GONE);
            view.findViewById(R.id.qq_friend).setVisibility(View.GONE);
            view.findViewById(R.id.sina_weibo).setVisibility(View.GONE);
        }

        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.ajbshare__AnimBottom);
        // Semi-transparent black: alpha 0xb0 is 176 of 255, about 69% opacity.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        view.setFocusableInTouchMode(false);
        view.setFocusable(false);

        // Outside touches and focus, which lets the back key reach the popup, are enabled only
        // together with the cancel button.
        if (showCancelBtn) {
            this.setOutsideTouchable(true);
            this.setFocusable(true);
        }
    }

    /**
     * Dispatches on the clicked view id; the cancel button matches no branch and only dismisses.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Share scene: 1 for the timeline, 0 for a chat session
        if (id == R.id.wechat_timeline) {
            WXShareMgr.getInstance().shareByWeixin(
                    new WXShareContentWebpage(shareContent.summary, shareContent.title, shareContent.targetUrl,
                            shareContent.imgResource,
                            shareContent.bitmap),
                    1, shareResultListener);

        } else if (id == R.id.wechat_session) {
            WXShareMgr.getInstance().shareByWeixin(
                    new WXShareContentWebpage(shareContent.title, shareContent.summary, shareContent.targetUrl,
                            shareContent.imgResource,
                            shareContent.bitmap),
                    0, shareResultListener);
        } else if (id == R.id.qzone) {
            // Must be set before startActivity, because QQShareRespActivity reads this static
            // listener from onCreate and from its SDK callbacks; each later QQ click replaces it.
            QQShareRespActivity.qqShareUiListener = new QQShareUiListener(shareResultListener);
            activity.startActivity(QQShareRespActivity.actionQZone(activity, shareContent));
        } else if (id == R.id.qq_friend) {
            QQShareRespActivity.qqShareUiListener = new QQShareUiListener(shareResultListener);
            activity.startActivity(QQShareRespActivity.actionQQFriends(activity, shareContent));
        } else if (id == R.id.sina_weibo) {
            // Weibo is shared in place from this activity, with the listener passed directly
            // instead of through a static field.
            SinaWeiBoShareMgr.getInstance().share(activity, shareContent, shareResultListener);
        }
        // Runs for every button, right after the share is started, so the popup never waits for
        // the share result.
        this.dismiss();
    }

}
