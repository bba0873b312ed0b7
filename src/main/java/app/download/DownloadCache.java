/*
 * Keeps downloads made through a ThinDownloadManager keyed by URL, so that callers asking for the
 * same URL while it is in flight share one download and are called back when it lands. enqueue
 * records the target path and the manager's download id for the URL and registers the caller's
 * callback. The inner DownloadListener maps each manager event back to a URL by searching
 * idsByUrl, copies the finished temporary file to the recorded path, then drops that URL's entries
 * and notifies and clears its callbacks. The three maps are the only state, and they are shared
 * between enqueue and the listener events.
 */
package app.download;

import android.content.Context;

import app.files.FileUtils;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;
import com.thin.downloadmanager.DownloadRequest.Priority;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadCache {

    /**
     * Built with a pool of 10 threads, so up to that many requests can download at the same time.
     */
    private final ThinDownloadManager downloader;
    /**
     * Manager download id per URL; presence of a key is what isQueued reports and what urlForId
     * searches.
     */
    private final HashMap<String, Integer> idsByUrl;
    /**
     * Destination path per URL, read in onCompleted to know where the temporary file must be
     * copied.
     */
    private final HashMap<String, String> pathsByUrl;
    /**
     * Callbacks waiting on each URL, kept in registration order; a URL with no waiters has no key.
     */
    private final Map<String, List<DownloadCallback>> listeners;

    public DownloadCache(Context context) {
        downloader = new ThinDownloadManager.Builder()
                .context(context)
                .threadPoolSize(10)
                .build();
        idsByUrl = new HashMap<>();
        pathsByUrl = new HashMap<>();
        listeners = new HashMap<>();
    }

    /**
     * Creates the list on the first callback for a URL; the same callback added twice is kept
     * twice and so is notified twice.
     */
    private void addListener(String url, DownloadCallback callback) {
        List<DownloadCallback> callbacks = listeners.get(url);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
        listeners.put(url, callbacks);
    }

    /**
     * Reverse lookup by linear scan, since ids are only stored as map values; returns null for an
     * id no longer in the map, such as after removeKey, and callers then ignore the event.
     */
    private String urlForId(int downloadId) {
        for (Map.Entry<String, Integer> entry : idsByUrl.entrySet()) {
            if (downloadId == entry.getValue()) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Drops every callback registered for the URL at once, unlike the public removeListener, which
     * removes a single callback.
     */
    private void removeListeners(String url) {
        List<DownloadCallback> callback = listeners.get(url);
        if (callback == null) {
            return;
        }
        listeners.remove(url);
    }

    /**
     * After this call isQueued(url) is false, so a later enqueue for the same URL starts a new
     * download instead of joining this one.
     */
    private void removeKey(String url) {
        idsByUrl.remove(url);
        pathsByUrl.remove(url);
    }

    /**
     * Calls each waiter in registration order and then discards the list, so each callback is told
     * about a given download at most once; localPath is null when no file was produced.
     */
    private void notifyFinished(String url, String localPath) {
        List<DownloadCallback> callbacks = listeners.get(url);
        if (callbacks != null) {
            for (DownloadCallback callback : callbacks) {
                callback.onFinished(url, localPath);
            }
        }
        removeListeners(url);
    }

    private void notifyFailed(String url) {
        List<DownloadCallback> callback = listeners.get(url);
        if (callback != null) {
            for (DownloadCallback call : callback) {
                call.onFailed(url);
            }
        }
    }

    /**
     * With an existing non-empty file and a listener, a URL already in flight just gains the
     * listener, and otherwise the file is reported as finished at once unless forceDownload is
     * set. Example: a second caller for a URL still downloading is added as a waiter and no second
     * request is made.
     */
    public void enqueue(String url, String localPath, DownloadCallback listener, boolean forceDownload) {
        if (FileUtils.hasContent(localPath)) {
            if (listener != null) {
                if (isQueued(url)) {
                    addListener(url, listener);
                    return;
                }
                if (!forceDownload) {
                    listener.onFinished(url, localPath);
                    return;
                }
            }
            // Replace the existing file with a fresh download
            FileUtils.deleteFile(new File(localPath));
        }
        // No retries, so one failed attempt is final for this request; each request gets its own
        // DownloadListener, which shares this cache's maps.
        DownloadRequest enqueue = new DownloadRequest.Builder()
                .priority(Priority.HIGH)
                .retryCount(0)
                .url(url)
                .listener(new DownloadListener())
                .build();
        if (listener != null) {
            addListener(url, listener);
        }
        // The path is stored before the id, so the entry is complete by the time isQueued becomes
        // true for the URL.
        pathsByUrl.put(url, localPath);
        idsByUrl.put(url, downloader.enqueue(enqueue));
    }

    public boolean isQueued(String url) {
        return idsByUrl.containsKey(url);
    }

    /**
     * Removes one matching callback; when the list becomes empty the URL key is deleted so
     * notifications for it find no list.
     */
    public void removeListener(String url, DownloadCallback callback) {
        List<DownloadCallback> callbacks = listeners.get(url);
        if (callbacks == null) {
            return;
        }
        callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            listeners.remove(url);
        } else {
            listeners.put(url, callbacks);
        }
    }

    private class DownloadListener implements DownloadStatusListener {

        @Override
        public void onError(int downloadId
                , int status
                , String path) {
            String url = urlForId(downloadId);
            if (url == null) {
                return;
            }
            removeKey(url);
            notifyFinished(url, null);
        }

        @Override
        public void onStarted(int downloadId
                , long current) {
            String url = urlForId(downloadId);
            if (url == null) {
                return;
            }
            notifyFailed(url);
        }

        @Override
        public void onProgress(int downloadId
                , long soFar
                , long total) {
        }

        @Override
        public void onCompleted(int downloadId
                , String temporaryPath) {
            // Events for ids not in the map, for example downloads this cache has already
            // finished, are dropped here.
            String url = urlForId(downloadId);
            if (url == null) {
                return;
            }
            String targetPath = pathsByUrl.get(url);
            if (targetPath == null) {
                return;
            }
            // Entries are cleared before callbacks run, so a callback that enqueues the same URL
            // again starts a new download.
            removeKey(url);
            File source = new File(temporaryPath);
            File target = new File(targetPath);
            // A failed copy is still reported through onFinished, with a null path, so callers
            // must check the path.
            if (FileUtils.copyFile(source, target)) {
                notifyFinished(url, targetPath);
            } else {
                notifyFinished(url, null);
            }
            // The temporary file is deleted after callbacks run, whether the copy worked or not.
            FileUtils.deleteFile(new File(temporaryPath));
        }

        @Override
        public void onCancelled(int downloadId) {

        }
    }

    /**
     * Callers supply this to enqueue; onFinished receives null as localPath when no usable file
     * was produced.
     */
    public interface DownloadCallback {
        void onFinished(String url, String localPath);

        void onFailed(String url);
    }


}
