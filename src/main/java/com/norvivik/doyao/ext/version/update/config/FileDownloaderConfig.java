/*
 * Sets up and tears down the process-wide FileDownloader. initFileDownloader builds a
 * FileDownloadConfiguration from the given Context and passes it to FileDownloader.init.
 * releaseFileDownloader calls FileDownloader.release, so the two calls bracket the downloader's
 * lifetime.
 */
package com.norvivik.doyao.ext.version.update.config;

import android.content.Context;
import android.os.Environment;

import org.wlf.filedownloader.FileDownloadConfiguration;
import org.wlf.filedownloader.FileDownloader;

/**
 * 文件下载器配置类
 */
public class FileDownloaderConfig {
    /**
     * 初始化文件下载器配置
     */
    public static void initFileDownloader(Context context) {
        FileDownloadConfiguration.Builder builder = new FileDownloadConfiguration.Builder(context);
        // 配置下载文件保存的文件夹
        builder.configFileDownloadDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        // 配置同时下载任务数量
        builder.configDownloadTaskSize(3);
        // 配置失败时尝试重试的次数
        builder.configRetryDownloadTimes(5);
        // 配置连接网络超时时间，单位毫秒
        builder.configConnectTimeout(25000);
        // 开始配置
        FileDownloader.init(builder.build());
    }

    /**
     * 释放文件下载器
     */
    public static void releaseFileDownloader() {
        // Counterpart to initFileDownloader; it takes no Context and leaves nothing configured in
        // this class.
        FileDownloader.release();
    }
}
