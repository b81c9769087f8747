/*
 * Activity that carries out one QQ friends or QZone share and then finishes. It reads a
 * ShareContent and a share type from the intent built by actionQZone or actionQQFriends, checks
 * that content exists and that the QQ client supports SSO, then builds the SDK bundle and posts
 * the share call to the SDK's main handler. Results from the SDK callbacks and from
 * onActivityResult go to the static qqShareUiListener, which the caller must set before starting
 * this activity, and each callback finishes the activity. Page analytics are started in onResume
 * and ended in onPause.
 */
package com.norvivik.doyao.ext.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.norvivik.doyao.common.util.IoUtils;
import com.norvivik.doyao.ext.share.ShareContent;
import com.norvivik.doyao.ext.share.SocialShare;
import com.norvivik.doyao.skeleton.Skeleton;
import com.tencent.connect.common.AssistActivity;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class QQShareRespActivity extends Activity {
    private static final String EXTRA_SHARE_CONTENT = "extra_share_content";
    private static final String EXTRA_SHARE_TYPE = "extra_share_type";

    /**
     * Static so the listener survives the hop through the intent; it stays in place until the next
     * share replaces it.
     */
    public static QQShareUiListener qqShareUiListener;

    /**
     * Values of EXTRA_SHARE_TYPE; a missing extra or any other value is treated as a friends
     * share.
     */
    private static final int QQ_SHARE_TYPE_QZONE = 1;
    private static final int QQ_SHARE_TYPE_FRIENDS = 2;
    /**
     * Used as the name of the cached icon file, so changing it makes the next resource-based share
     * write a new file.
     */
    private static final String DEF_SHARE_ICON_VERSION = "20150914";

    private ShareContent shareContent;

    /**
     * ShareContent travels as a Serializable extra and is read back in onCreate.
     */
    public static Intent actionQZone(Activity from, ShareContent shareContent) {
        return new Intent(from, QQShareRespActivity.class).putExtra(EXTRA_SHARE_CONTENT, shareContent)
                .putExtra(EXTRA_SHARE_TYPE, QQ_SHARE_TYPE_QZONE);
    }

    public static Intent actionQQFriends(Activity from, ShareContent shareContent) {
        return new Intent(from, QQShareRespActivity.class).putExtra(EXTRA_SHARE_CONTENT, shareContent)
                .putExtra(EXTRA_SHARE_TYPE, QQ_SHARE_TYPE_FRIENDS);
    }

    /**
     * Built in onCreate with the app id loaded by SocialShare.init, and released in onDestroy.
     */
    Tencent tencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareContent = (ShareContent) getIntent().getSerializableExtra(EXTRA_SHARE_CONTENT);
        // Created before the checks, so onDestroy can release it even when the activity exits
        // early.
        tencent = Tencent.createInstance(SocialShare.QQ_SHARE_APP_ID, this);
        if (shareContent == null) {
            // Both early exits report their message through qqShareUiListener.onError(String) and
            // finish without calling the SDK.
            exit("分享内容不能为空");
        } else if (!tencent.isSupportSSOLogin(this)) {
            exit("您还未安装QQ客户端或QQ客户端版本过低");
        } else {
            int type = getIntent().getIntExtra(EXTRA_SHARE_TYPE, QQ_SHARE_TYPE_FRIENDS);
            if (type == QQ_SHARE_TYPE_QZONE) {
                shareToQZone();
            } else {
                shareToQQFriends();
            }
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Some results come back through this activity's result; handleResultData parses them and
        // calls the listener.
        if(qqShareUiListener != null) {
            Tencent.handleResultData(data, qqShareUiListener);
        }
        // Null result data means nothing came back, so AssistActivity.hackShareSend is cleared and
        // the activity closes instead of waiting.
        if (data == null) {
            AssistActivity.hackShareSend = false;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tencent.releaseResource();
    }

    /**
     * Image choice: a non-zero imgResource wins and is sent as a cached local JPEG under imageUrl;
     * otherwise imgPath goes under imageUrl when it starts with http and under imageLocalUrl when
     * not; with neither, no image key is put.
     */
    public void shareToQQFriends() {
        final Bundle bundle = new Bundle();
        bundle.putString("title", shareContent.title);
        bundle.putString("summary", shareContent.summary);
        bundle.putString("targetUrl", shareContent.targetUrl);
        if(shareContent.imgResource != null && shareContent.imgResource != 0) {
            // Decoded even when the cached file already exists, and recycled in the finally block
            // either way.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shareContent.imgResource);
            String imgPath = null;
            try {
                File defIconDir = IoUtils.fromPublicPath(this, "shareDefIcon");
                File imgFile = new File(defIconDir.getAbsolutePath(), DEF_SHARE_ICON_VERSION + ".jpg");
                // The file name does not depend on the resource id, so once written the file is
                // reused for every later resource-based share.
                if (imgFile.exists()) {
                    imgPath = imgFile.getAbsolutePath();
                } else if (bitmap != null && IoUtils.saveBitmap(imgFile, bitmap, Bitmap.CompressFormat.JPEG, 80)) {
                    imgPath = imgFile.getAbsolutePath();
                }
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            bundle.putString("imageUrl", imgPath);
        } else if (shareContent.imgPath != null) {
            if (shareContent.imgPath.startsWith("http")) {
                bundle.putString("imageUrl", shareContent.imgPath);
            } else {
                bundle.putString("imageLocalUrl", shareContent.imgPath);
            }

        }


        // Posted to the SDK's main-thread handler; each callback forwards to the static listener
        // and then finishes this activity.
        ThreadManager.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                tencent.shareToQQ(QQShareRespActivity.this, bundle, new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        qqShareUiListener.onComplete(response);
                        finish();
                    }

                    @Override
                    public void onError(UiError uiError) {
                        qqShareUiListener.onError(uiError);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        qqShareUiListener.onCancel();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Unlike the friends share, sends req_type 1 and a list of images; imgPath is added as it is,
     * URL or local path, and with no image the list is sent empty.
     */
    public void shareToQZone() {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareContent.title);
        bundle.putString("summary", shareContent.summary);
        bundle.putString("targetUrl", shareContent.targetUrl);
        ArrayList<String> imgList = new ArrayList<>();
        // As in the friends share, a resource takes priority over imgPath and its image is cached in
        // the same file.
        if (shareContent.imgResource != null && shareContent.imgResource != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shareContent.imgResource);
            try {
                File defIconDir = IoUtils.fromPublicPath(this, "shareDefIcon");
                File imgFile = new File(defIconDir.getAbsolutePath(), DEF_SHARE_ICON_VERSION + ".jpg");
                if (imgFile.exists()) {
                    imgList.add(imgFile.getAbsolutePath());
                } else if (bitmap != null && IoUtils.saveBitmap(imgFile, bitmap, Bitmap.CompressFormat.JPEG, 80)) {
                    imgList.add(imgFile.getAbsolutePath());
                }
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        } else if (shareContent.imgPath != null) {
            imgList.add(shareContent.imgPath);
        } else {
            Timber.d("QZone share image can not be null");
        }
        bundle.putStringArrayList("imageUrl", imgList);



        ThreadManager.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                // Same callback pattern as the friends share: forward to the static listener, then
                // finish.
                tencent.shareToQzone(QQShareRespActivity.this, bundle, new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        qqShareUiListener.onComplete(response);
                        finish();
                    }

                    @Override
                    public void onError(UiError uiError) {
                        qqShareUiListener.onError(uiError);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        qqShareUiListener.onCancel();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * For failures found before any SDK call; they are reported as failures, not cancels.
     */
    private void exit(String msg) {
        qqShareUiListener.onError(msg);
        finish();
    }
}
