/*
 * A toggleable option tile: a click flips its selected state, redraws it and tells a listener
 * which option changed. The option id and unselected background come from XML attributes. The
 * title and icon resources are requested from the listener each time refreshView runs, so nothing
 * is drawn until a listener is set. refreshView binds the child views on its first call and builds
 * a content description that includes the selected state. It also sizes the label against the font
 * scale and switches background and icon tint between selected and unselected. Bindings are
 * cleared on detach.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.diagnostics.CrashReporter;

import eu.jalmetix.notruf.R;

import app.resources.ResourceHelper;

import app.ui.styleable.StyleableAttrs;

public class OptionControlLayout extends LinearLayout {

    /**
     * A resource id read from the attributes, passed back to the listener as the key for title,
     * icon and change events.
     */
    private int option;

    /**
     * Changed only by a click or by setSelected. The override of setSelected does not call super,
     * so the View's own selected flag is left as is.
     */
    private boolean selected;

    private int unselectedBackgroundRes;
    @BindView(R.id.imageview_layoutoptioncontrol)
    ImageView optionImage;

    @BindView(R.id.textview_layoutoptioncontrol_title)
    AppCompatTextView optionLabel;

    @BindView(R.id.layout_optioncontrol)
    LinearLayout optionLayout;

    private OptionControlListener optionListener;
    /**
     * Created in initAttributes whether or not attributes are present. refreshView uses it for
     * strings, dimensions, colours and tinted icons.
     */
    private ResourceHelper resolver;
    private Unbinder unbinder;
    public OptionControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        unselectedBackgroundRes = R.drawable.optioncontrol_layoutoption;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_optioncontrol, this);
        this.resolver = new ResourceHelper(context);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.optionControlLayout, 0, 0);
            try {
                this.option = array.getResourceId(1, 0);
                this.unselectedBackgroundRes = array.getResourceId(0, this.unselectedBackgroundRes);
                this.selected = false;
            } finally {
                array.recycle();
            }
        }
    }

    /**
     * The state is toggled before notifying, so the listener receives the new value. With no
     * listener the state still flips, but refreshView draws nothing. The announcement reads the
     * description that refreshView has just rebuilt.
     */
    private void onOptionClicked(View view) {
        this.selected = !this.selected;
        refreshView();

        if (this.optionLabel != null) {
            view.announceForAccessibility(this.optionLabel.getContentDescription());
        }
        if (this.optionListener != null) {
            this.optionListener.onOptionChanged(this, this.option, this.selected);
        }
    }

    /**
     * Called from refreshView, not from onFinishInflate, so the views are first bound on the first
     * redraw that has a listener.
     */
    public void bindViews() {
        if (this.unbinder == null) {
            this.unbinder = ButterKnife.bind(this);
        }
    }

    @SuppressLint("RestrictedApi")
    public void refreshView() {
        if (this.optionListener != null) {
            bindViews();
            // Either resource may be null. A null title leaves the label's text and description as
            // they were.
            Integer titleRes = this.optionListener.getTitleRes(option);
            Integer iconRes = this.optionListener.getIconRes(option);

            if (titleRes != null) {
                this.optionLabel.setText(titleRes);
                this.optionLabel.setContentDescription(this.resolver.getNormalizedString(titleRes) + " " + this.resolver.getNormalizedString(this.selected ? R.string.general_optionselected : R.string.general_optionnotselected));
            }

            // Example: a 40px first dimension at fontScale 1.25 gives textSize 32. minTextSize is
            // the smaller of the second dimension divided by the scale and the third dimension
            // unscaled, e.g. min(36/1.25, 30) rounds to 29.
            int textSize = Math.round(((float) this.resolver.getDimensionPixelSize(2131100755)) / getContext().getResources().getConfiguration().fontScale);
            int minTextSize = Math.round(Math.min(((float) this.resolver.getDimensionPixelSize(2131100754)) / getContext().getResources().getConfiguration().fontScale, (float) this.resolver.getDimensionPixelSize(2131100753)));
            // In that example 32 < 29 is false, so the label gets a fixed 29px. Otherwise it
            // auto-sizes from textSize up to minTextSize in 1px steps.
            if (textSize < minTextSize) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(optionLabel, textSize, minTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            } else {
                optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            }

            this.optionLayout.setBackgroundResource(this.selected ? R.drawable.optioncontrol_layoutoptionselected : this.unselectedBackgroundRes);
            this.optionLabel.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));

            // A null icon keeps the previous drawable. Otherwise the icon is tinted with the red
            // colour resource when selected and the dark blue one when not.
            if (iconRes != null) {
                this.optionImage.setImageDrawable(this.resolver.getTintedDrawable(iconRes, this.selected ? this.resolver.getColor(R.color.zachranka_red) : this.resolver.getColor(R.color.zachranka_darkblue)));
            }
        }
    }

    public int getOption() {
        return this.option;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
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
        // Only the click handler is installed here. The views are bound later, from refreshView.
        setOnClickListener(v -> onOptionClicked(v));
    }

    public void setOptionControlLayoutListener(OptionControlListener optionControlListener) {
        this.optionListener = optionControlListener;
    }

    @Override
    public void setSelected(boolean isSelected) {
        // The stored state is redrawn at once, and no listener callback is made.
        this.selected = isSelected;
        refreshView();
    }

    /**
     * Returning null from getIconRes or getTitleRes skips that part of the redraw.
     */
    public interface OptionControlListener {
        Integer getIconRes(int option);

        Integer getTitleRes(int option);

        void onOptionChanged(OptionControlLayout optionControlLayout, int option, boolean selected);
    }
}
