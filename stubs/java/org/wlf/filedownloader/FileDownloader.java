// Stand-in for org.wlf FileDownloader (library not served): downloads for real with OkHttp on worker threads and reports each status to the registered listeners on the main thread.
package org.wlf.filedownloader;

import android.os.Handler;
import android.os.Looper;

import org.wlf.filedownloader.listener.OnDeleteDownloadFileListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;
import org.wlf.filedownloader.listener.OnRetryableFileDownloadStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * reStart queues one Task per URL on a fixed pool sized by the configuration. The Task fetches
 * with OkHttp, writes the file and posts each status to the listeners through a main-looper
 * Handler. init must come before reStart, which otherwise throws. release also drops every
 * listener, so listeners must be registered again after it. All state lives only in static fields.
 */
public final class FileDownloader {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private static final List<OnFileDownloadStatusListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private static Handler mainHandler;
    private static FileDownloadConfiguration configuration;
    private static OkHttpClient client;
    private static ExecutorService executor;

    private FileDownloader() {
    }

    public static synchronized void init(FileDownloadConfiguration config) {
        if (executor != null) {
            executor.shutdownNow();
        }
        configuration = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .build();
        executor = Executors.newFixedThreadPool(config.taskSize);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Stops every download and forgets all downloads and listeners. */
    public static synchronized void release() {
        for (Task task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
        listeners.clear();
        if (executor != null) {
            executor.shutdownNow();
        }
        executor = null;
        client = null;
        configuration = null;
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener listener) {
        listeners.remove(listener);
    }

    /** Starts url again from the first byte, replacing any earlier download of it. */
    public static synchronized void reStart(String url) {
        if (configuration == null) {
            throw new IllegalStateException("FileDownloader is not initialized");
        }
        Task old = tasks.remove(url);
        if (old != null) {
            old.cancel();
        }
        String name = url.replaceFirst("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        File file = new File(configuration.downloadDir, name.isEmpty() ? "download" : name);
        file.delete();
        Task task = new Task(new DownloadFileInfo(url, file.getAbsolutePath()), configuration.retryTimes);
        tasks.put(url, task);
        task.report(DownloadFileInfo.STATUS_WAITING);
        executor.execute(task);
    }

    /** Stops and forgets the download of url, deleting its file when asked to. */
    public static void delete(String url, boolean deleteDownloadedFile, final OnDeleteDownloadFileListener listener) {
        final Task task = url == null ? null : tasks.remove(url);
        if (task != null) {
            task.cancel();
            if (deleteDownloadedFile) {
                new File(task.info.getFilePath()).delete();
            }
        }
        if (listener != null && mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (task == null) {
                        listener.onDeleteDownloadFileFailed(null, new IllegalArgumentException("no such download"));
                    } else {
                        listener.onDeleteDownloadFileSuccess(task.info);
                    }
                }
            });
        }
    }

    private static final class Task implements Runnable {
        final DownloadFileInfo info;
        final int retryTimes;
        volatile boolean cancelled;
        volatile Call call;

        Task(DownloadFileInfo info, int retryTimes) {
            this.info = info;
            this.retryTimes = retryTimes;
        }

