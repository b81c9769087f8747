/*
 * Downloads an update file through the system DownloadManager and installs it once done: a file
 * ending in .patch is applied with BSUtil to the installed APK to build a new one, while one
 * ending in .apk is installed as is. startDownLoad must run first, because it sets the context,
 * managers and handler that the other methods use. A broadcast receiver catches the completion of
 * the enqueued id and calls handleDownloadFinished. A content observer on the downloads provider
 * reports progress, success and failure to the optional callback. After a successful build or
 * download, the APK's SHA-1 is computed on a worker thread and posted to the main-looper handler,
 * which stores it with newApkFilePath in VersionPrefs.
 */
package com.norvivik.doyao.ext.version.update;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.ext.version.update.data.prefs.VersionPrefs;
import com.norvivik.doyao.ext.version.update.util.FileHashCheckUtils;
import com.norvivik.doyao.ext.version.update.util.InstallUtil;
import com.geong.mstp.bspatch.util.BSUtil;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

public class DownLoadBySystem implements Download {
  DownloadManager downloadManager;
  private Context context;
  /**
   * Id returned by enqueue; the receiver, the observer, removal and cancel all act on this one
   * download only. Stays 0 until startDownLoad enqueues.
   */
  long downId = 0;
  DownloadCallback downloadCallback;
  /**
   * Path of the APK to install, written by handleDownloadFinished and read later by the handler
   * when it stores the SHA-1, so the handler records whatever path is set at that moment.
   */
  String newApkFilePath;
  /**
   * Bound to the main looper; it receives the SHA-1 that filetoSHA1 computes on a worker thread.
   */
  Handler handler;
  private NotificationManager notificationManager;
  /**
   * A fixed id, so each install notification from this class replaces the previous one.
   */
  private static final int notificationId = 14;
  private BroadcastReceiver downBroadCastReceiver;
  private DownloadChangeObserver downloadObserver;

  public DownLoadBySystem() {
  }

  public DownLoadBySystem(DownloadCallback downloadCallback) {
    this.downloadCallback = downloadCallback;
  }

