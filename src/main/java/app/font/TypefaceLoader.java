/*
 * Loads a Typeface from the asset whose path is held in the given string resource. Any exception
 * is reported to CrashReporter and null is returned, so callers must handle null.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.StringRes;

import app.diagnostics.CrashReporter;

public class TypefaceLoader {
    public static Typeface loadTypeface(Context context, @StringRes int font) {
        try {
            return Typeface.createFromAsset(context.getAssets(), context.getString(font));
        } catch (Exception exception) {
            CrashReporter.recordException(context, exception);
        }
        return null;
    }
}
