/*
 * Checks the server's published version against the installed versionCode, caches the server's
 * answer in VersionPrefs, and shows an UpdateVersionDialog that downloads or installs a new APK.
 * checkAppUpdate stores the caller's callback and starts the request. A successful parse goes
 * through saveVersionPrefsAndCallBack. A network failure falls back to the cached values and shows
 * the dialog only for a newer forced update. The dialog's buttons pick a download address from the
 * forced or optional case and the is_update_wei_xin_flavor resource, then download at once on
 * WIFI, ask first on other networks, or show a toast when offline; downloadApp reports progress
 * back into the current dialog.
 */
package com.norvivik.doyao.ext.version.update;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.http.ResultData;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.ext.version.update.data.api.VersionMessage;
import com.norvivik.doyao.ext.version.update.data.prefs.VersionPrefs;
import com.norvivik.doyao.ext.version.update.util.InstallUtil.InstallDownloadedApkTask;
import com.norvivik.doyao.ext.version.update.util.VersionUtil;
import com.norvivik.doyao.ext.version.update.widget.UpdateVersionDialog;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.version.VersionFacade;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;

import timber.log.Timber;

/**
 * 版本升级辅助类
 */
public class VersionUpdateHelper {

    /**
     * Fixed APK address used instead of the server's updateUrl or patchUrl whenever the
     * is_update_wei_xin_flavor resource is true.
     */
    public static final String DOWNLOAD_APK_URL = "https://oss.aliyuncs.com/img-store/package/apk/discount-interlinkage-weixin.apk";
    /**
     * Replaced on every showUpdateAppDialog call; the download callbacks read this field, so
     * progress goes to the most recently created dialog.
     */
    UpdateVersionDialog updateVersionDialog;
    Context mContext;
    /**
     * Set by downloadApp so the cancel button can stop the download in progress; stays null until
     * a download starts.
     */
    Download downLoad;
    /**
     * Kept so the asynchronous request callbacks can report back; it may be null, and each use is
     * guarded.
     */
    VersionFacade.CheckVersionCallback checkVersionCallback;

    public VersionUpdateHelper(Context context) {
        mContext = context;

    }

    /**
     * 检测app 版本更新
     */
    @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
    public void checkAppUpdate(final VersionFacade.CheckVersionCallback callback) {
        checkVersionCallback = callback;
        final int versionCode = Skeleton.component().packageInfo().versionCode;
        // 若无版本号，则不需要更新
        if (versionCode > 0) {
            // When versionCode is 0 or negative nothing is requested, and the stored callback
            // receives no call at all.
            getServiceVersion(versionCode);
        }
    }