  /**
   * The receiver is registered before the request is enqueued, so the completion broadcast for
   * downId can be caught. The handler is built before the observer, which is constructed with it
   * and has its onChange calls delivered through it.
   */
  @Override
  public void startDownLoad(String url, Context mContext) {
    this.context = mContext;
    notificationManager =
        (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    File publicDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    if (!publicDirectory.exists()) {
      publicDirectory.mkdir();
    }
    initDownBroadCastReceiver();
    initDownloadRequest(url);

    handler = new Handler(this.context.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (null != msg) {
          switch (msg.what) {
            case 0:
              // Message 0 carries the SHA-1 from filetoSHA1, which is stored with the current
              // newApkFilePath only when it is non-empty.
              String fileSha1 = msg.getData().getString(FILE_SHA1);
              if (!TextUtils.isEmpty(fileSha1)) {
                VersionPrefs.getInstance().updateLastVersionApk(newApkFilePath, fileSha1);
              }
              break;
            default:
              break;
          }
          super.handleMessage(msg);
        }
      }
    };
    downloadObserver = new DownloadChangeObserver(handler);
    this.context.getContentResolver()
        .registerContentObserver(Uri.parse("content://downloads"), true, downloadObserver);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB) private void initDownloadRequest(String url) {
    // Takes the text after the last slash, so a URL ending in /files/app.patch gives app.patch and
    // a URL with no slash is used whole; the suffix of this name later picks the patch or install
    // branch.
    String filename = url.substring(url.lastIndexOf("/") + 1);
    Uri resource = Uri.parse(url);
    DownloadManager.Request request = new DownloadManager.Request(resource);
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
    request.setTitle(filename);
    request.setDescription("开始下载");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      request.allowScanningByMediaScanner();
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    }
    downId = downloadManager.enqueue(request);
    Toasts.show(context, "开始下载更新文件,完成后自动开始安装");
  }

  private void initDownBroadCastReceiver() {
    downBroadCastReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
          Cursor cursor = null;
          // Broadcasts for other downloads, or with no id extra (read as -1), are skipped unless
          // the id matches downId.
          long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
          if (completedId == downId) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downId);
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
              int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
              String downPath = cursor.getString(columnIndex);
              Timber.d("onReceive<<ACTION_DOWNLOAD_COMPLETE<<downPath:" + downPath);
              handleDownloadFinished(downPath);
            }
            if (cursor != null) {
              cursor.close();
            }
          }
        }
      }
    };
    // ACTION_NOTIFICATION_CLICKED is registered too, but onReceive acts only on completion.
    IntentFilter filter = new IntentFilter();
    filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
    context.registerReceiver(downBroadCastReceiver, filter);
  }

  /**
   * <p>
   * 处理下载文件，提示安装
   *
   * @param downPath
   */
  final void handleDownloadFinished(String downPath) {
    // A null path, or a suffix other than .patch or .apk, changes nothing: nothing is installed,
    // and the receiver and observer stay registered.
    if (downPath != null) {
      if (downPath.endsWith(".patch")) {
        Uri patchUri = Uri.parse(downPath);
        String patchPath = patchUri.getPath();
        // The running app's own APK is the base that the patch is applied to.
        String oldApkPath = this.context.getApplicationContext().getPackageCodePath();
        // The new APK is written beside the patch, so a patch at /sdcard/Download/app.patch for
        // package x.y gives /sdcard/Download/x.y_new.apk.
        newApkFilePath = patchPath.substring(0, patchPath.lastIndexOf("/"))
            + File.separator
            + this.context.getPackageName()
            + "_new.apk";
        Timber.d("old_file_path is :" + oldApkPath);
        Timber.d("patch_file_path is :" + patchPath);
        Timber.d("newApkFilePath is :" + newApkFilePath);
        BSUtil bsUtil = new BSUtil();
        // A result of 0 counts as success; any other value takes the failure path below.
        int patchResult = bsUtil.applyPatchToOldApk(oldApkPath, newApkFilePath, patchPath);
        Timber.d("result i is :" + patchResult);
        // A failed patch installs nothing and stores no sha1: the callback hears of the failure.
        Uri installUri = patchResult == 0 ? Uri.fromFile(new File(newApkFilePath)) : null;
        if (installUri != null) {
          filetoSHA1(newApkFilePath);
          InstallUtil.startInstallApk(context, installUri);
        } else if (downloadCallback != null) {
          downloadCallback.onFailure();
        }
        // Both listeners are removed whether or not the patch applied, so this instance handles no
        // further progress or completion.
        context.unregisterReceiver(downBroadCastReceiver);
        context.getContentResolver().unregisterContentObserver(downloadObserver);
        // After a failed patch the URI is null and sendNotification posts nothing.
        sendNotification(context, installUri);
        // Removing the entry also makes DownloadManager delete the downloaded patch file; the .apk
        // branch keeps both its entry and its file.
        downloadManager.remove(downId);
      } else if (downPath.endsWith(".apk")) {
        Uri installUri = Uri.parse(downPath);
        // The URI's path is the downloaded APK itself, so this is the file that gets hashed and
        // recorded.
        newApkFilePath = installUri.getPath();
        filetoSHA1(newApkFilePath);
        InstallUtil.startInstallApk(context, installUri);
        context.unregisterReceiver(downBroadCastReceiver);
        context.getContentResolver().unregisterContentObserver(downloadObserver);
        sendNotification(context, installUri);
      }
    }
  }

  /**
   * Posts one notification whose tap opens the package installer on installUri; with a null URI it
   * returns at once.
   */
  private void sendNotification(Context mContext, Uri installUri) {
    if (installUri != null) {
      Intent installIntent = new Intent(Intent.ACTION_VIEW);
      installIntent.setDataAndType(installUri, "application/vnd.android.package-archive");
      installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      PendingIntent installIntentPending =
          PendingIntent.getActivity(mContext, 0, installIntent, 0);
      String ticker = mContext.getText(R.string.v_update__app_download_notification_title).toString();
      String title = mContext.getText(R.string.v_update__expanded_msg_title).toString();
      String msg = mContext.getText(R.string.v_update__expanded_msg_text).toString();

      Notification notification;
      // On Honeycomb and older, the bare Notification gets its title, text and intent through
      // setLatestEventInfo, looked up by name at run time. If that call throws, the trace is
      // printed and the notification is still posted without them.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
        notification = new Notification();
        notification.icon = R.drawable.ic_launcher;
        notification.tickerText = ticker;
        notification.defaults |= Notification.DEFAULT_ALL;
        try {
          Class<?> notificationClass = notification.getClass();
          Class<?>[] parameterTypes = new Class[4];
          parameterTypes[0] = Context.class;
          parameterTypes[1] = CharSequence.class;
          parameterTypes[2] = CharSequence.class;
          parameterTypes[3] = PendingIntent.class;
          Method method = notificationClass.getMethod("setLatestEventInfo", parameterTypes);
          Object[] args = new Object[4];
          args[0] = mContext;
          args[1] = title;
          args[2] = msg;
          args[3] = installIntentPending;
          method.invoke(notification, args);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Newer builds set the same title, text, ticker, intent and icon through
        // Notification.Builder.
        notification = new Notification.Builder(mContext).setContentTitle(title)
            .setContentText(msg)
            .setTicker(ticker)
            .setContentIntent(installIntentPending)
            .setSmallIcon(R.drawable.ic_launcher)
            .setWhen(System.currentTimeMillis())
            .getNotification();
      }
      notificationManager.notify(notificationId, notification);
    }
  }

  /**
   * 开始计算file的sha1值
   */
  private void filetoSHA1(final String filePath) {
    Timber.d("filetoSHA1<<start file to sha1<<the file path:" + filePath);
    File file = new File(filePath);
    // A missing file starts no thread and stores no hash. Otherwise the hash is computed off the
    // main thread, and only a non-empty result is sent as message 0 to handler, which
    // startDownLoad must already have set.
    if (file.exists()) {
      new Thread(new Runnable() {
        @Override public void run() {
          String sha1 = FileHashCheckUtils.fileToSHA1(filePath);
          Timber.d("fileToSHA1<<new thread<<run<<FILE_SHA1:" + sha1);
          if (!TextUtils.isEmpty(sha1)) {
            Message msg = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putString(FILE_SHA1, sha1);
            msg.what = 0;
            msg.setData(b);
            handler.sendMessage(msg);
          }
        }
      }).start();
    }
  }

  /**
   * Returns {downloaded bytes, total bytes, status} for one download. With no matching row it
   * stays {-1, -1, 0}, and status 0 matches none of the statuses the observer checks, so nothing
   * is reported.
   */
  final int[] getBytesAndStatus(long downloadId) {
    int[] bytesAndStatus = new int[] { -1, -1, 0 };
    DownloadManager.Query query =
        new DownloadManager.Query().setFilterById(downloadId);
    Cursor c = null;
    try {
      c = downloadManager.query(query);
      if (c != null && c.moveToFirst()) {
        bytesAndStatus[0] =
            c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
      }
    } finally {
      // The cursor is closed even when getColumnIndexOrThrow throws for a missing column.
      if (c != null) {
        c.close();
      }
    }
    return bytesAndStatus;
  }

  @Override public void cancelDownload() {
    // Does nothing before startDownLoad has set downloadManager; otherwise it removes the download
    // with id downId.
    if (downloadManager != null) {
      downloadManager.remove(downId);
    }
  }

  class DownloadChangeObserver extends ContentObserver {

    private Handler handler;

    public DownloadChangeObserver(Handler handler) {
      super(handler);
      this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
      // Without a callback, as with the no-argument constructor, changes are ignored. A running
      // download reports bytes so far against the total, while pending and paused statuses report
      // nothing.
      if (downloadCallback != null) {
        int[] bytesAndStatus = getBytesAndStatus(downId);
        int status = bytesAndStatus[2];
        if (status == DownloadManager.STATUS_RUNNING) {
          downloadCallback.onProgress(bytesAndStatus[0], bytesAndStatus[1]);
        } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
          downloadCallback.onSuccess();
        } else if (status == DownloadManager.STATUS_FAILED) {
          downloadCallback.onFailure();
        }
      }
    }
  }

  /**
   * Bundle key for the SHA-1 passed from the worker thread to the handler.
   */
  public static final String FILE_SHA1 = "file_sha1";
}
