/*
 * Small badge that shows a title string in a circle when the title is one character long, and in a
 * padded rectangle sized to its content otherwise. init inflates the layout and reads font, text
 * size and title attributes; onFinishInflate binds the views and draws the badge, and setTitle
 * redraws it. The views are unbound on detach and bound again on the next attach, and updateBadge
 * uses them, so it needs the views bound.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.diagnostics.CrashReporter;
import app.font.TypefaceLoader;
import app.resources.ResourceHelper;
import app.ui.styleable.StyleableAttrs;

import eu.jalmetix.notruf.R;

public class BadgeView extends LinearLayout {
    /**
     * Stays "1" when the title attribute is missing.
     */
    private String title = "1";
    private int fontResId = R.string.font_medium;
    /**
     * Dimension resource for the text size, unless the attribute gives another.
     */
    private int textSizeRes = 2131100737;
    private Unbinder unbinder;
    @BindView(R.id.layout_badgeview) LinearLayout backgroundLayout;
    @BindView(R.id.textview_badgeview_title) AppCompatTextView titleTextView;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_badgeview, this);

        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrSetNo32, 0, 0);

            try {
                // Title
                fontResId = styledAttributes.getResourceId(2, fontResId);
                textSizeRes = styledAttributes.getResourceId(0, textSizeRes);

                // Attributes
                String theTitle = styledAttributes.getString(1);
                if (theTitle != null) {
                    title = theTitle;
                }

            } finally {
                styledAttributes.recycle();
            }
        }
    }

    public void updateBadge() {
        ResourceHelper resourceHelper = new ResourceHelper(getContext());
        // The dimension is divided by the font scale and rounded, then applied as pixels; for
        // example 24 at font scale 1.5 gives 16.
        int sizeDp = Math.round(resourceHelper.getDimensionPixelSize2(textSizeRes) / resourceHelper.getResources().getConfiguration().fontScale);

        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDp);
        titleTextView.setText(title);
        titleTextView.setTypeface(TypefaceLoader.loadTypeface(getContext(), fontResId));

        // Exactly one character gets the circle; any other length, including an empty title, takes
        // the rectangle branch.
        if (title.length() == 1) {
            backgroundLayout.setBackground(resourceHelper.getDrawable(R.drawable.general_badgebackgroundcircle));

            // Set the height and width to be the same
            LayoutParams params = (LayoutParams)backgroundLayout.getLayoutParams();
            // The same dimension divided by display density sets both sides, so the background is
            // square; for example 48 at density 2 gives 24 by 24.
            params.width  = (int)(resourceHelper.getDimension2(2131099856) / resourceHelper.getDensity());
            params.height = (int)(resourceHelper.getDimension2(2131099856) / resourceHelper.getDensity());
            backgroundLayout.setLayoutParams(params);

        } else {
            backgroundLayout.setBackground(resourceHelper.getDrawable(R.drawable.general_badgebackgroundrectangle));

            // Add some padding
            int horizontalPadding = (int)(resourceHelper.getDimension2(2131100651) / resourceHelper.getDensity());
            titleTextView.setPadding(horizontalPadding, 0, horizontalPadding, 0);

            LayoutParams params = (LayoutParams)backgroundLayout.getLayoutParams();
            params.height = (int)(resourceHelper.getDimension2(2131099856) / resourceHelper.getDensity());
            params.width = LayoutParams.WRAP_CONTENT;
            backgroundLayout.setLayoutParams(params);
        }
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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebind the views after a detach released them
        if (unbinder == null) {
            // Rebinding reassigns the fields without calling updateBadge, so the views keep what
            // was last set on them.
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Bind the views
        unbinder = ButterKnife.bind(this);
        // The badge is first drawn here, since the views only become available once they are
        // bound.
        updateBadge();
    }

    public void setTitle(String title) {
        // Redraws at once, so the views must be bound when this is called.
        this.title = title;
        updateBadge();
    }
}
