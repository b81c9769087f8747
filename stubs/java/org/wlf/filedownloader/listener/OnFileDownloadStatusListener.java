// Stand-in for org.wlf FileDownloader (library not served): status callbacks of a download, delivered on the main thread.
package org.wlf.filedownloader.listener;

import org.wlf.filedownloader.DownloadFileInfo;

public interface OnFileDownloadStatusListener {
    void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime);

    void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo);

    void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo, FileDownloadStatusFailReason failReason);

    /** Why a download failed; getType() is one of the TYPE_ constants. */
    class FileDownloadStatusFailReason extends Exception {
        public static final String TYPE_NETWORK_DENIED = "network_denied";
        public static final String TYPE_URL_ILLEGAL = "url_illegal";
        public static final String TYPE_NETWORK_TIMEOUT = "network_timeout";
        public static final String TYPE_STORAGE_SPACE_IS_FULL = "storage_space_is_full";
        public static final String TYPE_STORAGE_SPACE_CAN_NOT_WRITE = "storage_space_can_not_write";
        public static final String TYPE_FILE_NOT_DETECT = "file_not_detect";
        public static final String TYPE_BAD_HTTP_RESPONSE_CODE = "bad_http_response_code";
        public static final String TYPE_HTTP_FILE_NOT_EXIST = "http_file_not_exist";
        public static final String TYPE_SAVE_FILE_NOT_EXIST = "save_file_not_exist";

        private final String type;

        public FileDownloadStatusFailReason(String message, String type) {
            super(message);
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
