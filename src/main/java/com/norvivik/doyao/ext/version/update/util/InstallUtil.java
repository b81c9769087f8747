package com.norvivik.doyao.ext.version.update.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvivik.doyao.common.task.SafeAsyncTask;
import com.norvivik.doyao.common.widget.Toasts;

import java.io.File;

/**
 * Hands an APK to the system installer.
 */
public class InstallUtil {

    public static void startInstallApk(Context context, Uri apkUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Installs an APK downloaded earlier if its SHA-1 still matches the one recorded for it;
     * otherwise it is marked as not downloaded, so the next update downloads it again.
     */
    public static class InstallDownloadedApkTask extends SafeAsyncTask<String, Void, File> {
        private final Context context;
        private final String sha1;

        public InstallDownloadedApkTask(Context context, String sha1) {
            this.context = context;
            this.sha1 = sha1;
        }

        @Override
        protected File doTask(String... paths) throws Exception {
            File apk = new File(paths[0]);
            return apk.exists() && sha1 != null && sha1.equals(FileHashCheckUtils.fileToSHA1(paths[0])) ? apk : null;
        }

        @Override
        protected void onSuccess(File apk) {
            if (apk != null) {
                startInstallApk(context, Uri.fromFile(apk));
            } else {
                VersionUtil.IS_DOWNLOADED = false;
                Toasts.show(context, "安装包已失效，请重新下载");
            }
        }
    }
}
