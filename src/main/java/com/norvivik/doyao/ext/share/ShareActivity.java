/*
 * Shows a share screen whose toolbar title and tips come from intent extras, and on a click builds
 * a ShareContent from the share extras and sends it through the channel matching the clicked
 * view's id. actionView builds the starting Intent, writing exactly the extras that onCreate and
 * onClick read. Outcomes return to the caller through setResult, always with RESULT_OK, so the
 * share_result extra is what tells success, failure and cancel apart.
 */
package com.norvivik.doyao.ext.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.ext.share.qq.QQShareRespActivity;
import com.norvivik.doyao.ext.share.qq.QQShareUiListener;
import com.norvivik.doyao.ext.share.wechat.WXShareContentWebpage;
import com.norvivik.doyao.ext.share.wechat.WXShareMgr;
import com.norvivik.doyao.ext.share.weibo.SinaWeiBoShareMgr;
import com.norvivik.doyao.skeleton.app.BaseActivity;
import com.norvivik.doyao.skeleton.share.ShareFacade;
import com.tencent.tauth.Tencent;

public class  ShareActivity extends BaseActivity implements View.OnClickListener {

    static String EXTRA_SHARE_TITLE = "shareTitle";
    static String EXTRA_SHARE_CONTENT = "shareContent";
    static String EXTRA_SHARE_ICON = "shareIcon";

    static String EXTRA_TITLE = "extra_title";
    static String EXTRA_TIPS = "extra_tips";

    public static Intent actionView(Context context,String title,String tips,
                                    String shareTitle,String shareContent,String shareIcon){
        return new Intent(context, ShareActivity.class)
                .putExtra(EXTRA_SHARE_TITLE,shareTitle)
                .putExtra(EXTRA_SHARE_CONTENT,shareContent)
                .putExtra(EXTRA_SHARE_ICON,shareIcon)
                .putExtra(EXTRA_TIPS,tips)
                .putExtra(EXTRA_TITLE,title);
    }

    /**
     * share_result codes: 1 success, 2 failure, 3 cancel. Success and failure finish the activity;
     * cancel records 3 but leaves the screen open, so the user can pick another channel and a
     * later outcome overwrites that result.
     */
    final ShareFacade.ResultCallback callback = new ShareFacade.ResultCallback() {
        @Override
        public void onSuccess() {
            setResult(RESULT_OK,new Intent().putExtra("share_result",1));
            finish();
        }

        @Override
        public void onFailure(String err) {
            setResult(RESULT_OK,new Intent().putExtra("share_result",2));
            finish();
        }

        @Override
        public void onCancel() {
            setResult(RESULT_OK,new Intent().putExtra("share_result",3));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajbshare__activity_share);
        NavHelper.setupToolbarNav(this,
                (Toolbar) findViewById(R.id.app_toolbar));
        TextView title = (TextView) findViewById(R.id.app_toolbar_title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));

        TextView tips = (TextView) findViewById(R.id.share_tips);
        tips.setText(getIntent().getStringExtra(EXTRA_TIPS));
    }

    /**
     * Rebuilds ShareContent from the extras on every click, so each attempt starts from the same
     * values; targetUrl always comes from config_share_app_url and the image is the default
     * drawable plus the icon extra as imgPath. A view id matching no branch builds the content and
     * does nothing else.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        String shareTitle = getIntent().getStringExtra(EXTRA_SHARE_TITLE);
        String shareContent = getIntent().getStringExtra(EXTRA_SHARE_CONTENT);
        String shareIcon = getIntent().getStringExtra(EXTRA_SHARE_ICON);
        ShareContent content = new ShareContent();
        content.title = shareTitle;
        content.summary = shareContent;
        content.targetUrl = getResources().getString(R.string.config_share_app_url);
        content.imgResource = R.drawable.ajbshare__def_share_icon;
        content.imgPath = shareIcon;

        // Each branch wraps callback in a fresh ShareResultListener, so one click reports at most
        // once while repeated clicks can each report. wechat_timeline passes 1 with summary before
        // title; wechat_session passes 0 with title before summary.
        if(id == R.id.wechat_timeline) {
            WXShareMgr.getInstance().shareByWeixin(new WXShareContentWebpage(
                            content.summary,
                            content.title,
                            content.targetUrl,
                            content.imgResource,
                            content.bitmap),
                    1, ShareResultListener.from(callback));
        } else if(id == R.id.wechat_session) {
            WXShareMgr.getInstance().shareByWeixin(new WXShareContentWebpage(
                        content.title,
                        content.summary,
                        content.targetUrl,
                        content.imgResource,
                        content.bitmap),
                        0, ShareResultListener.from(callback));
        } else if(id == R.id.qzone) {
            Tencent mTencent = Tencent.createInstance(SocialShare.QQ_SHARE_APP_ID, this);
            boolean ready = mTencent.isSupportSSOLogin(this);
            // When isSupportSSOLogin returns false only a toast appears; no callback method runs,
            // so the activity's result is left as it was.
            if (!ready) {
                Toast.makeText(this, "您还未安装QQ客户端或QQ客户端版本过低", Toast.LENGTH_SHORT).show();
            } else {
                // The listener is handed over through a static field of QQShareRespActivity before
                // that activity starts; a later QQ share replaces it.
                QQShareRespActivity.qqShareUiListener = new QQShareUiListener(ShareResultListener.from(callback));
                startActivity(QQShareRespActivity.actionQZone(this, content));
            }
        } else if(id == R.id.qq_friend)
            {
            Tencent mTencent = Tencent.createInstance(SocialShare.QQ_SHARE_APP_ID, this);
            boolean ready = mTencent.isSupportSSOLogin(this);
            if (!ready) {
                Toast.makeText(this, "您还未安装QQ客户端或QQ客户端版本过低", Toast.LENGTH_SHORT).show();
            } else {
                QQShareRespActivity.qqShareUiListener = new QQShareUiListener(ShareResultListener.from(callback));
                startActivity(QQShareRespActivity.actionQQFriends(this, content));
            }
        }
        else if(id == R.id.sina_weibo){
            SinaWeiBoShareMgr.getInstance().share(this, content, ShareResultListener.from(callback));
        }

    }
}
