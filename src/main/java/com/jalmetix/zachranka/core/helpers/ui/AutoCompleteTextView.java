/*
 * Extends the Material autocomplete field so that releasing Back while focused hides the keyboard,
 * drops focus and notifies an optional listener, and so that suggestion filtering runs only while
 * the field has focus.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public class AutoCompleteTextView extends MaterialAutoCompleteTextView {
    public interface KeyboardListener {
        void onKeyboardDismissed();
    }

    private KeyboardListener keyboardListener;

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the release of Back and only when focused, returning true so the input
        // method never gets that key; any other key, or the press itself, returns false and goes
        // through normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isFocused()) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }

            clearFocus();

            if (keyboardListener != null) {
                keyboardListener.onKeyboardDismissed();
            }

            return true;
        }

        return false;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // When the field is unfocused, for example when its text is set from code, no filtering
        // runs and so no dropdown opens.
        if (!hasFocus()) {
            return;
        }

        super.performFiltering(text, keyCode);
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }
}
