/*
 * Custom view that draws a circle (fill first, then border) and a two-segment check mark whose
 * drawn length follows progress from 0 to 2. From 0 to 1 the first stroke grows toward the corner;
 * from 1 to 2 the second stroke grows toward the tip. setChecked either jumps progress straight to
 * 0 or 2, or starts a ValueAnimator whose updates drive progress. onSizeChanged computes the
 * mark's coordinates, which onDraw reads. XML attributes are read before the paints are built.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.styleable.StyleableAttrs;

public class AnimatedCheckbox extends View {

    /**
     * Three x,y pairs: start, corner and tip of the check mark. They are filled in onSizeChanged
     * and stay all zero until the first size change.
     */
    private final float[] points = new float[6];
    private boolean checked = false;
    private boolean animating = false;
    private int animationDuration = 350;
    private Paint checkPaint, fillPaint, borderPaint;
    private int checkColor = Color.WHITE;
    private int borderColor = Color.TRANSPARENT;
    private int fillColor = Color.TRANSPARENT;
    private int strokeWidth = 2;
    private int padding = 3;
    /**
     * Ranges from 0 (nothing drawn) through 1 (first stroke complete) to 2 (full check).
     */
    private float progress;

    //<editor-fold desc="Constructors">
    public AnimatedCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute defaults scale with density, so at density 2 the stroke is 4 px and the
        // padding 6 px. Without attrs, the field defaults of 2 and 3 are used as raw pixels.
        float density = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewAnimatedCheckboxHelper, defStyleAttr, 0);
            try {
                checkColor = a.getColor(4, Color.WHITE);
                borderColor = a.getColor(2, Color.TRANSPARENT);
                fillColor = a.getColor(1, Color.TRANSPARENT);
                strokeWidth = a.getDimensionPixelSize(5, (int)(density * 2));
                padding = a.getDimensionPixelSize(3, (int)(density * 3));
                animationDuration = a.getInteger(0, 350);
            } finally {
                a.recycle();
            }
        }
        // Must run after the attributes are read, because each paint copies the colour and stroke
        // width in effect at that moment.
        initPaints();
    }
    //</editor-fold>

    private void initPaints() {
        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        checkPaint.setColor(checkColor);
        checkPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * The animated value always runs from 0 to 2. For checking, progress follows it; for
     * unchecking, progress is 2 minus the value, so the mark shrinks back. Either way, the
     * animation counts as finished once the value reaches 2.
     */
    private void onAnimationUpdate(boolean animateToChecked, ValueAnimator va) {
        float value = (Float) va.getAnimatedValue();
        if (animateToChecked) {
            progress = value;
            if (value >= 2) {
                animating = false;
            }
        } else {
            progress = 2 - value;
            if (value >= 2) {
                animating = false;
            }
        }
        // A toggle dropped while this animation ran still changed checked, so the animation ends
        // on the checked state.
        if (!animating) {
            progress = checked ? 2 : 0;
        }
        invalidate();
    }

    private void animateTo(final boolean animateToChecked) {
        // Only one animator runs at a time; a toggle that arrives during an animation starts no
        // new one.
        if (animating) return;
        animating = true;

        // With the default 350 ms and a linear interpolator, each stroke takes 175 ms.
        ValueAnimator va = ValueAnimator.ofFloat(0, 2).setDuration(animationDuration);
        va.setInterpolator(new LinearInterpolator());
        va.start();
        va.addUpdateListener(valueAnimator -> onAnimationUpdate(animateToChecked, valueAnimator));
    }

    public void setChecked(boolean newChecked, boolean animated) {
        // Returns early when the state is unchanged, so repeated calls neither restart the
        // animation nor redraw.
        if (checked == newChecked) return;
        if (!animated) {
            checked = newChecked;
            progress = checked ? 2 : 0;
            invalidate();
        } else {
            animateTo(newChecked);
            // checked is updated right after the animation starts, so the final snap in
            // onAnimationUpdate sees the new state.
            checked = newChecked;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inner size after removing one stroke width on each side. For a 48x40 view with a 4 px
        // stroke, w=40 and h=32, giving r=16 and a centre at (24,20).
        int w = getWidth() - strokeWidth * 2;
        int h = getHeight() - strokeWidth * 2;
        int r = Math.min(w, h) / 2;
        canvas.drawCircle(strokeWidth + w / 2, strokeWidth + h / 2, r, fillPaint);
        canvas.drawCircle(strokeWidth + w / 2, strokeWidth + h / 2, r, borderPaint);
        if (progress > 0) {
            float p = Math.min(progress, 1);
            // The first segment's x end is pushed half a stroke past the corner so the two lines
            // join without a notch.
            canvas.drawLine(points[0], points[1], points[0] + (points[2] + strokeWidth / 2f - points[0]) * p, points[1] + (points[3] - points[1]) * p, checkPaint);
            // The second segment starts growing only once progress passes 1; at 1.5 the first
            // stroke is full and the second is half drawn.
            p = Math.max(progress - 1, 0);
            canvas.drawLine(points[2], points[3], points[2] + (points[4] - points[2]) * p, points[3] + (points[5] - points[3]) * p, checkPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // size is half the smaller side inside the padding. For a 48x48 view with 6 px padding,
        // size=18, giving start (15,24), corner (21,30) and tip (33,18). The stroke width is not
        // subtracted here.
        float size = Math.min(w - padding * 2, h - padding * 2) / 2f;
        points[0] = padding + size / 2f;
        points[1] = padding + size;
        points[2] = padding + size * 5f / 6f;
        points[3] = padding + size + size / 3f;
        points[4] = padding + size * 1.5f;
        points[5] = padding + size - size / 3f;
    }

    //<editor-fold desc="Getters and Setters">
    public void setBorderColor(int color) {
        this.borderColor = color;
        // The paint changes but invalidate is not called, so the new colour appears on the next
        // redraw.
        borderPaint.setColor(color);
    }
    //</editor-fold>
}
