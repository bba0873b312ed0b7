/*
 * Single-layer drawable that tints its content with a solid color through a SRC_IN color filter
 * and lowers its alpha depending on view state. onStateChange and both setters go through
 * applyState. applyState picks the filter from the tint color and the pressed flag, and the alpha
 * from the selected flag.
 */
package app.suggestions;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class TintedLayerDrawable extends LayerDrawable {


    protected int disabledAlpha = 150;
    protected int enabledAlpha = 255;
    private int tintColor;
    private boolean tintEnabled;

    public TintedLayerDrawable(Drawable drawable, int tintColor, boolean tintEnabled) {
        super(new Drawable[]{drawable});
        this.tintColor = tintColor;
        this.tintEnabled = tintEnabled;
    }

    // Multiplies the color channels with light gray and lowers the alpha, used for the pressed state
    public static int dimmedColor(int color) {
        // Example with Color.LTGRAY, whose color channels are 204: opaque pure red 255,0,0 becomes
        // alpha 229 with red 204 and green and blue 0.
        final int alpha = (int) (Color.alpha(color) * 0.9);
        final int red = Math.round((int) (Color.red(color) * Color.red(Color.LTGRAY) / 255.0));
        final int green = Math.round((int) (Color.green(color) * Color.green(Color.LTGRAY) / 255.0));
        final int blue = Math.round((int) (Color.blue(color) * Color.blue(Color.LTGRAY) / 255.0));
        return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));

    }

    private void applyState(boolean selected, boolean pressed) {
        // A transparent tint removes the filter so the drawable shows its own colors; the alpha
        // below still applies.
        if (tintColor == Color.TRANSPARENT) {
            clearColorFilter();
        } else if (selected && pressed) {
            setColorFilter(dimmedColor(tintColor), PorterDuff.Mode.SRC_IN);
        } else {
            setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }

        if (!selected) {
            setAlpha(disabledAlpha);
        } else {
            setAlpha(enabledAlpha);
        }
    }

    public void setTintColor(int color) {
        tintColor = color;
        // Both setters reapply at once with pressed false, so a change shows without waiting for a
        // state change.
        applyState(!tintEnabled, false);
        invalidateSelf();
    }

    public void setTintEnabled(boolean enabled) {
        tintEnabled = enabled;
        applyState(!tintEnabled, false);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        boolean hasSate = false;
        boolean pressed = false;
        // When the flag is set, the view states are ignored and the drawable stays dimmed
        if (!tintEnabled) {
            for (int state : states) {
                if (state == android.R.attr.state_enabled) {
                    hasSate = true;
                } else if (state == android.R.attr.state_pressed) {
                    pressed = true;
                }
            }
        }
        // mutate gives this drawable its own state, so the filter and alpha do not spread to other
        // drawables built from the same resource.
        mutate();
        applyState(hasSate, pressed);
        invalidateSelf();
        return super.onStateChange(states);
    }
}
