/*
 * Image view that wraps each drawable passed to setImageDrawable in a TintedLayerDrawable carrying
 * the current tint colour and disabled flag. Attributes supply the first values, and setTintColor
 * or setVisuallyDisabled push new ones, either into the existing wrapper or by wrapping the
 * current drawable again.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.styleable.StyleableAttrs;

import app.suggestions.TintedLayerDrawable;

public class AutoImageView extends AppCompatImageView {
    private boolean visuallyDisabled = false;
    private int tintColor = 0;

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrSetNo29, 0, 0);

            try {
                // A tint colour of 0 is used when the attribute is missing.
                tintColor = styledAttributes.getColor(0, 0);
                visuallyDisabled = styledAttributes.getBoolean(1, false);
            } finally {
                styledAttributes.recycle();

                // Runs in finally, so the values read so far reach the current drawable even if
                // reading an attribute throws.
                applyTint();
            }
        }
    }

    private void applyTint() {
        Drawable drawable = getDrawable();
        // A drawable that is already wrapped gets its tint colour and disabled flag updated, as in
        // AutoBackgroundButton. Any other drawable is wrapped through setImageDrawable.
        if (drawable instanceof TintedLayerDrawable) {
            ((TintedLayerDrawable)drawable).setTintColor(tintColor);
            ((TintedLayerDrawable)drawable).setTintEnabled(visuallyDisabled);
        } else {
            setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Each call builds a new wrapper; applyTint updates an existing wrapper instead of calling
        // this, so an already wrapped drawable is not wrapped twice.
        super.setImageDrawable(new TintedLayerDrawable(drawable, tintColor, visuallyDisabled));
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        // Reapplied on every call, whether or not the colour changed.
        applyTint();
    }

    public void setVisuallyDisabled(boolean visuallyDisabled) {
        // Only a real change reapplies the tint.
        if (this.visuallyDisabled != visuallyDisabled) {
            this.visuallyDisabled = visuallyDisabled;
            applyTint();
        }
    }
}
