/*
 * Scrolls a RecyclerView so the item at an adapter position lands in the middle of the list's
 * visible area. scrollToCenter computes an offset from the visible size of the list and the size
 * of its first attached child, then passes it to LinearLayoutManager with the position.
 */
package app.suggestions;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollCenterHelper {


    public static void scrollToCenter(RecyclerView recyclerView, int position) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers are left alone, and the call does nothing for them.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // The 0 is a child index, not the adapter position, so the offset assumes the target
            // item is the same size as the first attached child.
            int offset = computeCenterOffset(recyclerView, linearLayoutManager.getOrientation(), 0);
            linearLayoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    // Offset that places a child of the first child's size in the middle of the visible list area
    private static int computeCenterOffset(RecyclerView recyclerView, int orientation, int position) {
        View child = recyclerView.getChildAt(position);
        // With no attached children the offset is 0, and the item scrolls to the start of the
        // list.
        if (child == null) {
            return 0;
        }
        Rect rect = new Rect();
        Point globalOffset = new Point();
        boolean visible = recyclerView.getGlobalVisibleRect(rect, globalOffset);
        int parentValue;
        int childValue;
        if (visible) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Subtracting the global offset turns the visible rectangle into the view's own
                // coordinates, so a list partly off screen centers the item within its visible
                // part. Example: a visible height of 1000 starting at 0 and a child 200 high give
                // 500 - 100 = 400.
                parentValue = (rect.left - globalOffset.x) + rect.width() / 2;
                childValue = child.getWidth() / 2;
            } else {
                parentValue = (rect.top - globalOffset.y) + rect.height() / 2;
                childValue = child.getHeight() / 2;
            }
        } else {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                parentValue = recyclerView.getWidth() / 2;
                childValue = child.getWidth() / 2;
            } else {
                parentValue = recyclerView.getHeight() / 2;
                childValue = child.getHeight() / 2;
            }
        }
        return parentValue - childValue;
    }

}
