// Stand-in for Firebase Performance Monitoring's HttpMetric
// (com.google.firebase.perf.metrics.HttpMetric): the trace of one network request. It measures the
// time from start to stop and writes it, with the response code, to the Android log (tag
// "FirebasePerformance") when it stops.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class HttpMetric {

    private static final String TAG = "FirebasePerformance";

    private final String url;
    private final String httpMethod;
    private long startNanos = -1;
    private Integer responseCode;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void setHttpResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Ends the trace; a trace that was never started or is already stopped is not logged.
     */
    public void stop() {
        if (startNanos < 0) {
            return;
        }
        long millis = (System.nanoTime() - startNanos) / 1_000_000L;
        startNanos = -1;
        Log.i(TAG, httpMethod + " " + url + " -> " + responseCode + " in " + millis + " ms");
    }
}
