// Stand-in for the download manager library com.thin.downloadmanager (DownloadStatusListener), which
// no registry serves: what a ThinDownloadManager tells about one download, on the main thread.
package com.thin.downloadmanager;

public interface DownloadStatusListener {
    /**
     * The download failed; status is the HTTP status, or 0 when no answer came. path is where the
     * file would have been.
     */
    void onError(int downloadId, int status, String path);

    void onStarted(int downloadId, long current);

    void onProgress(int downloadId, long soFar, long total);

    /**
     * The whole file is at temporaryPath; the listener moves it where it belongs.
     */
    void onCompleted(int downloadId, String temporaryPath);

    void onCancelled(int downloadId);
}
