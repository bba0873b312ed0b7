/*
 * Wraps a Material text input with a label, an optional start icon and an end icon that acts as a
 * clear button, with visibility that follows the text and focus. The constructor reads label,
 * input type, start icon and clear mode from styled attributes. Once bindEditTextViews has bound
 * the child views, setupEditText applies them, hooks the focus listener and a text-change stream,
 * and computes the first end icon. Text and focus events are both forwarded to the caller's
 * listeners before updateEndIcon recomputes the icon. Detach disposes the text subscription and
 * unbinds the views.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import app.diagnostics.CrashReporter;

import eu.jalmetix.notruf.R;

import app.rx.Observables;

import mainthread.MainScheduler;

import app.ui.styleable.StyleableAttrs;

import ui.textview.TextChangeEvent;
import ui.textview.TextViewBinder;

import io.reactivex.rxjava3.disposables.Disposable;

public class EditTextLayout extends RelativeLayout {
    @BindView(R.id.edittext_edittextlayout)
    public BaseEditText editText;

    @BindView(R.id.textview_edittextlayout_edittextlabel)
    public TextView editTextLabel;
    @BindView(R.id.textinputlayout_edittextlayout)
    public BaseTextInputLayout textInputLayout;

    private int inputType;
    private int startIconRes;
    /**
     * Read by updateClearButton as 0, 1 or 2. Any other value leaves the end icon as it was.
     */
    private int clearMode;
    private int clearDescriptionRes;
    private String label;
    /**
     * Set true in the constructor and not changed elsewhere in this class. It decides between the
     * text-driven clear button and showing clearIcon regardless of the text.
     */
    private boolean clearEnabled;
    /**
     * Loaded only when attributes are present, so it stays null for a layout built without an
     * AttributeSet.
     */
    private Drawable clearIcon;

    private Unbinder unbinder;
    private Disposable textSubscription;

    private TextChangedListener textChangedListener;
    private FocusChangeListener focusChangeListener;
    private EndIconClickListener endIconClickListener;
    public EditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearMode = 0;
        inputType = 1;
        clearEnabled = true;
        clearIcon = null;
        clearDescriptionRes = R.string.general_accessibilitybuttontextfieldclear;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_edittext, this);
        if (attrs != null) {
            // Indices 0 to 3 are positions in StyleableAttrs.editTextLayout. The finally block
            // recycles the TypedArray even if a read throws.
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.editTextLayout, 0, 0);
            try {
                this.label = array.getString(2);
                this.clearMode = array.getInt(1, this.clearMode);
                this.inputType = array.getInt(0, this.inputType);
                this.startIconRes = array.getResourceId(3, 0);
                this.clearIcon = getContext().getDrawable(R.drawable.general_edittextclear);
            } finally {
                array.recycle();
            }
        }
    }

    private void onEditTextFocusChanged(View view, boolean isFocused) {
        FocusChangeListener listener = this.focusChangeListener;
        if (listener != null) {
            listener.onFocusChanged(textInputLayout, isFocused);
        }
        // Runs updateEndIcon as a later message rather than inside the focus callback. It uses the
        // current thread's looper, or the main looper if the thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::updateEndIcon, 0);
    }

    /**
     * Called on the main scheduler for each text change after the first emission.
     */
    private void onTextChanged(TextChangeEvent charSequence) throws Throwable {
        TextChangedListener listener = this.textChangedListener;
        if (listener != null) {
            listener.onTextChanged(textInputLayout);
        }
        updateEndIcon();
    }

    /**
     * The listener is called on every click, with clearEnabled telling it whether the text was
     * just cleared.
     */
    private void onClearClicked(View view) {
        if (clearEnabled) {
            editText.setText("");
        }
        if (endIconClickListener != null) {
            endIconClickListener.onEndIconClick(textInputLayout, clearEnabled);
        }
    }

    /**
     * Uses the bound views, so it runs only from bindEditTextViews.
     */
    private void setupEditText() {
        this.editTextLabel.setText(this.label);
        this.editText.setInputType(this.inputType);

        editText.setOnFocusChangeListener((v, hasFocus) -> onEditTextFocusChanged(v, hasFocus));

        // Zero means the start icon attribute was absent. A null tint list keeps the drawable's
        // own colours.
        if (this.startIconRes != 0) {
            this.textInputLayout.setStartIconDrawable(this.startIconRes);
            this.textInputLayout.setStartIconTintList(null);
            // The start and end icon buttons are found by the Material library's own ids and may
            // be missing. When present, both get the same minimum width.
            CheckableImageButton startIconButton =  (CheckableImageButton) this.textInputLayout.findViewById(R.id.text_input_start_icon);
            if (startIconButton != null) {
                startIconButton.setMinimumWidth(getContext().getResources().getDimensionPixelSize(2131100798));
            }
        }

        CheckableImageButton endIconButton =  (CheckableImageButton) this.textInputLayout.findViewById(R.id.text_input_end_icon);
        if (endIconButton != null) {
            endIconButton.setMinimumWidth(getContext().getResources().getDimensionPixelSize(2131100798));
        }

        // The first emission is the current text, not a change
        this.textSubscription = Observables.wrap(TextViewBinder.forView(this.editText)).skip(1).observeOn(MainScheduler.get()).subscribe(charSequence -> onTextChanged(charSequence));

        // The first text emission is skipped, so the end icon is computed here once for the
        // initial text.
        updateEndIcon();
    }

    // Clear mode 0: never shown, 1: shown with text, 2: shown with text while focused
    private void updateClearButton() {
        // Example: in mode 1, text "ab" shows the icon and "" hides it. In mode 2, hasFocus() must
        // also report focus on this layout or one of its children, so "ab" hides the icon once
        // focus leaves.
        boolean isVisible = false;
        switch (this.clearMode) {
            case 0:
                setEndIconVisible(false);
                isVisible = false;
                break;
            case 1:
                if (this.editText == null || this.editText.getText() == null || this.editText.getText().toString().isEmpty()) {
                    isVisible = false;
                } else {
                    isVisible = true;
                }
                setEndIconVisible(isVisible);
                break;
            case 2:
                if (!hasFocus() || this.editText == null || this.editText.getText() == null || this.editText.getText().toString().isEmpty()) {
                    isVisible = false;
                } else {
                    isVisible = true;
                }
                setEndIconVisible(isVisible);
                break;
        }
    }

    /**
     * Does nothing before binding or after unbinding, since textInputLayout is then null.
     */
    private void setEndIconVisible(boolean visible) {
        if (this.textInputLayout != null) {
            if (visible) {
                this.textInputLayout.setEndIconMode(0);
                this.textInputLayout.setEndIconMode(-1);
                this.textInputLayout.setEndIconDrawable(this.clearIcon);
                this.textInputLayout.setEndIconContentDescription(this.clearDescriptionRes);
                this.textInputLayout.setEndIconOnClickListener(view -> onClearClicked(view));
                return;
            }
            this.textInputLayout.setEndIconMode(0);
        }
    }

    /**
     * The null guard means both lifecycle callbacks bind and subscribe only once per attach cycle.
     * After a detach, the next attach binds and subscribes anew.
     */
    public void bindEditTextViews() {
        if (this.unbinder == null) {
            this.unbinder = ButterKnife.bind(this);
            setupEditText();
        }
    }

    /**
     * With clearEnabled false, the end icon is shown whenever a clear drawable exists, whatever
     * the text or focus.
     */
    public void updateEndIcon() {
        if (clearEnabled) {
            updateClearButton();
        } else {
            setEndIconVisible(clearIcon != null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindEditTextViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The subscription is disposed before unbinding, so text events stop before the views they
        // update are nulled.
        if (this.textSubscription != null && !this.textSubscription.isDisposed()) {
            this.textSubscription.dispose();
            this.textSubscription = null;
        }
        if (unbinder != null) {
            try {
                unbinder.unbind();
                unbinder = null;
            } catch (Exception e) {
                CrashReporter.recordException(getContext(), e);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindEditTextViews();
    }

    /**
     * Before binding, updateClearButton finds null views and changes nothing. setupEditText
     * applies the stored mode once the views are bound.
     */
    public void setClearButtonMode(int mode) {
        if (this.clearMode != mode) {
            this.clearMode = mode;
            updateClearButton();
        }
    }

    public void setOnEndIconClickListener(EndIconClickListener endIconClickListener) {
        this.endIconClickListener = endIconClickListener;
    }

    public void setOnFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setOnTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * clearEnabled tells the handler whether the click cleared the field.
     */
    public interface EndIconClickListener {
        void onEndIconClick(TextInputLayout textInputLayout, boolean clearEnabled);
    }

    public interface FocusChangeListener {
        void onFocusChanged(TextInputLayout textInputLayout, boolean hasFocus);
    }

    public interface TextChangedListener {
        void onTextChanged(TextInputLayout textInputLayout);
    }
}
