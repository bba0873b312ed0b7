package ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class CustomItemAnimator extends ck.b_2 {
    /**
     * When I() is false, a holder that is both old and new goes to C only once, with true. Null
     * holders are skipped, and false is returned.
     */
    @Override
    public boolean x(RecyclerView.c0_2 oldHolder, RecyclerView.c0_2 newHolder, int fromLeft, int fromTop,
                             int toLeft, int toTop) {
        if (this.I()) {
            return super.x(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        }

        if (oldHolder == newHolder) {
            // Don't animate to itself
            if (oldHolder != null) {
                this.C(oldHolder, true);
            }
        } else {
            if (oldHolder != null) {
                this.C(oldHolder, true);
            }
            if (newHolder != null) {
                this.C(newHolder, false);
            }
        }
        return false;
    }
}
