/*
 * Downloads an app update as a full APK or as a binary patch, shows its progress in a custom
 * notification and starts the install when it finishes. startDownLoad registers this object as the
 * FileDownloader status listener and restarts the download for the URL. The library then calls the
 * status callbacks: Prepared builds the progress notification that Downloading keeps refreshing,
 * and Completed or Failed unregisters the listener. A finished patch is merged with the installed
 * APK into a new file. The SHA-1 of the resulting file is computed on a worker thread and stored
 * in VersionPrefs through a main-looper Handler.
 */
package com.norvivik.doyao.ext.version.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.ext.version.update.data.prefs.VersionPrefs;
import com.norvivik.doyao.ext.version.update.util.FileHashCheckUtils;
import com.norvivik.doyao.ext.version.update.util.InstallUtil;
import com.norvivik.doyao.ext.version.update.util.TimeUtil;
import com.geong.mstp.bspatch.util.BSUtil;

import java.io.File;
import java.lang.reflect.Method;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;
import org.wlf.filedownloader.listener.OnRetryableFileDownloadStatusListener;

import timber.log.Timber;

public class DownLoadBySelf implements Download,
		OnRetryableFileDownloadStatusListener {

	/**
	 * Download URL kept so that cancelDownload and the patch branch can delete the same download
	 * later.
	 */
	private String url;
	private Context context;
	private static final String TAG = "DownLoadBySelf";
	/**
	 * May be null; every call to it is null-checked.
	 */
	private DownloadCallback downloadCallback;

	public DownLoadBySelf(DownloadCallback downloadCallback) {
		this.downloadCallback = downloadCallback;
	}

	@Override
	public void startDownLoad(String url, Context context) {
		// url, context and notificationManager must be set here before any callback or
		// cancelDownload runs, because those read them without checks.
		this.url = url;
		this.context = context;
		notificationManager = (NotificationManager) this.context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// 创建本地下载目录Download
		File downloadDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// mkdir creates only the last directory level; a result of false is ignored.
		if (!downloadDir.exists()) { // 如果文件夹不存在
			downloadDir.mkdir(); // 新建文件夹
		}

		// Registering before reStart lets this object receive the status events for the new
		// download.
		FileDownloader.registerDownloadStatusListener(this);// 注册下载状态监听器
		FileDownloader.reStart(url);
		Toasts.show(context,"开始下载更新文件,完成后自动开始安装");

		// Bound to the main looper so that VersionPrefs is written on the UI thread, even though
		// filetoSHA1 posts from a background thread.
		handler = new Handler(this.context.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg != null) {
					switch (msg.what) {
					// what 0 is the only message sent, by filetoSHA1. The hash is stored together
					// with whatever newApkFilePath holds when the message is handled.
					case 0:
						Bundle b = msg.getData();
						String fileSHA1 = b.getString(FILE_SHA1);
						if (!TextUtils.isEmpty(fileSHA1)) {
							VersionPrefs.getInstance().updateLastVersionApk(
									newApkFilePath, fileSHA1);
						}
						break;
					}
					super.handleMessage(msg);
				}
			}
		};

	}

	/**
	 * Created in startDownLoad; filetoSHA1 needs it to be non-null.
	 */
	Handler handler;
	public static final String FILE_SHA1 = "file_sha1";

	@Override
	public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo,
			int retryTimes) {
		Log.d(TAG, "正在重试下载");

	}

	@Override
	public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
		Log.d(TAG, "等待下载");

	}

	@Override
	public void onFileDownloadStatusPreparing(
			DownloadFileInfo downloadFileInfo) {
		Log.d(TAG, "准备中");
	}

	@Override
	public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
		Log.d(TAG, "已准备好");

		sendNotificationDownLoadStatus();
	}

	@Override
	public void onFileDownloadStatusDownloading(
			DownloadFileInfo downloadFileInfo, float downloadSpeed,
			long remainingTime) {
		Log.d(TAG, "正在下载");
		updateDownloadNotificationStatus(downloadFileInfo, downloadSpeed,
				remainingTime);
	}

	private NotificationManager notificationManager;
	/**
	 * Id of the install-prompt notification. It differs from the progress id, so cancelling the
	 * progress notification leaves the install prompt in place.
	 */
	private final static int notificationId = 14;

	private final static int notificationIdOther = 15;

	/**
	 * Built in the Prepared callback and reused by every progress update, so Prepared has to come
	 * before Downloading.
	 */
	private Notification notification;

	private void sendNotificationDownLoadStatus() {

		// RemoteViews
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.v_update_notification_download);

        /*通过builder的build()方法生成*/
        notification = new NotificationCompat.Builder(context)
                //设置状态栏的通知图标
                .setSmallIcon(R.drawable.ic_launcher)
                //设置通知栏的标题内容
                .setContentTitle("this is title")
                //设置通知栏显示内容
                .setContentText("this is text")
                //设置自定义的通知视图
                .setContent(contentView)
                //设置状态栏里面的提示文件
                .setTicker("开始下载")
                //将所有的信息结合起来
                .build();
        // The later progress updates re-post under the same id, which replaces this notification
        // instead of adding new ones.
        notificationManager.notify(notificationIdOther, notification);
        
	}

	private void updateDownloadNotificationStatus(
			DownloadFileInfo downloadFileInfo, float downloadSpeed,
			long remainingTime) {

		// Sizes are widened to double for the callback, so sizes above the int range reach the
		// callback unscaled.
		if (downloadCallback != null) {
			double downloaded = downloadFileInfo.getDownloadedSizeLong();
			double total = downloadFileInfo.getFileSizeLong();
			downloadCallback.onProgress(downloaded, total);
		}
		
		long max = downloadFileInfo.getFileSizeLong();
		long progress = downloadFileInfo.getDownloadedSizeLong();
		
		// 超出int范围时按比例缩放进度
		double scale = max / (double) Integer.MAX_VALUE;
		// ProgressBar takes int values. Example: max 4,294,967,294 gives scale 2.0, so max becomes
		// Integer.MAX_VALUE and a progress of 1,000,000,000 becomes 500,000,000, which keeps the
		// ratio.
		if (scale > 1) {
			max = Integer.MAX_VALUE;
			progress = (int) (progress / scale);
		}
		
		 notification.contentView.setProgressBar(R.id.pbProgress,
		 (int) max , (int) progress, false );
		
		// Bytes to megabytes. Example: 5,242,880 bytes gives 5.0.
		double downloadedSizeM = downloadFileInfo.getDownloadedSizeLong() / 1024f
				/ 1024f;
		double fileSizeM = downloadFileInfo.getFileSizeLong() / 1024f / 1024f;
		
		notification.contentView.setTextViewText(R.id.tvDownloadSize,
				Math.round(downloadedSizeM * 100) / 100f + "M/");
		notification.contentView.setTextViewText(R.id.tvTotalSize,
				Math.round(fileSizeM * 100) / 100f + "M");
		// Example: 2.5M of 5.0M gives 50.0%. When the file size is 0, the division yields NaN or
		// Infinity instead of throwing.
		double percent = downloadedSizeM / fileSizeM * 100;
		notification.contentView.setTextViewText(R.id.tvPercent,
				Math.round(percent * 100) / 100f + "%");
		// The speed is rounded to two decimals and labelled KB/s. The remaining time is formatted
		// by TimeUtil.
		String otherText = Math.round(downloadSpeed * 100) / 100f + "KB/s  "
				+ TimeUtil.seconds2HH_mm_ss(remainingTime);
		notification.contentView.setTextViewText(R.id.tvText, otherText);

		notificationManager.notify(notificationIdOther, notification);
	}

	/**
	 * 处理下载完成的文件
	 * 
	 * @param downFileUri
	 */
	private void handleDownloadFinished(String downFileUri) {
		// Only names ending in ".patch" or ".apk" are handled; any other name does nothing.
		if (null == downFileUri)
			return;

		if (downFileUri.endsWith(".patch")) {
			String patchPath = Uri.parse(downFileUri).getPath();

			String oldApkPath = context.getApplicationContext().getPackageCodePath();

			// The new APK goes in the patch's directory. Example: /sdcard/Download/u.patch with
			// package com.a gives /sdcard/Download/com.a_new.apk.
			newApkFilePath = patchPath.substring(0,
					patchPath.lastIndexOf("/"))
					+ File.separator
					+ context.getPackageName()
					+ "_new.apk";
			Timber.d("old_file_path is :" + oldApkPath);
			Timber.d("patch_file_path is :" + patchPath);
			Timber.d("newApkFilePath is :" + newApkFilePath);

			// Applies the patch to the currently installed APK. 0 is treated as success.
			int patchResult = new BSUtil().applyPatchToOldApk(oldApkPath,
					newApkFilePath, patchPath);
			Timber.d("result i is :" + patchResult);

			// A failed patch installs nothing and stores no sha1: the callback hears of the failure.
			Uri uri = patchResult == 0 ? Uri.fromFile(new File(newApkFilePath)) : null;
			if (uri != null) {
				filetoSHA1(newApkFilePath);

				InstallUtil.startInstallApk(context, uri);
			} else if (downloadCallback != null) {
				// onSuccess has already been called in onFileDownloadStatusCompleted, so a failed
				// patch sends both onSuccess and onFailure to the callback.
				downloadCallback.onFailure();
			}
			// Removes the progress notification. When uri is null, sendNotification returns
			// without posting an install prompt.
			notificationManager.cancel(notificationIdOther);
			// 通知里加入安装通知
			sendNotification(context, uri);
			// The downloaded patch is deleted once it has been applied or has failed; the
			// generated APK is kept.
			FileDownloader.delete(url, true, null );
		} else if (downFileUri.endsWith(".apk")) {
			Uri downFileUriObj = Uri.parse(downFileUri);

			newApkFilePath = downFileUriObj.getPath();
			filetoSHA1(newApkFilePath);

			// 调起安装功能
			 InstallUtil.startInstallApk(context,
			 Uri.parse("file://" + downFileUriObj));
			 sendNotification( context ,Uri.parse("file://" + downFileUriObj) );

		}
	}

	/**
	 * 延时安装
	 */
	private void sendNotification(Context context, Uri targetUri) {
		// A null URI means there is nothing to install, so no notification is posted.
		if( targetUri == null )
			return ;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(targetUri,
				"application/vnd.android.package-archive");
		// NEW_TASK is needed because the activity may be started from a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent installIntentPending = PendingIntent.getActivity(context, 0,
				intent, 0);

		String ticker = context.getText(
				R.string.v_update__app_download_notification_title).toString();

		String title = context.getText(R.string.v_update__expanded_msg_title).toString();

		String msg = context.getText(R.string.v_update__expanded_msg_text)
				.toString();

		Notification n;

		// Up to HONEYCOMB, the legacy Notification fields are used. setLatestEventInfo is looked
		// up by reflection, so the call compiles without a direct reference to it.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
			n = new Notification();
			n.icon = R.drawable.ic_launcher;
			n.tickerText = ticker;
			n.defaults |= Notification.DEFAULT_ALL;

			try {
				Class<? extends Notification> clazz = n.getClass();
				Method method = clazz
						.getMethod("setLatestEventInfo", Context.class,
								CharSequence.class, CharSequence.class,
								PendingIntent.class);
				method.invoke(n, context, title, msg, installIntentPending);
			} catch (Exception e) {
				// When reflection fails, the notification is still posted below, but without
				// title, text or tap intent.
				e.printStackTrace();
			}
		} else {
			
			Notification.Builder builder;
			builder = new Notification.Builder(context)
				.setContentTitle(title)
				.setContentText(msg)
				.setTicker(ticker)
				.setContentIntent(installIntentPending)
				.setSmallIcon(R.drawable.ic_launcher)
				.setWhen(System.currentTimeMillis());

			n = builder.getNotification();
		}

		// Posted under notificationId, which replaces any earlier install prompt.
		notificationManager.notify(notificationId, n);
	}
	
	/**
	 * Path of the APK to install; it is written by handleDownloadFinished and read by the handler
	 * when it stores the hash.
	 */
	String newApkFilePath;
	
	/**
	 * 在后台线程计算文件的sha1,并交给handler保存
	 * 
	 * @param filePath
	 */
	private void filetoSHA1(final String filePath) {
		Timber.d("filetoSHA1<<start file to sha1<<the file path:"+filePath);
		File newApkFile = new File(filePath);
		// A missing file produces no hash and writes nothing to VersionPrefs.
		if (newApkFile.exists()) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					// Hashing a whole APK can be slow, so it runs off the main thread. An empty
					// result is dropped.
					final String fileSHA1 = FileHashCheckUtils
							.fileToSHA1(filePath);
					Timber.d("fileToSHA1<<new thread<<run<<FILE_SHA1:"
							+ fileSHA1);
					if (!TextUtils.isEmpty(fileSHA1)) {
						Message msg = handler.obtainMessage();
						Bundle b = new Bundle();
						b.putString(FILE_SHA1, fileSHA1);
						msg.what = 0;
						msg.setData(b);
						handler.sendMessage(msg);
					}
				}
			}).start();

		}
	}

	@Override
	public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {
		Log.d(TAG, "下载已被暂停");
	}

	@Override
	public void onFileDownloadStatusCompleted(
			DownloadFileInfo downloadFileInfo) {
		// Unregistering first stops later events for this download from reaching this object.
		FileDownloader.unregisterDownloadStatusListener(this);
		Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();

		if (downloadCallback != null) {
			// onSuccess reports that the download finished, before the patch has been applied or
			// the install started.
			downloadCallback.onSuccess();
		}

		String downFileUri = downloadFileInfo.getFilePath();
		Timber.w("downFileUri" + downFileUri);
		handleDownloadFinished(downFileUri);

	}

	@Override
	public void onFileDownloadStatusFailed(String url,
			DownloadFileInfo downloadFileInfo,
			FileDownloadStatusFailReason failReason) {
		FileDownloader.unregisterDownloadStatusListener(this);
		if(downloadCallback != null){
			downloadCallback.onFailure();
		}
		// The base error text gets one reason string appended for each known fail type. A null
		// reason or an unlisted type leaves only the base text.
		String message = context.getString(R.string.main__download_error);
		if (failReason != null) {

			if (FileDownloadStatusFailReason.TYPE_NETWORK_DENIED
					.equals(failReason.getType())) {
				message = message
						+ this.context.getString(R.string.main__check_network);
			} else if (FileDownloadStatusFailReason.TYPE_URL_ILLEGAL
					.equals(failReason.getType())) {
				message = message
						+ this.context.getString(R.string.main__url_illegal);
			} else if (FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__network_timeout);
			} else if (FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__storage_space_is_full);
			} else if (FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__storage_space_can_not_write);
			} else if (FileDownloadStatusFailReason.TYPE_FILE_NOT_DETECT
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__file_not_detect);
			} else if (FileDownloadStatusFailReason.TYPE_BAD_HTTP_RESPONSE_CODE
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__http_bad_response_code);
			} else if (FileDownloadStatusFailReason.TYPE_HTTP_FILE_NOT_EXIST
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__http_file_not_exist);
			} else if (FileDownloadStatusFailReason.TYPE_SAVE_FILE_NOT_EXIST
					.equals(failReason.getType())) {
				message = message
						+ this.context
								.getString(R.string.main__save_file_not_exist);
			}

		}

		// The parameter url shadows the field here, so the URL from the library is logged when
		// downloadFileInfo is null.
		if (downloadFileInfo == null) {
			Timber.e(message + "，url：" + url);
		} else {
			Timber.e(message + "，url：" + downloadFileInfo.getUrl());
		}
	}

	@Override
	public void cancelDownload() {
		// Requires startDownLoad to have run first, since notificationManager and url are set only
		// there.
		FileDownloader.unregisterDownloadStatusListener(this);
		this.notificationManager.cancel(notificationIdOther);
		FileDownloader.delete(url, true, null);
	}

}
