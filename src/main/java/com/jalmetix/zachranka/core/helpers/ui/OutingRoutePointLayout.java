/*
 * Compound view that inflates a route-point row and shows one OutingRoutePointItem as an optional
 * headline above an info block with the point's name and an optional formatted date-time, all
 * tinted by the item's color scheme. View fields are bound through ButterKnife in bindViews, which
 * is reached from onFinishInflate or onAttachedToWindow, and are cleared again on detach. The
 * unbinder field doubles as the "views are bound" flag. updateColors and updateContent write to
 * the bound fields, so they run only from bindViews, or from setRoutePointItem once the views are
 * bound.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.diagnostics.CrashReporter;
import app.font.TypefaceLoader;
import app.outing.OutingColorScheme;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import eu.jalmetix.notruf.R;

import formatting.GuardianFormatter;

public class OutingRoutePointLayout extends LinearLayout
{

    /**
     * Resolves colors, strings and tinted drawables against the constructing context; it is
     * created in init before any update can run.
     */
    private ResourceHelper themeHelper;

    /**
     * Item currently shown; null is allowed and renders the default color scheme with the headline
     * and info block hidden.
     */
    private OutingRoutePointItem routePoint;

    @BindView(R.id.textview_layoutoutingroutepoint_headline)
    AppCompatTextView headlineTextView;

    @BindView(R.id.textview_layoutoutingroutepoint_name)
    AppCompatTextView nameTextView;

    @BindView(R.id.textview_layoutoutingroutepoint_datetime)
    AppCompatTextView dateTimeTextView;

    @BindView(R.id.layout_layoutoutingroutepoint_datetime)
    LinearLayout dateTimeLayout;

    @BindView(R.id.layout_layoutoutingroutepoint_info)
    LinearLayout infoLayout;

    @BindView(R.id.view_layoutoutingroutepoint_separatortop)
    View separatorView;

    @BindView(R.id.imageview_layoutoutingroutepoint_name)
    ImageView nameImageView;

    @BindView(R.id.imageview_layoutoutingroutepoint_datetime)
    ImageView dateTimeImageView;


    /**
     * Non-null while the view fields are bound: set in bindViews and cleared on detach after
     * unbind returns normally.
     */
    private Unbinder unbinder;


    public OutingRoutePointLayout(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        init(context);
    }


    private void init(final Context context)
    {
        themeHelper = new ResourceHelper(context);

        // Inflates the row layout with this view as parent, so the ids bound later are found among
        // this view's own children.
        inflate(context, R.layout.layout_outingroutepoint, this);
    }


    public void bindViews()
    {
        // The guard makes repeated calls harmless: onFinishInflate and onAttachedToWindow both
        // land here, and only the first call after each unbind binds and refreshes.
        if (unbinder == null)
        {
            unbinder = ButterKnife.bind(this);

            updateColors();
            updateContent();
        }
    }


    public void updateColors()
    {
        // A new delegate is installed on each call so that accessibility services announce the
        // whole row as a button rather than as a layout.
        this.setAccessibilityDelegate(new View.AccessibilityDelegate()
        {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
            {
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(Button.class.getName());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
            {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        });

        //Definiere Style
        OutingColorScheme outingColorScheme;
        // With no item set yet, the default scheme keeps the row styled until setRoutePointItem
        // supplies one.
        if (routePoint != null)
            outingColorScheme = routePoint.getStyle();
        else
            outingColorScheme = OutingColorScheme.getDefault();


        infoLayout.setBackgroundResource(outingColorScheme.getBackgroundRes());
        headlineTextView.setTextColor(themeHelper.getColor(outingColorScheme.getColorRes()));
        nameTextView.setTextColor(themeHelper.getColor(outingColorScheme.getColorRes()));
        dateTimeTextView.setTextColor(themeHelper.getColor(outingColorScheme.getColorRes()));
        separatorView.setBackgroundColor(themeHelper.getColor(outingColorScheme.getSeparatorColorRes()));

        // mutate gives this ImageView a drawable whose state is not shared with other drawables
        // from the same resource, so later changes to it stay local to this row.
        nameImageView.setImageDrawable(themeHelper.getTintedDrawableRes(R.drawable.general_mappin, outingColorScheme.getColorRes()).mutate());
        dateTimeImageView.setImageDrawable(themeHelper.getTintedDrawableRes(R.drawable.general_time, outingColorScheme.getColorRes()).mutate());
    }


    public void updateContent()
    {
        // The headline shows only for a non-null, non-empty string; otherwise GONE removes its
        // space from the row.
        if (routePoint != null && routePoint.getHeadline() != null && !routePoint.getHeadline().isEmpty())
        {
            headlineTextView.setText(routePoint.getHeadline());
            headlineTextView.setVisibility(VISIBLE);
        }
        else
           headlineTextView.setVisibility(GONE);

        // A null or empty item hides the whole info block, leaving at most the headline visible.
        if (routePoint == null || routePoint.isEmpty())
        {
            infoLayout.setVisibility(GONE);
        }
        else
        {
            // A missing or empty name falls back to a placeholder string in semibold italic, which
            // sets it apart from a real name shown in semibold.
            if (routePoint != null && routePoint.getRoutePoint().getName() != null && !routePoint.getRoutePoint().getName().isEmpty())
            {
                nameTextView.setText(routePoint.getRoutePoint().getName());
                nameTextView.setTypeface(TypefaceLoader.loadTypeface(getContext(), R.string.font_semibold));
            }
            else
            {
                nameTextView.setText(themeHelper.getString(R.string.outingroutepoints_placeholdername));
                nameTextView.setTypeface(TypefaceLoader.loadTypeface(getContext(), R.string.font_semibolditalic));
            }

            // The date-time row appears only when the point carries a date-time; GONE drops its
            // space when it does not.
            if (routePoint != null && routePoint.getRoutePoint().getDateTime() != null)
            {
                dateTimeTextView.setText(GuardianFormatter.format(routePoint.getRoutePoint().getDateTime()));
                dateTimeLayout.setVisibility(VISIBLE);
            }
            else
                dateTimeLayout.setVisibility(GONE);

            infoLayout.setVisibility(VISIBLE);
        }
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Rebinds after a detach has cleared the fields, and re-renders the current item on
        // reattachment.
        bindViews();
    }


    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Only a bound view is unbound. If unbind throws, the exception is reported and unbinder
        // stays set, so a later bindViews will not bind again.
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

        // Runs once inflation from XML has finished, so setters called after inflation already
        // find the views bound before the view is attached.
        bindViews();
    }


    /**
     * Both updates write to the bound view fields, so while the views are unbound they are left
     * to the next bind.
     */
    public void setRoutePointItem(OutingRoutePointItem routePoint)
    {
        this.routePoint = routePoint;

        if (unbinder != null)
        {
            updateColors();
            updateContent();
        }
    }
}
