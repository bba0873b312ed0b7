/*
 * Reports the current window height and width in pixels through the WindowManager taken from the
 * held Context. On API level R and above, each getter measures the current window bounds. Below
 * that level, each getter fills DisplayMetrics from the default display. Both return 0 when no
 * window manager or default display is available.
 */
package app.display;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

public class ScreenSize {

    private final Context context;

    public ScreenSize(Context context) {
        this.context = context;
    }

	public int getHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            if (Build.VERSION. SDK_INT >= Build. VERSION_CODES. R) {
                WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                // Height is the vertical extent of the bounds. For example, top 0 and bottom 2340
                // give 2340, and subtracting top keeps the result right when the bounds don't
                // start at 0.
                return bounds.bottom - bounds.top;
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                if (wm.getDefaultDisplay() != null) {
                    Display display = wm.getDefaultDisplay();
                    display.getMetrics(dm);
                    return dm.heightPixels;
                }
            }
        }
        // Reached when the window manager is null, or below API level R with no default display,
        // so callers get 0 instead of an exception.
        return 0;
	}

	public int getWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            if (Build.VERSION. SDK_INT >= Build. VERSION_CODES. R) {
                WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                return bounds.right - bounds.left;
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                if (wm.getDefaultDisplay() != null) {
                    Display display = wm.getDefaultDisplay();
                    display.getMetrics(dm);
                    return dm.widthPixels;
                }
            }
        }
        return 0;
	}

}
