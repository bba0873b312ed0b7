/*
 * TextInputLayout that caps the text size of any EditText added to it, then hands the child on to
 * the normal addView.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public class BaseTextInputLayout extends TextInputLayout {
    private float lastTextSize;

    public BaseTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only EditText children are changed; any other child is added as it is.
        if (child instanceof EditText) {
            TextView editText = (TextView) child;

            // Backup the old value.
            lastTextSize = editText.getTextSize();

            // Cap the text size in pixels, scaling the second limit down by the font scale
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    Math.min(getContext().getResources().getDimensionPixelSize(2131100742),
                            getContext().getResources().getDimensionPixelSize(2131100743) / getContext().getResources().getConfiguration().fontScale));
        }

        super.addView(child, index, params);
    }
}
