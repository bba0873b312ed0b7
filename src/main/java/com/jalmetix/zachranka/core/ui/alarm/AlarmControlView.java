/*
 * Draws a round press-and-hold control: a filled centre disc with a phone label and optional icon,
 * ringed by four circles of 36 dots that light up clockwise from the top as progress goes from 0
 * to 1. Pressing with a listener attached sets full progress and calls onPress. Lifting or
 * cancelling resets progress to 0 and reports onRelease, unless the listener's canFinish refuses.
 * Progress goes out in milliseconds as progress times 3000, both on release and from setProgress.
 * onMeasure caps the size by the screen dimensions, and onDraw derives ring radii and dot sizes
 * from the measured width and height.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import app.configuration.RegionRules;
import app.display.ScreenSize;
import app.font.TypefaceLoader;
import app.ui.styleable.StyleableAttrs;

import eu.jalmetix.notruf.R;

public class AlarmControlView extends View {
    /**
     * Fraction from 0 to 1 of each ring shown in the active colour; 0.5 lights 18 of the 36 dots.
     */
    private float progress = 0;
    /**
     * Display density, used to turn dp offsets into pixels when placing the label.
     */
    private float density;
    private ScreenSize screenMetrics;
    public interface AlarmControlViewListener {
        public void onPress();
        public void onRelease(int millis);
        public void onProgress(int millis);
        public boolean canFinish();
    }
    private Paint paint;
    private boolean testMode = false;
    /**
     * Shown until setPhoneNumber replaces it; its length picks the text size and the label offset.
     */
    private String phoneNumber = RegionRules.defaultConfig.area().shortLabel();
    private AlarmControlViewListener listener;
    private CountDownTimer holdTimer;
    /**
     * A colour resource id, not a colour value, because drawDots resolves it with
     * ContextCompat.getColor; setDotColor must also be given a resource id.
     */
    private int dotColor = R.color.zachranka_lightgreen;
    private boolean showsText = true;
    private boolean showsPhoneIcon = true;
    private Drawable phoneIcon;
    public AlarmControlView(Context context) {
        super(context);
        initView(context, null);
    }
    public AlarmControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    private void resetProgress() {
        cancelHoldTimer();
        if (listener != null) {
            // The progress held at release is reported before it is zeroed, so a release at 0.4
            // reports 1200 ms.
            listener.onRelease((int)(progress * 3000.0f));
        }
        progress = 0;
        invalidate();
    }
    private void drawCenterLabel(Canvas canvas, int width, int height, float radius) {
        int textSize = getContext().getResources().getDimensionPixelSize(getTextSize());
        // Text never exceeds two thirds of the disc radius: a 60 px radius caps it at 40 px, even
        // when the dimension resource is larger.
        paint.setTextSize(Math.min((radius * 2)/3, textSize));

        // Test mode paints the disc orange and normal mode red; drawDots uses the same pair for
        // lit dots.
        int color = testMode ? R.color.zachranka_orange : R.color.zachranka_red;
        paint.setColor(ContextCompat.getColor(getContext(), color));
        canvas.drawCircle(width / 2, height / 2, radius, paint);

        if (showsText) {
            // Raises the text to make room for the icon below it: 4 dp for labels longer than five
            // characters, 2 dp otherwise, and no shift without the icon.
            int offset = showsPhoneIcon ? (phoneNumber.length() > 5 ? 4 : 2) : 0;
            Rect bounds = new Rect();
            paint.setColor(Color.WHITE);
            paint.getTextBounds(phoneNumber.toUpperCase(), 0, phoneNumber.length(), bounds);

            // Centres the upper-cased label on the disc using its measured bounds, then applies
            // the upward offset.
            canvas.drawText(phoneNumber.toUpperCase(), width / 2.0f - bounds.width() / 2.0f, height / 2.0f + bounds.height() / 2.0f - offset * density, paint);

            if (showsPhoneIcon) {
                // Moves the origin to the icon's top-left corner, centred horizontally just below
                // the text; the next translate undoes exactly this shift so later drawing is
                // unaffected.
                canvas.translate(width / 2.0f - getContext().getResources().getDimensionPixelSize(R.dimen.alarmIconSize) / 2.0f, height / 2.0f + (-2 * density + bounds.height()));
                phoneIcon.draw(canvas);
                canvas.translate( -(width / 2.0f - getContext().getResources().getDimensionPixelSize(R.dimen.alarmIconSize) / 2.0f), -(height / 2.0f + (-2 * density + bounds.height())));
            }
        }
    }
    private void drawDots(Canvas canvas, int width, int height, double radius, double dotRadius) {
        // 72/2 gives 36 dots per ring; each angle is its index times a fixed step in radians.
        double[] dotAngles = new double[72/2];
        for (int i = 0; i < dotAngles.length; i++) {
            dotAngles[i] = (i * 0.17453292519943295);
        }
        paint.setColor(ContextCompat.getColor(getContext(), dotColor));
        for (int i = 0; i < dotAngles.length; i++) {
            // Subtracting π/2 puts index 0 at the top; with the y axis pointing down, growing
            // angles run clockwise.
            double angle = dotAngles[i] - Math.PI / 2;
            double x = width / 2.0 + Math.cos(angle) * radius - dotRadius;
            double y = height / 2.0 + Math.sin(angle) * radius - dotRadius;

            // Dot i is lit when i/36 is below progress, so progress 0 lights none and 1 lights all
            // 36.
            if (i / (double) (dotAngles.length) < progress) {
                paint.setColor(ContextCompat.getColor(getContext(), testMode ? R.color.zachranka_orange : R.color.zachranka_red));
            }
            else {
                paint.setColor(ContextCompat.getColor(getContext(), dotColor));
            }

            // x and y are the top-left corner of the dot's box, so adding dotRadius back centres
            // the circle on the ring point.
            canvas.drawCircle((float)(x + dotRadius), (float)(y + dotRadius), (float)dotRadius, paint);
        }
    }
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by index: 0 is the dot colour resource, 1 shows the text and 2
            // shows the icon; missing values keep the defaults. The finally block recycles the
            // array even if a read throws.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.alarmControlView, 0, 0);
            try {
                dotColor = a.getResourceId(0, R.color.zachranka_lightgreen);
                showsText = a.getBoolean(1, true);
                showsPhoneIcon = a.getBoolean(2, true);
            } finally {
                a.recycle();
            }
        }

        Resources r = getResources();
        density = r.getDisplayMetrics().density;

        screenMetrics = new ScreenSize(context);
        phoneIcon = getResources().getDrawable(R.drawable.alarm_phone, getContext().getTheme());

        // The icon is sized once to an alarmIconSize square; drawCenterLabel moves only the
        // canvas, never these bounds.
        phoneIcon.setBounds(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.alarmIconSize), getContext().getResources().getDimensionPixelSize(R.dimen.alarmIconSize));

        paint = new Paint();
        paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.alarmText));
        paint.setTypeface(TypefaceLoader.loadTypeface(getContext(), R.string.font_bolditalic));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), dotColor));
    }
    /**
     * Cumulative weight of the rings inside ring number steps: it starts at 1 and adds (1 + i) ×
     * dotWeight(i, angle) + 1 for each inner ring i. With steps 0 it is 1; with steps 1 and angle
     * 0.3 it is 1 + 0.175 + 1 = 2.175.
     */
    private double sumWeights(int steps, double angle) {
        double result = 1;
        for (int i = 0; i < steps; i++) {
            result += (1 + i) * dotWeight(i, angle) + 1;
        }
        return result;
    }
    private double dotBase(double angle) {
        return angle / 3;
    }
    /**
     * Adds an offset to angle/3 that shrinks by 0.05 per step: step 0 adds 0.075 and step 3
     * subtracts 0.075.
     */
    private double dotWeight(int step, double angle) {
        return (dotBase(angle) + (1.5 - step) * 0.05) ;
    }
    private int getTextSize() {
        int textSize;
        // Picks a dimension resource by label length: more than five characters gets
        // alarmTextSmall, three or fewer gets alarmText, and four or five characters share one
        // fixed id with a null label.
        if (phoneNumber == null) {
            textSize = 2131100727;
        }
        else {
            if (phoneNumber.length() > 5) {
                textSize = R.dimen.alarmTextSmall;
            }
            else if (phoneNumber.length() > 3) {
                textSize = 2131100727;
            }
            else {
                textSize = R.dimen.alarmText;
            }
        }
        return textSize;
    }
    // Dot radius for a ring at distance a, shrinking for the outer rings.
    private double angleOffset(double a, int i) {
        // For a = 100 on ring 3: 100 × 2π / 72 / 2 ≈ 4.36, minus (3 − 1.5) × 0.5 = 0.75, gives
        // about 3.61; rings 0 and 1 get no reduction.
        return (a * 2 * Math.PI / 72) / 2 - ((i > 1.5 ? (i - 1.5) : 0) * 0.5);
    }
    private void cancelHoldTimer() {
        if (holdTimer != null) {
            holdTimer.cancel();
            holdTimer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The disc radius is a fifth of the smaller side: a 500 × 400 view gives min(160, 200) / 2
        // = 80.
        float baseRadius = Math.min(2 * height / 5.0f, width * 2 / 5.0f) / 2;

        // The innermost ring sits one dot size outside the disc; space is what remains to the edge
        // after a 2 dp margin.
        double centerRadius =  getContext().getResources().getDimensionPixelSize(R.dimen.dotSize) + baseRadius;
        double space = Math.min(width, height) / 2 - centerRadius - 2 * density;
        double maxRadius = centerRadius + space;
        int dotCount = 4;
        // The outermost dot's own radius is taken out of the space so that dot is not clipped at
        // the edge.
        double remainingSpace = space - angleOffset(maxRadius, dotCount - 1 );
        // From here maxRadius holds the outer-to-inner radius ratio minus one, which the weight
        // helpers take as their angle argument.
        maxRadius = maxRadius / centerRadius - 1;
        double totalWeight = 0;
        for (int i = 0; i < dotCount; i++) {
            // For four rings the total is 4 + 6 × dotBase(maxRadius), the sum of i × base + 1 over
            // i from 0 to 3.
            totalWeight += i * dotBase(maxRadius) + 1;
        }
        double weightStep = remainingSpace / totalWeight;
        for (int i = 0; i < dotCount; i++) {
            // Each ring moves out from centerRadius by its cumulative weight times the step, so
            // ring 0 sits at centerRadius + weightStep.
            double radius = centerRadius + (sumWeights(i, maxRadius)) * weightStep;
            double dotRadius = angleOffset(radius, i) ;
            drawDots(canvas, width, height, radius, dotRadius);
        }
        // The disc and label are drawn last, so they are painted over the rings.
        drawCenterLabel(canvas, width, height, baseRadius);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (screenMetrics != null) {
            // Caps the view at a third of the screen height and 55% of its width: a 1080 × 2340
            // screen allows at most 594 px wide and 780 px high.
            int maxHeight = screenMetrics.getHeight() / 3;
            int maxWidth = 55 * screenMetrics.getWidth() / 100;

            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
            if (height > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            else {
                // When the height fits, the width spec is used for the height too, so the view is
                // measured square on its width.
                heightMeasureSpec = widthMeasureSpec;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    // A press shows a full ring at once; without a listener the press changes
                    // nothing.
                    progress = 1.0f;
                    invalidate();

                    listener.onPress();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A listener whose canFinish returns false keeps the ring full after lifting; with
                // no listener, lifting always resets.
                if (listener == null || listener.canFinish()) {
                    resetProgress();
                }
                break;
        }
        // Every event is consumed, even ACTION_DOWN without a listener, so the rest of the gesture
        // still reaches this view.
        return true;
    }
    public void setAlarmControlViewListener(AlarmControlViewListener listener) {
        this.listener = listener;
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        invalidate();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        invalidate();
    }

    @Keep
    public void setProgress(float progress) {
        // Kept through code shrinking; each call reports progress × 3000 ms to the listener, so
        // 0.25 gives 750.
        this.progress = progress;
        if (listener != null) {
            listener.onProgress((int)(progress * 3000.0f));
        }
        invalidate();
    }
    public void setShowsPhoneIcon(boolean showsPhoneIcon) {
        this.showsPhoneIcon = showsPhoneIcon;
        invalidate();
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        invalidate();
    }

}
