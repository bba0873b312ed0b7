// Stand-in for the segmented button library co.ceryle.segmentedbutton (SegmentedButtonGroup), which
// no registry serves. A horizontal LinearLayout whose children (from the layout) are its buttons:
// exactly one is selected; a click on a child selects it and tells the clicked-button listener its
// position, while setPosition only selects.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnClickedButtonListener {
        void onClickedButton(int position);
    }

    private OnClickedButtonListener onClickedButtonListener;
    private int position;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        this.onClickedButtonListener = listener;
    }

    /**
     * Selects the button at the position; a position outside the buttons is ignored.
     */
    public void setPosition(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == position);
        child.setOnClickListener(v -> {
            int clicked = indexOfChild(v);
            setPosition(clicked);
            if (onClickedButtonListener != null) {
                onClickedButtonListener.onClickedButton(clicked);
            }
        });
    }
}
