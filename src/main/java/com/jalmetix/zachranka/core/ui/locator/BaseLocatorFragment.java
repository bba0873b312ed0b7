/*
 * Renders the locator screen, with a region flag button, a two-column category grid and a Guardian
 * Angel block, and forwards every tap to the presenter that subclasses supply through
 * getPresenter. onViewCreated sets up the grid and two result launchers, then binds the presenter;
 * onDestroyView detaches it. The presenter answers through the LocatorView methods:
 * showSelectedPoi opens the region picker, clearMarkers the terms explanation, showLoading the
 * Guardian Angel screen, and showPoiDetail swaps the flag, hides the content and posts a
 * RefreshCommand a second later. Picker and explanation results come back through the launchers
 * into onRegionSelected and acceptTerms.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.base.ResultLauncher;
import app.events.RefreshCommand;
import app.deeplink.AppRegion;
import app.resources.ResourceHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.wang.avi.AVLoadingIndicatorView;

import ui.recycler.SpaceItemDecoration;

import eu.jalmetix.notruf.R;

import explanation.ExplanationTopic;

import org.greenrobot.eventbus.EventBus;

import ui.item.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import locator.LocatorView;

import position.PositionIntentFactory;

/**
 * View for the locator section, displaying the Appregion selection button, categories and
 * the Guardian Angel section
 */

public abstract class BaseLocatorFragment extends BaseFragment implements LocatorView, LocatorAdapter.ItemSelectionListener {

    @BindView(R.id.textview_locator_headline)
    TextView headlineTextView;
    @BindView(R.id.textview_locator_guardianangeltitle)
    TextView drameTecTitleTextView;
    @BindView(R.id.textview_locator_guardianangeldescription)
    TextView drameTecDescriptionTextView;
    @BindView(R.id.layout_locator_drametec)
    LinearLayout drameTecLayout;
    @BindView(R.id.button_locator_appregionpicker)
    AutoImageView appRegionPickerButton;
    @BindView(R.id.layout_locator_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.scrollview_locator_content)
    NestedScrollView contentScrollView;
    @BindView(R.id.recycler_locator_categories)
    RecyclerView categoriesRecycler;
    @Inject
    LocatorAdapter adapter;
    @Inject
    ResourceHelper resources;
    /**
     * Both launchers are created in setupCategories, so they stay null until onViewCreated has
     * run.
     */
    private ResultLauncher<Intent, ActivityResult> regionPickerLauncher;
    private ResultLauncher<Intent, ActivityResult> drameTecLauncher;

    /**
     * The null check covers calls after the bindings are cleared, such as the delayed call from
     * onViewCreated.
     */
    private void announceHeadline() {
        if (headlineTextView != null)
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onResume() {
        // Rebuilds the Guardian Angel title and text each time onResume runs.
        super.onResume();
        // refresh also calls setLocationEnabled(false), so the Guardian Angel block is hidden
        // again on every resume; nothing happens if no view is attached.
        getPresenter().refresh();
    }

    /**
     * Touches no fragment state, so it is static and can run from the delayed callback even after
     * the view is gone.
     */
    private static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshCommand());
    }

    /**
     * Only RESULT_OK counts as accepting the terms; a cancelled explanation leaves consent unset,
     * so the next tap shows it again.
     */
    private void onDrameTecResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getPresenter().acceptTerms();
        }
    }

    protected abstract BaseLocatorPresenter getPresenter();

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupCategories();

        // setupCategories runs first so the adapter, its listener and both launchers exist before
        // the presenter can call back into this view.
        getPresenter().bindView(this);

        // Falls back to the main looper when the calling thread has none; after 750 ms the
        // headline is announced for accessibility.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
                () -> {
                    announceHeadline();
                }, 750);
    }

    @OnClick(R.id.layout_locator_drametec)
    public void onDrameTec() {
        getPresenter().onDrameTecClicked();
    }

    @OnClick(R.id.button_locator_appregionpicker)
    public void onAppRegionPicker() {
        getPresenter().openRegionPicker();
    }

    private void onRegionPickerResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The picker must return the region as a Serializable extra named region; a non-OK
                // result, missing data or missing region is ignored.
                AppRegion region = (AppRegion) data.getSerializableExtra("region");
                if (region != null) {
                    getPresenter().onRegionSelected(region);
                }
            }
        }
    }


    @Override
    public BaseAppCompatActivity getBaseActivity() {
        // Null once the fragment is detached; a host that is not a BaseAppCompatActivity fails the
        // cast.
        return (BaseAppCompatActivity) getActivity();
    }

    /**
     * Initialize the categories recycler view
     */

    protected void setupCategories() {
        regionPickerLauncher = ResultLauncher.create(this);
        drameTecLauncher = ResultLauncher.create(this);
        adapter.setListener(this);
        categoriesRecycler.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        categoriesRecycler.setAdapter(adapter);
        // The same dimension resource, doubled, is used for both spacing arguments.
        categoriesRecycler.addItemDecoration(new SpaceItemDecoration(resources.getDimensionPixelSize2(2131100277) * 2, resources.getDimensionPixelSize2(2131100277) * 2));
    }

    @Override
    public void onDestroyView() {
        // Detaching first unregisters the presenter from EventBus and drops its view reference
        // before super.onDestroyView runs.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Reached only after the terms are accepted, either from an earlier consent or right after
        // acceptTerms.
        startActivity(BaseDrameTecActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void showPois(List<ItemInfo> categories) {
        // Replaces the whole list; the adapter keeps the given list, not a copy.
        adapter.setItems(categories);
    }

    @Override
    public void onItemSelected(ItemInfo item) {
        getPresenter().onCategorySelected(item);
    }

    @OnClick(R.id.button_locator_myposition)
    public void onMyPosition() {
        startActivity(PositionIntentFactory.createIntent(getBaseActivity()));
    }

    @Override
    public void showSelectedPoi(AppRegion currentRegion, ArrayList<AppRegion> regions) {
        Intent intent = AppRegionPickerActivity.createIntent(getBaseActivity(), currentRegion, regions);
        // The lambda routes the picker's result to onRegionPickerResult, which passes a valid
        // region on to the presenter.
        regionPickerLauncher.launch(intent, result -> onRegionPickerResult(result));
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        // GONE also removes the block's space from the layout; refresh always passes false.
        drameTecLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(boolean drameTecActive, String message) {

        // Example: an active Guardian Angel picks the active title; the text is upper-cased with
        // the default locale before display.
        @StringRes int titleId = drameTecActive ? R.string.locator_guardianangeltitleactive : R.string.locator_guardianangeltitleinactive;

        String title = resources.getString(titleId);
        drameTecTitleTextView.setText(title.toUpperCase());
        drameTecDescriptionTextView.setText(message);
    }

    @Override
    public void showPoiDetail(AppRegion region) {

        appRegionPickerButton.setImageResource(region.getFlagRes());

        loadingIndicator.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content's layout space while the spinner shows.
        contentScrollView.setVisibility(View.INVISIBLE);

        // After one second, a RefreshCommand goes out on the default EventBus to its subscribers.
        new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()).postDelayed(() ->
        {
            postRefreshEvent();
        }, 1000);
    }

    @Override
    public void clearMarkers() {
        // We only get here if it hasn't been confirmed before. Show the explanation with confirmation
        Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(getBaseActivity(), ExplanationTopic.GUARDIAN_ANGEL, true);
        // Passes the activity helper as launch options; the result is handled by onDrameTecResult.
        drameTecLauncher.launchWithOptions(intent, result -> onDrameTecResult(result), getBaseActivity().getActivityHelper());
    }

}
