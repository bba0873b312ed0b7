/*
 * Button that always shows its background wrapped in a TintedLayerDrawable, which carries the
 * current tint colour and the visually-disabled flag. The overridden setBackground does the
 * wrapping for every background assigned. updateDrawable pushes the current tint settings into an
 * existing wrapper in place, or wraps a background that is not yet wrapped. It also sets the text
 * size from two dimension resources and the system font scale. XML attributes feed the initial
 * tint, the flag and the background resource.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.styleable.StyleableAttrs;

import app.suggestions.TintedLayerDrawable;

public class AutoBackgroundButton extends AppCompatButton {

    private int tintColor = 0;
    private boolean visuallyDisabled = false;
    /**
     * 0 means no background resource was given.
     */
    private int backgroundResId;

    public AutoBackgroundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.AutoBackgroundButton_Attrs, 0, 0);
            try {

                tintColor = a.getColor(1, 0);
                visuallyDisabled = a.getBoolean(2, false);
                backgroundResId = a.getResourceId(0, 0);

            } finally {
                a.recycle();
                // This runs inside finally, so the background and tint update still happen if
                // reading an attribute throws. When attrs is null, none of this runs.
                if (backgroundResId != 0) {
                    // The drawable goes through the overridden setBackground and is therefore
                    // wrapped.
                    setBackground(context.getDrawable(backgroundResId));
                }
                updateDrawable();
            }
        }
    }

    private void updateDrawable() {
        Drawable drawable = getBackground();
        // Updating an existing wrapper in place avoids nesting one TintedLayerDrawable inside
        // another.
        if (drawable instanceof TintedLayerDrawable) {
            ((TintedLayerDrawable) drawable).setTintColor(tintColor);
            ((TintedLayerDrawable) drawable).setTintEnabled(visuallyDisabled);
        } else {
            setBackground(drawable);
        }

        int minTextSize = getContext().getResources().getDimensionPixelSize(2131100739);
        int maxTextSize = getContext().getResources().getDimensionPixelSize(2131100738);
        float minScale = getContext().getResources().getConfiguration().fontScale;
        // The size is minTextSize divided by the font scale, capped at maxTextSize. With 32 px,
        // scale 1.3 and a 28 px cap: 32/1.3≈24.6, below 28, so the size rounds to 25 px. The unit
        // is pixels, so no further scaling is applied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(Math.min(minTextSize / minScale, maxTextSize)));
    }

    @Override
    public void setBackground(Drawable background) {
        // Each background is wrapped with the tint colour and flag as they stand at the moment of
        // the call.
        super.setBackground(new TintedLayerDrawable(background, tintColor, visuallyDisabled));
    }

    public void setTintColor(int tintColor) {
        // Changes only when the value differs. updateDrawable also recomputes the text size.
        if (this.tintColor != tintColor) {
            this.tintColor = tintColor;
            updateDrawable();
        }
    }

    public void setVisuallyDisabled(boolean visuallyDisabled) {
        if (this.visuallyDisabled != visuallyDisabled) {
            this.visuallyDisabled = visuallyDisabled;
            updateDrawable();
        }
    }
}
