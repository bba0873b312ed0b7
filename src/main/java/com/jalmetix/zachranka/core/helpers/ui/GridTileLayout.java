/*
 * Draws a tile of an icon and a title, styled from XML attributes and reported to accessibility
 * services as a button. The constructor reads the attributes into plain fields. Once ButterKnife
 * binds the child views, applyContent sets the title, icon, font and colour. It also applies a
 * text size or auto-size range derived from the system font scale, and optional weights that split
 * the space between the icon and title wrappers. With fixedHeight, measurement passes the width
 * spec for both axes. Bindings are cleared on detach and redone on the next attach.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.diagnostics.CrashReporter;

import eu.jalmetix.notruf.R;

import app.font.TypefaceLoader;

import app.ui.styleable.StyleableAttrs;

public class GridTileLayout extends LinearLayout {
    /**
     * Dimension resource ids. A value of 0 means no fixed size, and the main text size is used in
     * its place.
     */
    private int fixedTextSizeRes;
    private int iconRes;
    /**
     * The icon wrapper's share out of 100, with the title wrapper getting the rest. A value of 0
     * keeps the weights from the layout XML.
     */
    private int iconWeight;
    private boolean fixedHeight;
    private int minTextSizeRes;
    private String title;
    private int textSizeRes;
    private int titleColor;
    private int titleFontRes;

    @BindView(R.id.imageview_layoutgridtile_icon)
    public ImageView iconImageView;

    @BindView(R.id.layout_layoutgridtile_iconwrapper)
    RelativeLayout iconWrapper;

    @BindView(R.id.textview_layoutgridtile_title)
    public AppCompatTextView titleTextView;

    @BindView(R.id.layout_layoutgridtile_titlewrapper)
    RelativeLayout titleWrapper;

    private Unbinder unbinder;
    public GridTileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleFontRes = R.string.font_semibold;
        textSizeRes = 2131100762;
        minTextSizeRes = 2131100749;
        fixedTextSizeRes = 0;
        fixedHeight = false;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_gridtile, this);
        if (attrs != null) {
            // Indices are positions in StyleableAttrs.gridTileLayout. Missing attributes keep the
            // constructor defaults, except the title colour, which falls back to black.
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.gridTileLayout, 0, 0);
            try {
                this.title = array.getString(7);
                this.iconRes = array.getResourceId(0, 0);
                this.titleFontRes = array.getResourceId(8, this.titleFontRes);
                this.textSizeRes = array.getResourceId(6, this.textSizeRes);
                this.titleColor = array.getColor(5, ContextCompat.getColor(getContext(), android.R.color.black));
                this.fixedTextSizeRes = array.getResourceId(3, this.fixedTextSizeRes);
                this.minTextSizeRes = array.getResourceId(2, this.minTextSizeRes);
                this.iconWeight = array.getInt(1, this.iconWeight);
                this.fixedHeight = array.getBoolean(4, this.fixedHeight);
            } finally {
                array.recycle();
            }
        }
    }

    /**
     * The null guard stops the second of onFinishInflate and onAttachedToWindow from binding
     * again. A detach resets it, so the next attach reapplies the content.
     */
    public void bindViews() {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
            applyContent();
        }
    }

    public void applyContent() {
        this.titleTextView.setText(this.title);
        this.iconImageView.setImageDrawable(getContext().getDrawable(this.iconRes));
        this.titleTextView.setTypeface(TypefaceLoader.loadTypeface(getContext(), this.titleFontRes));
        this.titleTextView.setTextColor(this.titleColor);

        // Sizes are scaled down by the font scale so the tile text keeps fitting
        int textSize = getContext().getResources().getDimensionPixelSize(this.textSizeRes);
        // Example: textSize 40px, no fixed size, fontScale 1.3 gives minTextSize round(40/1.3) =
        // 31. A 48px minTextSizeRes then gives textSize round(min(48/1.3, 40)) = 37.
        int minTextSize = Math.round((((float) (fixedTextSizeRes != 0 ? getContext().getResources().getDimensionPixelSize(this.fixedTextSizeRes) : textSize)) / getContext().getResources().getConfiguration().fontScale));
        if (this.minTextSizeRes != 0) {
            textSize = Math.round(Math.min(((float) getContext().getResources().getDimensionPixelSize(this.minTextSizeRes)) / getContext().getResources().getConfiguration().fontScale, (float) textSize));
        }
        // Continuing the example, 31 < 37, so the title auto-sizes between 31 and 37px in 1px
        // steps. At fontScale 1.0 both values are 40, so a fixed 40px is set instead. Sizes are
        // given in pixels, so the system font scale is not applied again on top.
        if (minTextSize < textSize) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleTextView, minTextSize, textSize, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // The two weights always sum to 100. For example, an iconWeight of 40 gives the title 60.
        if (this.iconWeight != 0) {
            LayoutParams iconParams = (LayoutParams) this.iconWrapper.getLayoutParams();
            iconParams.weight = (float) this.iconWeight;
            this.iconWrapper.setLayoutParams(iconParams);

            LayoutParams titleParams = (LayoutParams) this.titleWrapper.getLayoutParams();
            titleParams.weight = (float) (100 - this.iconWeight);
            this.titleWrapper.setLayoutParams(titleParams);
        }

        // A new delegate is installed on each applyContent call, replacing the previous one.
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(Button.class.getName());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName(Button.class.getName());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            try {
                unbinder.unbind();
                this.unbinder = null;
            } catch (Exception e) {
                // A failing unbind is reported rather than thrown from the detach callback.
                CrashReporter.recordException(getContext(), e);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    // With fixedHeight the tile is measured square, its height taken from the width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width spec of EXACTLY 300px is also used as the height constraint, so the
        // tile measures 300 by 300.
        if (this.fixedHeight) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
