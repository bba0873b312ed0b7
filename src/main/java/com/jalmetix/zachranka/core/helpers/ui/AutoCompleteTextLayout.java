/*
 * Wraps an autocomplete text field with a label, a suggestion dropdown and one end icon that shows
 * either a spinner while loading or a clear button. init only inflates the layout and reads
 * attributes; the views are set up once bind runs from onFinishInflate or onAttachedToWindow and
 * calls setupViews. Text changes arrive through an Rx subscription on the main scheduler, notify
 * the text listener and recompute the end icon through refreshEndIcon, the same path used by focus
 * changes and setLoading. Detaching disposes the subscription and unbinds, so the next attach
 * binds and runs setupViews again.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import app.diagnostics.CrashReporter;
import app.rx.Observables;
import app.ui.styleable.StyleableAttrs;
import mainthread.MainScheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import ui.textview.TextChangeEvent;
import ui.textview.TextViewBinder;

import eu.jalmetix.notruf.R;

import java.util.List;

import app.suggestions.AutoCompleteSuggestion;

public class AutoCompleteTextLayout extends RelativeLayout {
    // Bindable views
    @BindView(R.id.edittext_autocompletetextlayout) public AutoCompleteTextView editText;
    @BindView(R.id.textview_autocompletetextlayout_edittextlabel) public TextView editTextLabel;
    @BindView(R.id.textinputlayout_autocompletetextlayout) public AutoCompleteTextInputLayout textInputLayout;

    /**
     * 0 never shows the clear button, 1 shows it whenever the text is non-empty, and 2 shows it
     * only while focused and non-empty; any other value matches no case in updateClearButton,
     * which then leaves the end icon as it is.
     */
    private int clearButtonMode = 0;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int startIconRes;
    private String label;
    /**
     * When true, the clear button follows clearButtonMode and clicking it empties the text; when
     * false, refreshEndIcon shows the clear icon whenever one was loaded, and clicking it leaves
     * the text alone.
     */
    private boolean clearOnEmpty = true;
    /**
     * In refreshEndIcon, the loading state takes priority over the clear button.
     */
    private boolean loading = false;
    private int clearDescription = R.string.general_accessibilitybuttontextfieldclear;
    /**
     * Both icons are loaded only in init, and only when attributes are present; a null loadingIcon
     * makes showLoadingIcon return without changing anything.
     */
    private Drawable clearIcon = null;
    private Drawable loadingIcon = null;
    private Unbinder unbinder;
    private Disposable textSubscription;
    private TextChangedListener textChangedListener;

    /**
     * A new adapter is created on each bind in setupViews, so setSuggestions and
     * setSuggestionsListener need bind to have run first; suggestionsListener carries the last
     * listener into each new adapter.
     */
    private AutoCompleteSuggestionAdapter suggestionAdapter;
    private AutoCompleteSuggestionAdapter.OnSuggestionListener suggestionsListener;

    public AutoCompleteTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The unbinder check makes onFinishInflate followed by onAttachedToWindow bind and set up the
     * views only once per attach cycle.
     */
    public void bind() {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
            setupViews();
        }
    }

    /**
     * Called when the field loses or gains focus
     */
    private void onFocusChanged(View v, boolean focused) {
        // A zero delay still runs refreshEndIcon as a later message on the looper, not inside the
        // focus callback; it uses the calling thread's looper when there is one and the main
        // looper otherwise.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::refreshEndIcon, 0);
    }

    /**
     * Called when the text field's value has changed
     */
    private void handleTextChange(TextChangeEvent event) throws Throwable {
        // The listener receives the surrounding TextInputLayout, not the change event.
        if (textChangedListener != null) {
            textChangedListener.onTextChanged(textInputLayout);
        }

        refreshEndIcon();
    }

    /**
     * Called when the field's clear button is clicked
     */
    private void onClearClicked(View view) {
        if (clearOnEmpty) {
            editText.setText("");
        }
    }

    /**
     * Resolves the theme's small progress bar style, reads its indeterminateDrawable, tints it
     * black and starts its animation before returning it; it returns null when the style supplies
     * no drawable. The drawable must be Animatable, since it is cast without a check.
     */
    private Drawable createLoadingDrawable(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, true);
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { android.R.attr.indeterminateDrawable });

        Drawable loadingDrawable = a.getDrawable(0);
        // The array is recycled before the drawable is used; only the drawable reference is kept.
        a.recycle();

        if (loadingDrawable == null) {
            return null;
        }

        loadingDrawable.setTintList(ColorStateList.valueOf(getContext().getColor(android.R.color.black)));

        Animatable animatableDrawable = (Animatable)loadingDrawable;
        animatableDrawable.start();

        return loadingDrawable;
    }

    /**
     * The layout is inflated even without attributes, so the bound views always exist; styleable
     * indices 0 to 3 give the input type, clear button mode, label and start icon.
     */
    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_autocompletetext, this);

        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrSetNo28, 0, 0);

            try {
                label = styledAttributes.getString(2);
                clearButtonMode = styledAttributes.getInt(1, clearButtonMode);
                inputType = styledAttributes.getInt(0, inputType);
                startIconRes = styledAttributes.getResourceId(3, 0);
                clearIcon = context.getDrawable(R.drawable.general_edittextclear);
                loadingIcon = createLoadingDrawable(context);
            } finally {
                styledAttributes.recycle();
            }
        }
    }

    private void setupViews() {
        editTextLabel.setText(label);
        editText.setInputType(inputType);
        editText.setOnFocusChangeListener(this::onFocusChanged);

        suggestionAdapter = new AutoCompleteSuggestionAdapter(getContext(), suggestionsListener);
        editText.setAdapter(suggestionAdapter);
        // Filtering, and with it the dropdown, starts once three characters have been typed.
        editText.setThreshold(3);
        editText.setDropDownVerticalOffset(0);
        editText.setDropDownBackgroundDrawable(getContext().getDrawable(R.drawable.general_dropdownbackground));
        // The adapter also handles item clicks in the dropdown.
        editText.setOnItemClickListener(suggestionAdapter);

        // Clearing the start icon tint lets the drawable keep its own colours.
        if (startIconRes != 0) {
            textInputLayout.setStartIconDrawable(startIconRes);
            textInputLayout.setStartIconTintList(null);

            CheckableImageButton imageView = textInputLayout.findViewById(R.id.text_input_start_icon);
            if (imageView != null) {
                // The start and end icon buttons get the same minimum width from one dimension
                // resource; each is skipped when the layout has no such button.
                imageView.setMinimumWidth(getContext().getResources().getDimensionPixelSize(2131100798));
            }
        }

        CheckableImageButton imageViewEnd = textInputLayout.findViewById(R.id.text_input_end_icon);
        if (imageViewEnd != null) {
            imageViewEnd.setMinimumWidth(getContext().getResources().getDimensionPixelSize(2131100798));
        }

        // skip(1) drops the first emitted event, so handleTextChange runs only for later ones;
        // observing on the main scheduler keeps view updates on the UI thread, and the disposable
        // is kept so onDetachedFromWindow can end it.
        this.textSubscription = Observables.wrap(TextViewBinder.forView(editText))
                .skip(1)
                .observeOn(MainScheduler.get())
                .subscribe(this::handleTextChange);

        // Sets the end icon for the current text and focus right after setup.
        refreshEndIcon();
    }

    /**
     * The null check covers calls made before bind or after unbind.
     */
    private void setClearButtonVisible(boolean visible) {
        if (textInputLayout == null) {
            return;
        }

        // The mode is always reset to NONE before anything else is updated
        if (!visible) {
            // Making the mode NONE is enough to make the button disappear
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else {
            // The clear icon is shown untinted, with its description and click handler;
            // showLoadingIcon later replaces the handler with null.
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            textInputLayout.setEndIconDrawable(clearIcon);
            textInputLayout.setEndIconTintList(null);
            textInputLayout.setEndIconContentDescription(clearDescription);
            textInputLayout.setEndIconOnClickListener(this::onClearClicked);
        }
    }

    private void showLoadingIcon() {
        if (textInputLayout == null || loadingIcon == null) {
            return;
        }

        // The mode is always reset to NONE before anything else is updated
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);

        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconDrawable(loadingIcon);
        // Unlike the clear icon, the loading icon is tinted black and has no description or click
        // action.
        textInputLayout.setEndIconTintList(ColorStateList.valueOf(getContext().getColor(android.R.color.black)));

        textInputLayout.setEndIconContentDescription(null);
        textInputLayout.setEndIconOnClickListener(null);
    }

    // Display or hide the clear button
    private void updateClearButton() {
        switch (clearButtonMode) {
            case 0:
                // Never mode - Default
                setClearButtonVisible(false);
                break;

            case 1:
                // Always mode
                setClearButtonVisible(editText != null &&
                        editText.getText() != null &&
                        !editText.getText().toString().isEmpty());
                break;

            case 2:
                // While editing mode
                boolean visible = hasFocus() && editText != null && editText.getText() != null && !editText.getText().toString().isEmpty();
                setClearButtonVisible(visible);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bind();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Disposing first stops text events from reaching fields that unbind is about to null; an
        // exception from unbind is reported, not rethrown.
        if (textSubscription != null && !textSubscription.isDisposed()) {
            textSubscription.dispose();
            textSubscription = null;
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
        bind();
    }

    /** Sets the field's clear button mode */
    public void setClearButtonMode(int mode) {
        // Only a real change triggers an update; it calls updateClearButton directly rather than
        // refreshEndIcon, so the loading state is not consulted here.
        if (clearButtonMode != mode) {
            clearButtonMode = mode;
            updateClearButton();
        }
    }

    /**
     * Updates the field's end icon to the loading indicator or the clear button
     */
    public void refreshEndIcon() {
        // Example: with loading false, clearOnEmpty true and mode 2, a focused field holding "abc"
        // gets the clear button, and an empty or unfocused one gets no end icon.
        if (loading) {
            showLoadingIcon();
        } else {
            if (clearOnEmpty) {
                updateClearButton();
            } else {
                setClearButtonVisible(clearIcon != null);
            }
        }
    }

    /** Sets whether the field is in a loading state */
    public void setLoading(boolean loading) {
        // The icon is refreshed on every call, even if the value is unchanged.
        this.loading = loading;
        refreshEndIcon();
    }

    /** Does nothing */
    public void setOnEndIconClickListener(EndIconClickListener listener) {

    }

    /** Does nothing */
    public void setOnFocusChangeListener(FocusChangeListener listener) {

    }

    /** Sets a listener that will be called when the field's text value changes */
    public void setOnTextChangedListener(TextChangedListener listener) {
        textChangedListener = listener;
    }

    /** Sets the list of suggestions */
    public void setSuggestions(List<AutoCompleteSuggestion> suggestions) {
        // Needs bind to have run, since the adapter is created there.
        suggestionAdapter.setSuggestions(suggestions);
    }

    /** Sets the suggestions listener */
    public void setSuggestionsListener(AutoCompleteSuggestionAdapter.OnSuggestionListener listener) {
        // Storing the listener as well lets a later bind hand it to the new adapter.
        suggestionsListener = listener;
        suggestionAdapter.setListener(listener);
    }

    public interface EndIconClickListener {

    }

    public interface FocusChangeListener {

    }

    /**
     * Called from handleTextChange for each text change after the first emitted event.
     */
    public interface TextChangedListener {
        void onTextChanged(TextInputLayout inputLayout);
    }
}
