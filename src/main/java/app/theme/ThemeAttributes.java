/*
 * Resolves a theme attribute, following references, and returns the resolved TypedValue's raw data
 * int. The boolean result of resolveAttribute is ignored.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

public class ThemeAttributes {
    public static int resolveAttributeData(Context context, @AttrRes int resourceId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resourceId, typedValue, true);
        return typedValue.data;
    }
}
