// Stand-in for the download manager library com.thin.downloadmanager (ThinDownloadManager), which no
// registry serves. The transfer itself is OkHttp's (a GET of the request's URL): a pool of
// threadPoolSize threads takes the queued requests by priority (then in order of enqueue), writes
// each body to a temporary file in the app's cache directory and tells the request's listener, on
// the main thread: onStarted, onProgress while bytes arrive, then onCompleted with the temporary
// file, or onError with the HTTP status (0 without an answer) once the retries are used up.
package com.thin.downloadmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ThinDownloadManager {

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final AtomicLong nextSequence = new AtomicLong();

    private ThinDownloadManager(Builder builder) {
        this.context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        AtomicInteger threadNumber = new AtomicInteger(1);
        this.executor = new ThreadPoolExecutor(builder.threadPoolSize, builder.threadPoolSize, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "ThinDownloadManager-" + threadNumber.getAndIncrement());
                    thread.setDaemon(true);
                    return thread;
                });
        this.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Queues the request and answers its download id.
     */
    public int enqueue(DownloadRequest request) {
        int id = nextId.getAndIncrement();
        executor.execute(new Job(id, request, nextSequence.getAndIncrement()));
        return id;
    }

    private final class Job implements Runnable, Comparable<Job> {
        private final int id;
        private final DownloadRequest request;
        private final long sequence;

        Job(int id, DownloadRequest request, long sequence) {
            this.id = id;
            this.request = request;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(Job other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }

        @Override
        public void run() {
            File temporary = new File(context.getCacheDir(), "download-" + id + ".tmp");
            notify(listener -> listener.onStarted(id, 0));
            int status = 0;
            for (int attempt = 0; attempt <= Math.max(0, request.retryCount); attempt++) {
                // The library sends each transfer through HttpURLConnection; this stub uses one
                // shared OkHttpClient instead, so OkHttp's default redirect handling and timeouts
                // apply to every attempt.
                try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
                    status = response.code();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        continue;
                    }
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temporary)) {
                        byte[] buffer = new byte[16 * 1024];
                        long soFar = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            soFar += read;
                            long progress = soFar;
                            notify(listener -> listener.onProgress(id, progress, total));
                        }
                    }
                    notify(listener -> listener.onCompleted(id, temporary.getPath()));
                    return;
                } catch (IOException | RuntimeException e) {
                    temporary.delete();
                }
            }
            int finalStatus = status;
            notify(listener -> listener.onError(id, finalStatus, temporary.getPath()));
        }

        private void notify(Notification notification) {
            DownloadStatusListener listener = request.listener;
            if (listener != null) {
                mainHandler.post(() -> notification.deliver(listener));
            }
        }
    }

    private interface Notification {
        void deliver(DownloadStatusListener listener);
    }

    public static final class Builder {
        private Context context;
        private int threadPoolSize = 3;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = Math.max(1, threadPoolSize);
            return this;
        }

        public ThinDownloadManager build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new ThinDownloadManager(this);
        }
    }
}