    private void getServiceVersion(final int versionCode) {
        VersionUtil.requestAppVersion(new OkHttpCallBack<VersionMessage>() {
            @Override
            public void onSuccess(String result) {
                // An empty body, a JSON parse error, a false resultOk() or a null data field (its
                // NullPointerException is caught below) all end silently: the callback gets
                // neither onSuccess nor onFailure.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic
                        // ResultData<VersionMessage> type, so Gson can fill the nested data field.
                        ResultData<VersionMessage> data = new Gson().fromJson(result, new TypeToken<ResultData<VersionMessage>>() {
                        }.getType());
                        if (data.resultOk()) {
                            VersionMessage versionMessage = data.data;
                            saveVersionPrefsAndCallBack(versionMessage, versionCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls this on its own thread; the dialog must be built on the main thread.
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure is reported first, even if a cached forced update is shown
                        // afterwards.
                        if (checkVersionCallback != null) {
                            checkVersionCallback.onFailure();
                        }
                        // Offline fallback: only a cached version that is newer than the installed
                        // one and marked forced brings up the dialog. For example, cached
                        // versionNum 12 with installed 10 and hasForced true shows it, while an
                        // optional cached update is skipped.
                        if (VersionPrefs.getInstance().getVersionNum() > versionCode && VersionPrefs.getInstance().getHasForced()) {
                            // Rebuilds the message from the values saveVersionPrefsAndCallBack
                            // stored on an earlier successful check.
                            VersionMessage versionMessage = new VersionMessage();
                            versionMessage.hasNewVersion = VersionPrefs.getInstance().getHasNewVersion();
                            versionMessage.hasForced = VersionPrefs.getInstance().getHasForced();
                            versionMessage.updateUrl = VersionPrefs.getInstance().getUpdateUrl();
                            versionMessage.versionNum = VersionPrefs.getInstance().getVersionNum();
                            versionMessage.patchUrl = VersionPrefs.getInstance().getPatchUrl();
                            versionMessage.apkVersionNum = VersionPrefs.getInstance().getApkVersionNum();
                            VersionUtil.saveApkVersionNum2SharedPre(versionMessage.apkVersionNum);
                            showUpdateAppDialog(versionMessage);
                        }
                    }
                });
            }
        });
    }

    final void saveVersionPrefsAndCallBack(VersionMessage versionMessage, int versionCode) {
        // Example: server versionNum 12 against installed 10 reports true, stores every field and
        // shows the dialog; 10 against 10 only reports false and leaves the stored values
        // untouched.
        if (versionMessage.versionNum > versionCode) {
            if (checkVersionCallback != null) {
                // The caller is told about the update before the prefs are written and the dialog
                // is shown.
                checkVersionCallback.onSuccess(true);
            }
            VersionUtil.saveApkVersionNum2SharedPre(versionMessage.apkVersionNum);
            VersionPrefs.getInstance().setHasNewVersion(versionMessage.hasNewVersion);
            VersionPrefs.getInstance().setHasForced(versionMessage.hasForced);
            VersionPrefs.getInstance().setUpdateUrl(versionMessage.updateUrl);
            VersionPrefs.getInstance().setVersionNum(versionMessage.versionNum);
            VersionPrefs.getInstance().setPatchUrl(versionMessage.patchUrl);
            VersionPrefs.getInstance().setApkVersionNum(versionMessage.apkVersionNum);
            showUpdateAppDialog(versionMessage);
        } else if (checkVersionCallback != null) {
            checkVersionCallback.onSuccess(false);
        }
    }

    /**
     * 展示版本更新对话框
     */
    @SuppressWarnings({"ConstantConditions", "deprecation"})
    final void showUpdateAppDialog(final VersionMessage serviceVersion) {
        // Nothing is shown when the server says hasNewVersion is false, even if its versionNum is
        // higher.
        if (serviceVersion.hasNewVersion) {
            updateVersionDialog = new UpdateVersionDialog(mContext);
            // The prompt names the installed versionName and the server's apkVersionNum.
            String versionStr = "是否从当前版本（" + Skeleton.component().packageInfo().versionName + "）升级到最新版本（" + serviceVersion.apkVersionNum + "）？";
            updateVersionDialog.setVersion(versionStr);
            // Back press cannot close the dialog in either case; only the cancel button, which
            // exists for optional updates, dismisses it.
            updateVersionDialog.setCancelable(false);
            if (serviceVersion.hasForced) {
                // 强制更新，不显示取消按钮
                updateVersionDialog.setCancelIsShow(false);
                updateVersionDialog.setUpdateEvent("立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 连接类型：1 为 WIFI，0 为无网络
                        if (NetStateUtil.getNetType(mContext).getConnType() == 1) {

                            // Forced updates fetch updateUrl, where the optional branch uses
                            // patchUrl; the flavor flag switches both to the fixed address.
                            boolean isUpdateWeiXinFlavor = mContext.getResources().getBoolean(R.bool.is_update_wei_xin_flavor);
                            if (!isUpdateWeiXinFlavor) {
                                downloadApp(serviceVersion.updateUrl);
                                return;
                            }
                            downloadApp(DOWNLOAD_APK_URL);
                        } else if (NetStateUtil.getNetType(mContext).getConnType() != 0) {
                            boolean isUpdateWeiXinFlavor = mContext.getResources().getBoolean(R.bool.is_update_wei_xin_flavor);
                            if (!isUpdateWeiXinFlavor) {
                                alertUpdateAppOnNonWifi(serviceVersion.updateUrl);
                                return;
                            }
                            alertUpdateAppOnNonWifi(DOWNLOAD_APK_URL);
                        } else if (NetStateUtil.getNetType(mContext).getConnType() == 0) {
                            // When offline the dialog stays open, so the user can press the button
                            // again.
                            Toasts.show(mContext, "更新失败，无法连接到服务器");
                        }
                    }
                });

            } else {
                // 版本更新
                updateVersionDialog.setCancelEvent("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses only if the dialog is still showing, then stops any download
                        // this helper started.
                        if (updateVersionDialog.isShowing()) {
                            updateVersionDialog.dismiss();
                        }
                        if (downLoad != null) {
                            downLoad.cancelDownload();
                        }
                    }
                });

                updateVersionDialog.setUpdateEvent("立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetStateUtil.getNetType(mContext).getConnType() == 1) {
                            boolean isUpdateWeiXinFlavor = mContext.getResources().getBoolean(R.bool.is_update_wei_xin_flavor);
                            // weixin的包不增量更新
                            if (!isUpdateWeiXinFlavor) {
                                // patchUrl here, unlike updateUrl in the forced branch.
                                downloadApp(serviceVersion.patchUrl);
                            } else {
                                downloadApp(DOWNLOAD_APK_URL);
                            }
                        } else if (NetStateUtil.getNetType(mContext).getConnType() != 0) {
                            boolean isUpdateWeiXinFlavor = mContext.getResources().getBoolean(R.bool.is_update_wei_xin_flavor);
                            if (!isUpdateWeiXinFlavor) {
                                alertUpdateAppOnNonWifi(serviceVersion.patchUrl);
                            } else {
                                alertUpdateAppOnNonWifi(DOWNLOAD_APK_URL);
                            }
                        } else if (NetStateUtil.getNetType(mContext).getConnType() == 0) {
                            Toasts.show(mContext, "更新失败，无法连接到服务器");
                        }
                    }
                });
            }
            // Shown for both forced and optional updates once the buttons are set up.
            updateVersionDialog.show();
        }
    }

    /**
     * 非WIFI网络时提示用户是否继续更新
     */
    @SuppressWarnings("deprecation")
    final void alertUpdateAppOnNonWifi(final String fileUrl) {
        // The positive button hands the same URL to downloadApp; the negative button just closes,
        // and touching outside also dismisses.
        CommonDialogs.simpleDialogBuilder(mContext)
                .setTitle("温馨提示")
                .setMessage("非WIFI网络连接，是否继续更新？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApp(fileUrl);
                    }
                })
                .setNegativeButton("取消", null)
                .show()
                .setCanceledOnTouchOutside(true);
    }

    /**
     * 使用 自定义的 下载工具类去下载APK
     */
    final void downloadApp(String fileUrl) {

        // A previously downloaded APK is installed from APK_PATH with APK_SHA1 on the default
        // thread pool, and fileUrl is ignored entirely.
        if (VersionUtil.IS_DOWNLOADED) {
            new InstallDownloadedApkTask(mContext, VersionUtil.APK_SHA1).executeOnDefaultThreadPool(VersionUtil.APK_PATH);
        } else {
            // Only the download branch rejects a null or empty URL, and it leaves the dialog
            // unchanged.
            if (TextUtils.isEmpty(fileUrl)) {
                Timber.e("downloadApp<<The fileUrl is null or empty");
                return;
            }
            if (updateVersionDialog != null) {
                // Puts the dialog into its updating state before the download starts; both the
                // success and the failure callbacks clear it.
                updateVersionDialog.setUpdatingState(true);
            }
            // The new download replaces the field, so a later cancel affects only the latest one.
            downLoad = new DownLoadBySelf(new Download.DownloadCallback() {
                @Override
                public void onSuccess() {
                    if (null != updateVersionDialog) {
                        updateVersionDialog.setUpdatingState(false);
                        // After a successful download the button text goes back to its original
                        // label.
                        updateVersionDialog.setUpdateText("立即更新");
                    }
                }

                @Override
                public void onFailure() {
                    if (null != updateVersionDialog) {
                        updateVersionDialog.setUpdatingState(false);
                        updateVersionDialog.setUpdateText("下载失败");
                    }
                }

                @Override
                public void onProgress(double readLength, double countLength) {
                    if (null != updateVersionDialog) {
                        // The percentage is truncated; for example, 512 of 2048 bytes read gives
                        // 25%.
                        updateVersionDialog.setUpdateText("正在下载 " + (int) (1.0 * readLength / countLength * 100) + "%");
                    }
                }
            });
            downLoad.startDownLoad(fileUrl, mContext);
        }


    }

    /**
     * 获取服务中app版本信息，并判断是否需要更新。
     */
    public static void getServiceVersion(final VersionFacade.ResultCallback callback) {
        // Standalone static check that only reports whether the server has a newer versionNum; it
        // writes no prefs and shows no dialog.
        VersionUtil.requestAppVersion(new OkHttpCallBack() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        ResultData<VersionMessage> data = new Gson().fromJson(result, new TypeToken<ResultData<VersionMessage>>() {
                        }.getType());
                        if (data.resultOk()) {
                            VersionMessage versionMessage = data.data;
                            // Compared with the installed versionCode when the response arrives;
                            // for example, 12 against 10 gives true.
                            if (versionMessage.versionNum > Skeleton.component().packageInfo().versionCode) {
                                callback.onResult(true);
                            } else {
                                callback.onResult(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure is ignored, so the callback is not called; parse errors and non-ok
            // results likewise produce no call.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

}
