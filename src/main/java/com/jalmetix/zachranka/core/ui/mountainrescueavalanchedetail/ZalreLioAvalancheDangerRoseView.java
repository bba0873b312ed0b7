package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import avalanche.AvalancheAspect;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compass rose of the eight slope aspects, north at the top, with the aspects of an avalanche
 * problem filled in.
 */
public class ZalreLioAvalancheDangerRoseView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private List<AvalancheAspect> aspects = Collections.emptyList();

    public ZalreLioAvalancheDangerRoseView(Context context) {
        this(context, null);
    }

    public ZalreLioAvalancheDangerRoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.zachranka_darkblue));
        emptyPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.zachranka_mediumgray));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        strokePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * The aspects to fill; the list is copied, and the rose is redrawn.
     */
    public void setAspectRanges(List<AvalancheAspect> aspects) {
        this.aspects = new ArrayList<>(aspects);
        setContentDescription(describe(this.aspects));
        invalidate();
    }

    /**
     * The aspects as a comma separated list, e.g. "N, NE", for accessibility.
     */
    private static String describe(List<AvalancheAspect> aspects) {
        StringBuilder builder = new StringBuilder();
        for (AvalancheAspect aspect : aspects) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(aspect.name());
        }
        return builder.toString();
    }

    /**
     * Each aspect is a 45 degree wedge centred on its direction, in the enum's clockwise order
     * starting with N; Canvas angles start at east, so N is centred on -90 degrees.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        for (AvalancheAspect aspect : AvalancheAspect.values()) {
            float startAngle = -90f - 22.5f + aspect.ordinal() * 45f;
            canvas.drawArc(bounds, startAngle, 45f, true, aspects.contains(aspect) ? fillPaint : emptyPaint);
            canvas.drawArc(bounds, startAngle, 45f, true, strokePaint);
        }
    }
}
