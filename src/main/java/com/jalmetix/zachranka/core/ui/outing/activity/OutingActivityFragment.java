/*
 * Shows the outing page where the user picks an activity type, a region and an area, passing each
 * choice to an injected AreaPresenter. initViews builds a subcomponent that injects the presenter
 * and two radio-list adapters; onViewCreated then builds the two choice dialogs and attaches this
 * fragment as the presenter's view. Tapping the region or area row asks the presenter to load
 * entries; it fills the lists through showOptions and showAreas and opens the dialogs through
 * setSelectedOptionIndex and setAreaIndex. Row taps go straight to the presenter, confirming a
 * dialog tells it to apply them, and results come back through showSelection, showOption and
 * setConfirmEnabled.
 */
package com.jalmetix.zachranka.core.ui.outing.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.area.selection.AreaPresenter;
import app.area.selection.AreaView;
import app.base.BaseFragment;
import app.deeplink.AppRegion;
import items.AreaListItem;
import app.outing.OutingActivity2;
import app.suggestions.ScrollCenterHelper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;

import eu.jalmetix.notruf.R;

import java.util.List;

import messages.NotificationFactory;

public class OutingActivityFragment extends BaseFragment implements AreaView, RadioButtonRecyclerViewAdapter.SelectionListener
{
    @BindView(R.id.button_outingactivity_continue) AutoBackgroundButton continueButton;
    @BindView(R.id.textview_outingactivity_headline) TextView headlineTextView;
    @BindView(R.id.imageview_outingactivity_areaselector) ImageView areaSelectorImageView;
    @BindView(R.id.textview_outingactivity_area) TextView areaTextView;
    @BindView(R.id.layout_outingactivity_area) RelativeLayout areaLayout;
    @BindView(R.id.textview_outingactivity_region) TextView regionTextView;
    @BindView(R.id.layout_outingactivity_region) RelativeLayout regionLayout;
    /**
     * Seven option rows, one per activity type; each row's option resource id is mapped to an
     * OutingActivity2 with fromResourceId.
     */
    @BindViews({R.id.layout_outingactivity_optiontourism, R.id.layout_outingactivity_optionmountaineering, R.id.layout_outingactivity_optionbicycle, R.id.layout_outingactivity_optionskiing, R.id.layout_outingactivity_optionskialp, R.id.layout_outingactivity_optioncrosscountryskiing, R.id.layout_outingactivity_optionother}) List<OptionControlLayout> activityOptionControls;

    /**
     * Two separate adapters let onSelectionChanged tell the dialogs apart by identity.
     */
    RadioButtonRecyclerViewAdapter areaAdapter;
    RadioButtonRecyclerViewAdapter regionAdapter;
    AreaPresenter presenter;

    /**
     * Built once in setupViews and reused; each show first replaces the show listener with one for
     * the current position.
     */
    private MaterialDialog areaDialog;
    private MaterialDialog regionDialog;


