package com.jalmetix.zachranka.core.helpers.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Builds alpha animators for views.
 */
public final class AlphaAnimator {

    private AlphaAnimator() {
    }

    /**
     * Makes the view visible and fades it from transparent to opaque after startDelay ms, over
     * duration ms. The listener may be null.
     */
    public static Animator fadeIn(final View view, long startDelay, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }
}
