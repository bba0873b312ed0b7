package rendering;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view that is not attached to any window into a bitmap, for surfaces that can only show
 * images, such as app widgets.
 */
public final class ViewRenderer {

    private ViewRenderer() {
    }

    /**
     * Measures and lays the view out at exactly width x height pixels, then draws it into a new
     * ARGB_8888 bitmap of that size. Sizes below 1 pixel are raised to 1.
     */
    public static Bitmap renderToBitmap(View view, int width, int height) {
        int bitmapWidth = Math.max(width, 1);
        int bitmapHeight = Math.max(height, 1);

        view.measure(View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, bitmapWidth, bitmapHeight);

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
