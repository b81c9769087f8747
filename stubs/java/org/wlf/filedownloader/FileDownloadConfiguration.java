// Stand-in for org.wlf FileDownloader (library not served): where downloads go, how many run at once, retries and connect timeout.
package org.wlf.filedownloader;

import android.content.Context;

import java.io.File;

/**
 * Builder values land in final fields that FileDownloader.init reads; task size is raised to at
 * least 1 and retries to at least 0, while the timeout is taken as given.
 */
public class FileDownloadConfiguration {
    final String downloadDir;
    final int taskSize;
    final int retryTimes;
    final int connectTimeout;

    private FileDownloadConfiguration(Builder builder) {
        downloadDir = builder.downloadDir;
        taskSize = builder.taskSize;
        retryTimes = builder.retryTimes;
        connectTimeout = builder.connectTimeout;
    }

    public static class Builder {
        private String downloadDir;
        private int taskSize = 2;
        private int retryTimes = 0;
        private int connectTimeout = 15000;

        public Builder(Context context) {
            downloadDir = new File(context.getFilesDir(), "file_downloader").getAbsolutePath();
        }

        public Builder configFileDownloadDir(String downloadDir) {
            this.downloadDir = downloadDir;
            return this;
        }

        public Builder configDownloadTaskSize(int taskSize) {
            this.taskSize = Math.max(1, taskSize);
            return this;
        }

        public Builder configRetryDownloadTimes(int retryTimes) {
            this.retryTimes = Math.max(0, retryTimes);
            return this;
        }

        /** Milliseconds. */
        public Builder configConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public FileDownloadConfiguration build() {
            return new FileDownloadConfiguration(this);
        }
    }
}
