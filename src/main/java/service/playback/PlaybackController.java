/*
 * Wraps a Firebase Performance HTTP metric. play creates and starts a new metric from label and
 * category, seekTo records the given position as that metric's response code, and pause stops it.
 * Each call does nothing while ConnectivityUtils reports offline.
 */
package service.playback;

import android.content.Context;

import com.google.firebase.perf.metrics.HttpMetric;

import com.google.firebase.perf.FirebasePerformance;

import connectivity.ConnectivityUtils;

public class PlaybackController {
    /**
     * Null until play runs while online, so seekTo and pause do nothing before that; each online
     * play replaces it with a new metric.
     */
    private HttpMetric player;

    public final Context context;
    public final String label;
    public final String category;

    public PlaybackController(Context context, String label, String category) {
        this.context = context;
        this.label = label;
        this.category = category;
    }

    public void seekTo(int position) {
        if (!ConnectivityUtils.isOffline() && player != null) {
            player.setHttpResponseCode(position);
        }
    }

    public void play() {
        if (!ConnectivityUtils.isOffline()) {
            player = FirebasePerformance.getInstance().newHttpMetric(label, category);
            player.start();
        }
    }

    public void pause() {
        if (!ConnectivityUtils.isOffline() && player != null) {
            player.stop();
        }
    }
}