    // Lets accessibility services announce the selector layouts as buttons.
    private final View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);
            event.setClassName(Button.class.getName());
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(Button.class.getName());
        }
    };


    /**
     * Maps each row's option id to OutingActivity2 for title, icon and changes; an id with no
     * matching value gives null title and icon and is ignored on change.
     */
    private final OptionControlLayout.OptionControlListener optionControlListener = new OptionControlLayout.OptionControlListener()
    {
        @Override
        public Integer getTitleRes(final int option)
        {
            Integer result = null;
            final OutingActivity2 outingActivity = OutingActivity2.fromResourceId(option);
            if (outingActivity != null) {
                result = outingActivity.getShortNameRes();
            }
            return result;
        }

        @Override
        public Integer getIconRes(final int option)
        {
            Integer result = null;
            final OutingActivity2 outingActivity = OutingActivity2.fromResourceId(option);
            if (outingActivity != null) {
                result = Integer.valueOf(outingActivity.getIconRes());
            }
            return result;
        }

        @Override
        public void onOptionChanged(final OptionControlLayout control, final int option, final boolean selected)
        {
            final OutingActivity2 outingActivity = OutingActivity2.fromResourceId(option);
            if (outingActivity != null) {
                presenter.onOptionSelected(outingActivity);
            }
        }
    };


    /**
     * Needs the bound views and the injected adapters and presenter.
     */
    private void setupViews()
    {
        areaLayout.setAccessibilityDelegate(accessibilityDelegate);
        regionLayout.setAccessibilityDelegate(accessibilityDelegate);
        areaAdapter.setListener(this);
        regionAdapter.setListener(this);

        // Each dialog gets its own layout manager because a RecyclerView layout manager cannot be
        // attached to two lists.
        final CenterLayoutManager areaLayoutManager = new CenterLayoutManager(getOutingActivity());
        areaLayoutManager.setScrollSpeed(5.0F);
        // Only the positive button is handled; cancel closes the dialog without applying, though
        // row taps were already reported through onSelectionChanged.
        areaDialog = NotificationFactory.createBuilder(getOutingActivity())
                .title(R.string.outingactivity_areadialogheadline)
                .positiveText(R.string.general_alertactionchoose)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((d, b) -> onAreaConfirmed(d, b))
                .adapter(areaAdapter, areaLayoutManager)
                .build();

        final CenterLayoutManager regionLayoutManager = new CenterLayoutManager(getOutingActivity());
        regionLayoutManager.setScrollSpeed(5.0F);
        regionDialog = NotificationFactory.createBuilder(getOutingActivity())
                .title(R.string.outingactivity_regiondialogheadline)
                .positiveText(R.string.general_alertactionchoose)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((d, b) -> onRegionConfirmed(d, b))
                .adapter(regionAdapter, regionLayoutManager)
                .build();

        // Each row binds its child views, gets the shared listener and then redraws;
        // onConfigChanged repeats the bind and redraw but keeps the listener.
        for (final OptionControlLayout layout : activityOptionControls) {
            layout.bindViews();
            layout.setOptionControlLayoutListener(optionControlListener);
            layout.refreshView();
        }
    }

    private void onAreaConfirmed(final MaterialDialog dialog, final DialogAction button)
    {
        presenter.applySelectedArea();
    }

    /**
     * The region dialog uses the presenter's category methods.
     */
    private void onRegionConfirmed(final MaterialDialog dialog, final DialogAction button)
    {
        presenter.applySelectedCategory();
    }

    /**
     * A focus event moves screen readers to the headline; the null check covers a view unbound
     * before the delayed call runs.
     */
    private void sendHeadlineAccessibilityEvent()
    {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }


    private void selectAreaItem(final int position)
    {
        areaAdapter.highlightPosition(position);
    }

    // Scrolls the current area into view, then highlights it once the dialog has settled.
    private void onAreaDialogShow(final int position, final DialogInterface dialog)
    {
        ScrollCenterHelper.scrollToCenter(areaDialog.getRecyclerView(), position);
        // Posts on the current thread's looper, falling back to the main looper. Example: for
        // position 12 the list centers on row 12 at once and row 12 is highlighted 350 ms later.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> selectAreaItem(position), 350);
    }


    private void selectRegionItem(final int position)
    {
        regionAdapter.highlightPosition(position);
    }

    /**
     * Same as onAreaDialogShow, for the region list.
     */
    private void onRegionDialogShow(final int position, final DialogInterface dialog)
    {
        ScrollCenterHelper.scrollToCenter(regionDialog.getRecyclerView(), position);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> selectRegionItem(position), 350);
    }


    public static OutingActivityFragment newInstance()
    {
        return new OutingActivityFragment();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Re-syncs the selected activity row with the presenter on every resume.
        presenter.refreshSelectedOption();

        // The headline focus event is posted 750 ms after resume rather than sent at once.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> sendHeadlineAccessibilityEvent(), 750);
    }

    @Override
    protected void onConfigChanged(final Configuration config)
    {
        // Rows are rebound and redrawn after a configuration change; the listeners set in
        // setupViews stay.
        super.onConfigChanged(config);

        for (final OptionControlLayout layout : activityOptionControls) {
            layout.bindViews();
            layout.refreshView();
        }
    }

    /**
     * Receives the index of the current region in the list; the listener is replaced before show
     * so this index is used when the dialog opens.
     */
    @Override
    public void setSelectedOptionIndex(final int position)
    {
        regionDialog.setOnShowListener(dialog -> onRegionDialogShow(position, dialog));
        regionDialog.show();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_outingactivity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // setupViews runs first so the dialogs and adapter listeners exist before the presenter
        // holds this view.
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        presenter.attachView(this);
    }

    /**
     * Builds this page's subcomponent from the parent obtained through the activity's
     * getPresenter; if that is null, nothing is injected and presenter and adapters stay null.
     */
    @Override
    public void initViews()
    {
        final OutingComponent parentComponent = ((OutingComponent) getOutingActivity().getPresenter());
        if (parentComponent != null) {
            final OutingFragmentComponent component = parentComponent.createActivityComponent(new OutingFragmentComponent.OutingFragmentModule(this));
            component.inject(this);
        }
    }


    /**
     * Items whose value has an unexpected type are skipped, and a source that is neither adapter
     * is ignored.
     */
    @Override
    public void onSelectionChanged(RadioButtonRecyclerViewAdapter source, AreaListItem item)
    {
        if (source == areaAdapter) {
            if (item.getValue() instanceof Area) {
                presenter.setSelectedArea((Area) item.getValue());
            }
        }
        else if (source == regionAdapter) {
            if (item.getValue() instanceof AppRegion) {
                presenter.setSelectedCategory((AppRegion) item.getValue());
            }
        }
    }

    @Override
    public void showAreas(final List<AreaListItem> areas)
    {
        areaAdapter.setItemsAndAlert(areas, true);
    }

    /**
     * Example: given one activity, its row is selected and the other six are deselected; a row
     * whose id maps to no value is deselected too.
     */
    @Override
    public void showOption(final OutingActivity2 option)
    {
        for (final OptionControlLayout activityOptionControl : activityOptionControls) {
            final OutingActivity2 outingActivity = OutingActivity2.fromResourceId(activityOptionControl.getOption());
            if (outingActivity != null) {
                activityOptionControl.setSelected((outingActivity == option));
            }
            else {
                activityOptionControl.setSelected(false);
            }
        }
    }

    /**
     * Cast assumes the host is OutingActivity; null when the fragment is not attached, as with
     * getActivity.
     */
    public OutingActivity getOutingActivity()
    {
        return (OutingActivity) getActivity();
    }


    /**
     * region must not be null since getName is called on it; a null name keeps the previous text.
     * A null area hides the arrow, shows the no-area text and disables the row.
     */
    @Override
    public void showSelection(final AppRegion region, final Area area)
    {
        if (region.getName(getOutingActivity()) != null) {
            regionTextView.setText(region.getName(getOutingActivity()));
        }
        if (area == null) {
            areaSelectorImageView.setVisibility(View.INVISIBLE);
            areaTextView.setText(R.string.outingactivity_noarea);
            areaLayout.setEnabled(false);
        }
        else {
            areaSelectorImageView.setVisibility(View.VISIBLE);
            areaTextView.setText(area.getLocalizedName());
            areaLayout.setEnabled(true);
        }
    }

    @Override
    public void showOptions(final List<AreaListItem> options)
    {
        regionAdapter.setItemsAndAlert(options, true);
    }

    /**
     * setVisuallyDisabled mirrors enabled so the button also looks disabled.
     */
    @Override
    public void setConfirmEnabled(final boolean enabled)
    {
        continueButton.setEnabled(enabled);
        continueButton.setVisuallyDisabled(!enabled);
    }

    @Override
    public void onDestroyView()
    {
        // Detaching first means the presenter drops this view before super.onDestroyView runs.
        presenter.detachView();
        super.onDestroyView();
    }


    /**
     * Only asks for areas; the dialog itself opens through setAreaIndex.
     */
    @OnClick(R.id.layout_outingactivity_area)
    public void onArea()
    {
        presenter.loadAreas();
    }

    /**
     * Continue moves the whole flow on through the activity's proceed, which calls next on its
     * presenter.
     */
    @OnClick(R.id.button_outingactivity_continue)
    public void onContinue()
    {
        getOutingActivity().proceed();
    }

    @OnClick(R.id.layout_outingactivity_region)
    public void onRegion()
    {
        presenter.loadOptions();
    }


    @Override
    public void setRequired(final boolean required)
    {
        // GONE rather than INVISIBLE, so the layout closes the gap when no area is needed.
        areaLayout.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAreaIndex(final int position)
    {
        areaDialog.setOnShowListener(dialog -> onAreaDialogShow(position, dialog));
        areaDialog.show();
    }

}
