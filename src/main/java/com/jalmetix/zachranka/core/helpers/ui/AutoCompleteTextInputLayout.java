/*
 * Text input layout that resizes any EditText added to it before passing the view to the normal
 * addView. The new size in pixels is the smaller of two dimension resources, the second divided by
 * the font scale. The text size the EditText had before the change is kept in savedTextSize. Other
 * children are added unchanged.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class AutoCompleteTextInputLayout extends TextInputLayout {

    private float savedTextSize;

    public AutoCompleteTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCompleteTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            savedTextSize = editText.getTextSize();
            int minTextSize = getContext().getResources().getDimensionPixelSize(2131100742);
            int maxTextSize = getContext().getResources().getDimensionPixelSize(2131100743);
            float minScale = getContext().getResources().getConfiguration().fontScale;

            // With minTextSize 40 px, maxTextSize 48 px and font scale 1.5: 48/1.5=32, below 40,
            // so the text becomes 32 px.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(minTextSize, maxTextSize / minScale));
        }

        // The size is set before the child is attached, so the layout's own handling of the
        // EditText starts from the adjusted size.
        super.addView(child, index, params);
    }
}
