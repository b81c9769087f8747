// Stand-in for org.wlf FileDownloader (library not served): the state of one download (url, file path, sizes, status).
package org.wlf.filedownloader;

public class DownloadFileInfo {
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PREPARING = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_DOWNLOADING = 4;
    public static final int STATUS_RETRYING = 5;
    public static final int STATUS_COMPLETED = 6;
    public static final int STATUS_FAILED = 7;

    private final String url;
    private final String filePath;
    volatile long fileSize = -1;
    volatile long downloadedSize;
    volatile int status = STATUS_WAITING;

    DownloadFileInfo(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    /** -1 while the size is not known yet. */
    public long getFileSizeLong() {
        return fileSize;
    }

    public long getDownloadedSizeLong() {
        return downloadedSize;
    }
}
