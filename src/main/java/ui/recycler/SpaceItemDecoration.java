package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;
    private final int horizontalSpacing;

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Parity of parent.getChildAdapterPosition(view) picks the side: even gets the right half-gap,
     * odd the left, so neighbours add up to horizontalSpacing. Odd spacing loses one in the
     * halving: 7 gives 3 + 3.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = verticalSpacing / 2;
        outRect.bottom = verticalSpacing / 2;

        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = horizontalSpacing / 2;
            outRect.left = 0;
        } else {
            outRect.left = horizontalSpacing / 2;
            outRect.right = 0;
        }
    }
}
