/*
 * Wraps a Context to fetch strings, colors, dimensions, integers and drawables, and to tint
 * drawables with a color value or a color resource. Several getters come in pairs that return the
 * same result.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The helper for resource manipulation
 */
public class ResourceHelper {

    private final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    /**
     * Replaces each literal backslash-n pair with backslash-s, then lowercases using the default
     * locale; real newline characters are left untouched. For example, a\nB becomes a\sb.
     */
    public String normalize(String format) {
        return format.replace("\\n", "\\s").toLowerCase();
    }

    public String getNormalizedString(@StringRes int res) {
        return normalize(context.getString(res));
    }

    @ColorInt
    public int getColor(@ColorRes int res) {
        return ContextCompat.getColor(context, res);
    }

    public float getDimension2(@DimenRes int res) {
        return getResources().getDimension(res);
    }

    /**
     * Same as getDimension2.
     */
    public float getDimension(@DimenRes int res) {
        return getDimension2(res);
    }

    public float getDensity() {
        // The float cast avoids integer division: 540 dpi current against 480 dpi stable gives
        // 1.125 instead of 1.
        return (float) getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public Drawable getDrawable(@DrawableRes int res) {
            return context.getDrawable(res);
    }

    public Drawable getTintedDrawable(@DrawableRes int res, @ColorInt int color) {
        Drawable drawable = getDrawable(res);
        return tintDrawable(drawable, color);
    }

    public Drawable getTintedDrawableRes(@DrawableRes int res, @ColorRes int colorRes) {
        Drawable drawable = getDrawable(res);
        return tintDrawableWithColorRes(drawable, colorRes);
    }

    @SuppressLint("NewApi")
    public Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        // wrap may return a different object, so the tint goes on the wrapped drawable and callers
        // must use the returned one, not their original.
        drawable = DrawableCompat.wrap(drawable);
        drawable.setTint(color);
        return drawable;
    }

    private Drawable tintDrawableWithColorRes(Drawable drawable, @ColorRes int colorRes) {
        // Resolves the color resource to an int before tinting.
        return tintDrawable(drawable, getColor(colorRes));
    }

    public int getInteger2(@IntegerRes int resId) {
        return getResources().getInteger(resId);
    }

    public int getDimensionPixelSize2(@DimenRes int resId) {
        // Unlike getDimension2, returns whole pixels as rounded by Resources.
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * Same as getDimensionPixelSize2.
     */
    public int getDimensionPixelSize(@DimenRes int resId) {
        return getDimensionPixelSize2(resId);
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    public String getFormattedString(@StringRes int resId, Object... args) {
        // args fill the format placeholders of the string resource.
        return context.getString(resId, args);
    }

}
