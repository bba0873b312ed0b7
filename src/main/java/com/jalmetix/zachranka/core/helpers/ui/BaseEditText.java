package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Edit text of EditTextLayout. Adds back-key handling for the soft keyboard, as
 * AutoCompleteTextView does.
 */
public class BaseEditText extends TextInputEditText {

    private AutoCompleteTextView.KeyboardListener keyboardListener;

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back released while focused hides the keyboard, drops focus and notifies the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isFocused()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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

    public void setOnKeyboardListener(AutoCompleteTextView.KeyboardListener listener) {
        keyboardListener = listener;
    }
}
