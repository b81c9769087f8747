// Stand-in for org.wlf FileDownloader (library not served): outcome of deleting a download, delivered on the main thread.
package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

public interface OnDeleteDownloadFileListener {
    void onDeleteDownloadFileSuccess(DownloadFileInfo downloadFileDeleted);

    void onDeleteDownloadFileFailed(DownloadFileInfo downloadFileInfo, Exception failReason);
}
