package ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class CustomItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    /**
     * When getSupportsChangeAnimations() is false, a holder that is both old and new goes to
     * dispatchChangeFinished only once, with true. Null holders are skipped, and false is
     * returned.
     */
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop,
                             int toLeft, int toTop) {
        if (this.getSupportsChangeAnimations()) {
            return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        }

        if (oldHolder == newHolder) {
            // Don't animate to itself
            if (oldHolder != null) {
                this.dispatchChangeFinished(oldHolder, true);
            }
        } else {
            if (oldHolder != null) {
                this.dispatchChangeFinished(oldHolder, true);
            }
            if (newHolder != null) {
                this.dispatchChangeFinished(newHolder, false);
            }
        }
        return false;
    }
}