        /**
         * A stop before COMPLETED or FAILED reports paused through post directly, because deliver
         * would drop it once cancelled is set.
         */
        void cancel() {
            cancelled = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
            int status = info.status;
            if (status != DownloadFileInfo.STATUS_COMPLETED && status != DownloadFileInfo.STATUS_FAILED) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (OnFileDownloadStatusListener l : listeners) {
                            l.onFileDownloadStatusPaused(info);
                        }
                    }
                });
            }
        }

        @Override
        public void run() {
            // Only the two network types are retried, up to retryTimes more times: retryTimes 2
            // allows three tries, and each try rewrites the file from byte zero.
            for (int attempt = 0; !cancelled; attempt++) {
                try {
                    report(DownloadFileInfo.STATUS_PREPARING);
                    download();
                    return;
                } catch (FileDownloadStatusFailReason reason) {
                    if (cancelled) {
                        return;
                    }
                    String type = reason.getType();
                    boolean network = FileDownloadStatusFailReason.TYPE_NETWORK_DENIED.equals(type)
                            || FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT.equals(type);
                    if (!network || attempt >= retryTimes) {
                        fail(reason);
                        return;
                    }
                    retrying(attempt + 1);
                }
            }
        }

        private void download() throws FileDownloadStatusFailReason {
            HttpUrl httpUrl = HttpUrl.parse(info.getUrl());
            if (httpUrl == null) {
                throw new FileDownloadStatusFailReason("illegal url " + info.getUrl(), FileDownloadStatusFailReason.TYPE_URL_ILLEGAL);
            }
            call = client.newCall(new Request.Builder().url(httpUrl).build());
            Response response;
            try {
                response = call.execute();
            } catch (IOException e) {
                throw networkReason(e);
            }
            try {
                if (response.code() == 404) {
                    throw new FileDownloadStatusFailReason("not found", FileDownloadStatusFailReason.TYPE_HTTP_FILE_NOT_EXIST);
                }
                if (!response.isSuccessful()) {
                    throw new FileDownloadStatusFailReason("http " + response.code(), FileDownloadStatusFailReason.TYPE_BAD_HTTP_RESPONSE_CODE);
                }
                ResponseBody body = response.body();
                // OkHttp gives -1 when the server sends no length; the free-space check and the
                // final size check are then skipped.
                info.fileSize = body.contentLength();
                info.downloadedSize = 0;
                report(DownloadFileInfo.STATUS_PREPARED);
                save(body.byteStream());
            } finally {
                response.close();
            }
        }

        private void save(InputStream in) throws FileDownloadStatusFailReason {
            File file = new File(info.getFilePath());
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new FileDownloadStatusFailReason("can not create " + dir, FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE);
            }
            if (info.fileSize > 0 && dir.getUsableSpace() < info.fileSize) {
                throw new FileDownloadStatusFailReason("no room for " + info.fileSize + " bytes", FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL);
            }
            OutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (IOException e) {
                throw new FileDownloadStatusFailReason(e.getMessage(), FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE);
            }
            byte[] buffer = new byte[8192];
            long lastTime = System.currentTimeMillis();
            long lastSize = 0;
            try {
                while (!cancelled) {
                    int n;
                    try {
                        n = in.read(buffer);
                    } catch (IOException e) {
                        throw networkReason(e);
                    }
                    if (n < 0) {
                        break;
                    }
                    try {
                        out.write(buffer, 0, n);
                    } catch (IOException e) {
                        throw new FileDownloadStatusFailReason(e.getMessage(), FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_CAN_NOT_WRITE);
                    }
                    info.downloadedSize += n;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                        // Speed is in KB per second over the last interval, e.g. 150 KB in 300 ms
                        // gives 500 KB/s.
                        progress((info.downloadedSize - lastSize) / 1024f / ((now - lastTime) / 1000f));
                        lastTime = now;
                        lastSize = info.downloadedSize;
                    }
                }
            } finally {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // the size check below tells whether the file is whole
                }
            }
            if (cancelled) {
                return;
            }
            if (!file.exists()) {
                throw new FileDownloadStatusFailReason("file gone", FileDownloadStatusFailReason.TYPE_SAVE_FILE_NOT_EXIST);
            }
            // A short body is typed as network denied, so run retries it like a dropped
            // connection.
            if (info.fileSize >= 0 && file.length() != info.fileSize) {
                throw new FileDownloadStatusFailReason("got " + file.length() + " of " + info.fileSize + " bytes", FileDownloadStatusFailReason.TYPE_NETWORK_DENIED);
            }
            info.fileSize = file.length();
            progress(0);
            report(DownloadFileInfo.STATUS_COMPLETED);
        }

        private FileDownloadStatusFailReason networkReason(IOException e) {
            String type = e instanceof InterruptedIOException
                    ? FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT : FileDownloadStatusFailReason.TYPE_NETWORK_DENIED;
            return new FileDownloadStatusFailReason(e.toString(), type);
        }

        void report(final int status) {
            info.status = status;
            deliver(new Runnable() {
                @Override
                public void run() {
                    for (OnFileDownloadStatusListener l : listeners) {
                        switch (status) {
                            case DownloadFileInfo.STATUS_WAITING:
                                l.onFileDownloadStatusWaiting(info);
                                break;
                            case DownloadFileInfo.STATUS_PREPARING:
                                l.onFileDownloadStatusPreparing(info);
                                break;
                            case DownloadFileInfo.STATUS_PREPARED:
                                l.onFileDownloadStatusPrepared(info);
                                break;
                            default:
                                l.onFileDownloadStatusCompleted(info);
                                break;
                        }
                    }
                }
            });
        }

        private void progress(final float speedKBps) {
            info.status = DownloadFileInfo.STATUS_DOWNLOADING;
            long left = info.fileSize - info.downloadedSize;
            // Seconds left are bytes left / 1024 / speed, e.g. 1000 KB left at 500 KB/s gives 2;
            // the value is zero when the size is unknown or the speed is zero.
            final long remainingSeconds = speedKBps > 0 && left > 0 ? (long) (left / 1024f / speedKBps) : 0;
            deliver(new Runnable() {
                @Override
                public void run() {
                    for (OnFileDownloadStatusListener l : listeners) {
                        l.onFileDownloadStatusDownloading(info, speedKBps, remainingSeconds);
                    }
                }
            });
        }

        private void retrying(final int retryTimes) {
            info.status = DownloadFileInfo.STATUS_RETRYING;
            deliver(new Runnable() {
                @Override
                public void run() {
                    for (OnFileDownloadStatusListener l : listeners) {
                        if (l instanceof OnRetryableFileDownloadStatusListener) {
                            ((OnRetryableFileDownloadStatusListener) l).onFileDownloadStatusRetrying(info, retryTimes);
                        }
                    }
                }
            });
        }

        private void fail(final FileDownloadStatusFailReason reason) {
            info.status = DownloadFileInfo.STATUS_FAILED;
            deliver(new Runnable() {
                @Override
                public void run() {
                    for (OnFileDownloadStatusListener l : listeners) {
                        l.onFileDownloadStatusFailed(info.getUrl(), info, reason);
                    }
                }
            });
        }

        /** Runs r on the main thread unless this download has been stopped meanwhile. */
        private void deliver(final Runnable r) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        r.run();
                    }
                }
            });
        }

        private void post(Runnable r) {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(r);
            }
        }
    }
}
