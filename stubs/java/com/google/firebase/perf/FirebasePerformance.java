// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.FirebasePerformance), which
// sends network request traces to Firebase. Here a trace is only written to the Android log (tag
// "FirebasePerformance") when it stops; nothing is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    /**
     * A new trace of one request to url with the given HTTP method ("GET", "POST", ...).
     */
    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
