/*
 * Compound view for one selectable row made of a title, a selector image shown when selected, and
 * a separator line. State lives in the title, selected and separatorShown fields. refreshViews
 * copies all three onto views bound through ButterKnife and does nothing until bindViews has bound
 * them, so setters may be called at any time. bindViews, reached from onFinishInflate or
 * onAttachedToWindow, then applies the stored state, and detaching unbinds the views again.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.diagnostics.CrashReporter;
import app.ui.styleable.StyleableAttrs;

import eu.jalmetix.notruf.R;

public class RadioButtonLayout extends LinearLayout
{


    @BindView(R.id.textview_radiobutton_title)
    TextView titleTextView;
    @BindView(R.id.view_radiobutton_separator)
    View separatorView;
    @BindView(R.id.imageview_radiobutton_selector)
    ImageView selectorView;

    /**
     * Initial value comes from index 0 of the radioButtonLayout styleable in XML; it is null when
     * that attribute is absent or no attributes were given.
     */
    private String title;
    /**
     * Held here rather than in View's own selected state, since the setSelected override below
     * does not pass the value on to super.
     */
    private boolean selected = false;
    private boolean separatorShown = true;

    /**
     * Non-null only while the views are bound; refreshViews and setTitle test it before touching
     * the view fields.
     */
    private Unbinder unbinder;


    public RadioButtonLayout(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        init(context, attrs);
    }


    private void init(final Context context, final AttributeSet attrs)
    {
        inflate(context, R.layout.layout_radiobutton, this);

        if (attrs != null)
        {
            // The TypedArray is recycled in finally even if reading throws, as the platform
            // requires for obtained attribute arrays.
            final TypedArray xmlAttrs = context.obtainStyledAttributes(attrs, StyleableAttrs.radioButtonLayout, 0, 0);

            try
            {
                title = xmlAttrs.getString(0);
            }
            finally
            {
                xmlAttrs.recycle();
            }
        }
    }


    public void bindViews()
    {
        if (unbinder == null)
        {
            // Only the first call after each unbind binds; the refresh then applies any title,
            // selection or separator state set while unbound.
            unbinder = ButterKnife.bind(this);

            refreshViews();
        }
    }


    public void hideSeparator()
    {
        // The flag is stored first so the choice survives an unbound period; refreshViews applies
        // it once the views exist.
        separatorShown = false;
        refreshViews();
    }


    public void showSeparator()
    {
        separatorShown = true;
        refreshViews();
    }


    /**
     * INVISIBLE rather than GONE keeps the space reserved, so toggling the selection or separator
     * does not shift the row. Does nothing while the views are unbound; bindViews applies the state.
     */
    public void refreshViews()
    {
        if (unbinder == null)
        {
            return;
        }

        titleTextView.setText(title);
        selectorView.setVisibility(selected ? VISIBLE : INVISIBLE);
        separatorView.setVisibility(separatorShown ? VISIBLE : INVISIBLE);
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        bindViews();
    }


    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // An exception from unbind is reported and leaves unbinder set, so a later bindViews will
        // not bind again.
        if (unbinder != null)
        {
            try
            {
                unbinder.unbind();
                unbinder = null;
            }
            catch (Exception ex)
            {
                CrashReporter.recordException(getContext(), ex);
            }
        }
    }


    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        bindViews();
    }


    @Override
    public void setSelected(boolean selected)
    {
        this.selected = selected;

        refreshViews();
    }


    /**
     * Writes the text view directly when the views are bound; otherwise bindViews applies it later.
     */
    public void setTitle(String title)
    {
        this.title = title;

        if (unbinder != null)
        {
            this.titleTextView.setText(title);
        }
    }
}
