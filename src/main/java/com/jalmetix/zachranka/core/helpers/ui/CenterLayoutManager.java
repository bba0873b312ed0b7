/*
 * Linear layout manager whose smoothScrollToPosition uses a scroller that aims to bring the target
 * item's centre to the centre of the list. The speed is set in milliseconds per inch through
 * setScrollSpeed and is read each time a scroll starts.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    private class CenterSmoothScroller extends LinearSmoothScroller {
        private final float speed;

        CenterSmoothScroller(Context context, float speed) {
            super(context);
            this.speed = speed;
        }

        @Override
        public int calculateDtToFit(int boxStart, int boxEnd, int viewStart, int viewEnd, int snapPreference) {
            // Difference between the box's centre and the view's centre, whatever the snap
            // preference. For example, box 0–1000 and view 800–1000 give 500 - 900 = -400.
            return (boxStart + (boxEnd - boxStart)/2) - (viewStart + (viewEnd-viewStart)/2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Speeds below 5 milliseconds per inch are raised to 5; for example 25 at 420 dpi
            // gives about 0.06 ms per pixel, while 2 at 420 dpi uses 5 / 420.
            if (speed < 5.0f) {
                return 5.0f / displayMetrics.densityDpi;
            } else {
                return speed / displayMetrics.densityDpi;
            }
        }
    }

    /**
     * Read when each scroll is created, so a change affects only later scrolls.
     */
    private float scrollSpeed = 25.0f;

    public CenterLayoutManager(final Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        // A new scroller is built for each call; the state argument is not used.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext(), scrollSpeed);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void setScrollSpeed(float milliSecondsPerInch) {
        scrollSpeed = milliSecondsPerInch;
    }
}
