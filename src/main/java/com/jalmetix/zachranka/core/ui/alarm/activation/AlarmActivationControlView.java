package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import app.display.ScreenSize;
import app.font.TypefaceLoader;
import app.ui.styleable.StyleableAttrs;

import eu.jalmetix.notruf.R;

/**
 * View for controlling the emergency call activation
 */
public class AlarmActivationControlView extends View {

    /**
     * -1 highlights no ring; see the ring check in onDraw.
     */
    private int progress = -1;
    private boolean testMode = false;
    private ControlListener listener;
    private Drawable crossIcon;
    private int accentColorResId = R.color.zachranka_lightgreen;
    private float density;
    /**
     * Gate for startCountdown: true from a start call until the next cancelCountdown.
     */
    private boolean running = false;
    /**
     * Incremented by cancelCountdown so a delayed start posted before it is ignored.
     */
    private int countdownGeneration = 0;
    private Paint paint;
    private CountDownTimer timer;
    private ScreenSize sizeProvider;

    public AlarmActivationControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AlarmActivationControlView, 0, 0);
            try {
                // Index 0 of the styleable overrides the light green accent used for the regular
                // dots.
                accentColorResId = typedArray.getResourceId(0, accentColorResId);
            } finally {
                typedArray.recycle();
            }
        }
        density = getResources().getDisplayMetrics().density;
        sizeProvider = new ScreenSize(context);
        crossIcon = getResources().getDrawable(R.drawable.general_cross, getContext().getTheme());
        paint = new Paint();
        // Apply bold italic font
        Typeface typeface = TypefaceLoader.loadTypeface(getContext(), R.string.font_bolditalic);
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), accentColorResId));
    }

    /**
     * 30% of the shorter side, so a 600×400 view gives 120. onDraw halves this for the centre
     * circle radius (60). onTouchEvent uses the full value as the side of its touch square, so the
     * square bounds that circle.
     */
    private float computeRadius(int width, int height) {
        return Math.min(height * 3 / 10f, width * 3 / 10f);
    }

    /**
     * Sums the relative spacing of the first n rings, starting from 1.
     *
     * @param n number of rings
     * @param ratio ratio between outer and inner distance, minus one
     * @return series sum
     */
    private double sumSeries(int n, double ratio) {

        // Returns 1 plus, for each ring i below n, 1 + (i+1)·term(i); n = 0 gives 1. With ratio 0,
        // n = 1 gives 1 + 1 + 0.1 = 2.1.
        double score = 1;
        for (int i = 0; i < n; ++i) {
            score += 1 + (i + 1) * term(i, ratio);
        }
        return score;
    }

    private double term(int i, double ratio) {
        // Inner rings get a small bonus and outer ones a penalty: +0.1 at i = 0, 0 at i = 2, −0.1
        // at i = 4.
        return scaleFactor(ratio) + (2.0 - (double) i) * 0.05;
    }

    private double scaleFactor(double ratio) {
        return ratio / 4.0;
    }

    private double angleOffset(double radius, int i) {
        // Half the arc length of a 5° step, less 0.5 px per ring past the third. Dots sit 10°
        // apart, so before that reduction a dot's diameter covers half the spacing between dot
        // centres. Radius 100 gives about 4.36.
        return radius * (2 * Math.PI) / 72.0 / 2.0 - (double) (i > 2 ? i - 2 : 0) * 0.5;
    }

    private void drawTicks(Canvas canvas, int width, int height, double radius, double lineWidth, boolean highlighted) {

        // Start angle of the arc, 7π/6
        double touchStart = 3.6651914291880923;

        // Precompute angles in steps of 10 degrees
        double[] arc = new double[12 * 3];
        // 36 entries, from 0° to 350°.
        for (int i = 0; i < arc.length; i++) {
            arc[i] = i * (Math.PI / 18);
        }

        if (highlighted) {
            // Draw highlighted for animated ticks
            paint.setColor(ContextCompat.getColor(getContext(), R.color.zachranka_puregreen));
        } else {
            // Draw regular ticks
            paint.setColor(ContextCompat.getColor(getContext(), accentColorResId));
        }

        for (int i = 0; i < arc.length; i++) {
            double angle = arc[i];
            // Only angles strictly inside 0°–120° are drawn. Shifted by 210°, they form an arc
            // above the centre, since screen y grows downwards.
            if ((angle <= 0) || (angle >= 2 * Math.PI / 3)) {
                continue;
            }
            double shiftedAngle = angle + touchStart;
            float x = (float) (width / 2.0 + Math.cos(shiftedAngle) * radius - lineWidth + lineWidth);
            float y = (float) (height / 2.0 + Math.sin(shiftedAngle) * radius - lineWidth + lineWidth);
            canvas.drawCircle(x, y, (float) lineWidth, paint);
        }
    }

    private void drawCenterIcon(Canvas canvas, int width, int height, float radius) {
        paint.setColor(ContextCompat.getColor(getContext(), testMode ? R.color.zachranka_orange : R.color.zachranka_red));
        canvas.drawCircle(width / 2, height / 2, radius, paint);
        paint.setColor(Color.WHITE);
        // The cross icon's side is 80% of the circle radius (48 px for radius 60), centred by
        // translating the canvas.
        int intRadius = Math.round(radius);
        int centerWidth = intRadius * 4 / 5;
        float floatSize = centerWidth;
        float marginX = width / 2f - floatSize / 2;
        float marginY = height / 2f - floatSize / 2;
        canvas.translate(marginX, marginY);
        crossIcon.setBounds(0, 0, centerWidth, centerWidth);
        crossIcon.draw(canvas);
        // Translating back restores the canvas for any later drawing.
        canvas.translate(-marginX, -marginY);
    }

    /**
     * Draws rings of dots around the center activation button,
     * then the button itself.
     *
     * @param canvas draw destination
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Load displayed constants
        int width = getWidth(),
            height = getHeight();
        // Example: shorter side 400 and a 20 px minimum distance give minRadius 60, minDistance
        // 80, maxDistance 120 and maxRadius 200.
        float minRadius = computeRadius(width, height) / 2f;
        double minDistance = getContext().getResources().getDimensionPixelSize(R.dimen.alarmactivation_minimumdistance) + minRadius;
        double maxDistance = Math.min(width, height) / 2 - minDistance - density * 0;
        double maxRadius = minDistance + maxDistance;

        // Leave room for the outermost dots
        maxDistance = maxDistance - angleOffset(maxRadius, 4);

        // In the example, the outer dot radius is 200·π/72 − 1 ≈ 7.73, which leaves maxDistance ≈
        // 112.27. offset is 200/80 − 1 = 1.5.
        double offset = maxRadius / minDistance - 1;
        // Compute normalizing sum for emitting circles
        double normalizer = 0;
        // normalizer = 5 + 2.5·offset, which is 8.75 in the example, so step ≈ 12.83.
        for (int i = 0; i < 5; i++) {
            normalizer += scaleFactor(offset) * i + 1;
        }
        // Calculate step size
        double step = maxDistance / normalizer;

        for (int i = 0; i < 5; i++) {
            // Ring 0 sits one step out (about 92.8 in the example); later rings follow the growing
            // series.
            double radiusI = (minDistance + sumSeries(i, offset) * step);
            double width1 = angleOffset(radiusI, i);
            // Rings progress − 1 and progress are highlighted, so each progress value lights two
            // neighbouring rings.
            drawTicks(canvas, width, height, radiusI, width1, (progress - 1 <= i) && (i <= progress));
        }
        drawCenterIcon(canvas, width, height, minRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Limit the height to a third of the screen height
        int max = heightMeasureSpec, heightSize;
        if (sizeProvider != null) {
            heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            max = sizeProvider.getHeight() / 3;
            if (heightSize > max) {
                // Only an incoming size above a third of the screen is replaced, and then as an
                // AT_MOST bound.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Check touching in the center of the circle
        float locationX,
            locationY;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int width = getWidth(),
                height = getHeight();
            float diff = computeRadius(width, height);
            locationX = (width - diff) / 2;
            locationY = (height - diff) / 2;
            float touchX = event.getX(),
                  touchY = event.getY();
            if ((touchX >= locationX) && (touchX <= locationX + diff) && (touchY >= locationY) && (touchY <= locationY + diff)) {
                if (listener != null) {
                    // Pass event to observer
                    listener.onActivated();
                }
            }
            // Every event is consumed, so the whole gesture stays with this view. Only ACTION_DOWN
            // inside the centre square notifies the listener, including its corners outside the
            // circle.
            return true;
        }
        return true;
    }

    /**
     * Sets listener that is notified when the center button is tapped
     *
     * @param listener listener that receives updates
     */
    public void setAlarmActivationControlViewListener(ControlListener listener) {
        this.listener = listener;
    }

    /**
     * Setter for current progress property.
     * Selects the highlighted rings for animation purposes.
     *
     * @param progress activation progress
     */
    @Keep
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Sets test mode, which changes the color of the center button.
     *
     * @param testMode if set, the center button is drawn in orange instead of red
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        invalidate();
    }

    public void cancelCountdown() {
        if (timer != null) {
            // Stop alarm activation timer
            timer.cancel();
            timer = null;
        }
        // Clearing running also stops a countdown that is still waiting in startAnimation's delay.
        running = false;
        countdownGeneration++;
    }

    private void startAnimation(final int from, final int to) {
        // Stops the current timer first so only one timer drives the progress.
        cancelCountdown();
        running = true;

        // Restart the countdown after a pause of 750ms
        final int generation = countdownGeneration;
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            if (generation == countdownGeneration) {
                delayedStart(from, to);
            }
        }, 750);
    }

    /**
     * Start countdown timer
     */
    private void startCountdown(final int from, final int to) {
        // Returns early when cancelCountdown ran during the delay before this call.
        if (!running) {
            return;
        }
        // From 2 to 4 -> 2 periods
        timer = new CountDownTimer(750L * (to - from), 750L) {
            @Override
            public void onFinish() {
                // After reaching the end value, the cycle restarts at 1 after a 750 ms pause. It
                // repeats until cancelCountdown.
                setProgress(to);
                // Start the next cycle
                AlarmActivationControlView.animateFrom(AlarmActivationControlView.this, 1, 4);
            }

            // For 1 to 4 the timer lasts 2250 ms with 750 ms ticks. Ticks at about 2250, 1500 and
            // 750 ms left give progress 1, 2 and 3, and onFinish sets 4.
            @Override
            public void onTick(long millisUntilFinished) {
                // Use millisUntilFinished to determine progress indicator
                setProgress(to - Math.round(millisUntilFinished / 750.0F));
            }
        };
        timer.start();
    }

    private void delayedStart(int from, int to) {
        startCountdown(from, to);
    }

    public void start2() {
        cancelCountdown();
        // Starts at progress 1 right away, without the 750 ms pause used between later cycles.
        setProgress(1);
        running = true;
        startCountdown(1, 4);
    }

    static void animateFrom(AlarmActivationControlView ctrl, int from, int to) {
        ctrl.startAnimation(from, to);
    }

    /**
     * Listener that listens to activation button getting tapped
     */
    public interface ControlListener {

        void onActivated();

    }
}
