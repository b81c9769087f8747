// Stand-in for org.wlf FileDownloader (library not served): status callbacks that also hear about retries.
package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

public interface OnRetryableFileDownloadStatusListener extends OnFileDownloadStatusListener {
    void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes);
}
