package com.jalmetix.zachranka.core.helpers.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Builds animators that change a view's weight in its LinearLayout.
 */
public final class LayoutWeightAnimator {

    private LayoutWeightAnimator() {
    }

    /**
     * Animates the view's layout weight from its current value to weight over duration ms. A view
     * whose parent is no LinearLayout keeps its layout.
     */
    public static Animator animator(final View view, long duration, float weight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float from = params instanceof LinearLayout.LayoutParams ? ((LinearLayout.LayoutParams) params).weight : weight;
        ValueAnimator animator = ValueAnimator.ofFloat(from, weight);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams current = view.getLayoutParams();
            if (current instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) current).weight = (float) animation.getAnimatedValue();
                view.setLayoutParams(current);
            }
        });
        return animator;
    }
}
