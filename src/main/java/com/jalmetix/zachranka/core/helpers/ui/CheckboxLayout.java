/*
 * Row with an animated checkbox, a title and a separator whose state is kept in fields and pushed
 * to the views by refresh. init inflates the layout and reads the title; bind runs from
 * onFinishInflate or onAttachedToWindow, detach unbinds, and each bind reapplies the stored state
 * without animation. Setters called while the views are unbound therefore take effect once the
 * views are bound again.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.diagnostics.CrashReporter;
import app.ui.styleable.StyleableAttrs;

import eu.jalmetix.notruf.R;

public class CheckboxLayout extends LinearLayout {
    @BindView(R.id.layout_checkbox_checkbox) AnimatedCheckbox checkboxView;
    @BindView(R.id.view_checkbox_separator) View separatorView;
    @BindView(R.id.textview_checkbox_title) TextView titleTextView;

    private String title;
    private boolean checked = false;
    private boolean separatorVisible = true;
    private Unbinder unbinder;

    public CheckboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_checkbox, this);

        if (attrs != null) {
            // Index 0 holds the title; checked and separator state come only from the setters.
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrSetNo42, 0, 0);

            try {
                // Attributes
                title = styledAttributes.getString(0);

            } finally {
                styledAttributes.recycle();
            }
        }
    }

    public void bind() {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
            // Applies the stored state without animation each time the views are bound.
            refresh(false);
        }
    }

    public void hideSeparator() {
        separatorVisible = false;
        refresh(false);
    }

    /**
     * animate only has an effect when the views are bound; while unbound, the state is applied
     * later by bind without animation.
     */
    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        refresh(animate);
    }

    public void showSeparator() {
        separatorVisible = true;
        refresh(false);
    }

    /**
     * Does nothing while the views are unbound; bind applies the state.
     */
    public void refresh(boolean animate) {
        if (unbinder == null) {
            return;
        }

        titleTextView.setText(title);
        checkboxView.setChecked(checked, animate);
        // INVISIBLE rather than GONE keeps the separator's space in the layout.
        separatorView.setVisibility(separatorVisible ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bind();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // An exception from unbind is reported, not rethrown.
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

        // Bind the views
        bind();
    }

    /**
     * Writes to the title view at once when the views are bound; otherwise bind applies it later.
     */
    public void setTitle(String title) {
        this.title = title;
        if (unbinder != null) {
            titleTextView.setText(title);
        }
    }
}
