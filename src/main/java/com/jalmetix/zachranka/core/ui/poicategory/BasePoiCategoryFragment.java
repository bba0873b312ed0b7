/*
 * Implements the view side of the POI category screen. Clicks on buttons and list rows go to the
 * presenter, and the presenter calls back into this fragment to set the title, region flag,
 * loading state, button visibility and POI list. Each screen opened for a result (filter, region
 * picker, explanation) has its own ResultLauncher, and its callback passes only accepted results
 * back to the presenter. Changing the region shows the loading indicator, hides the content and,
 * one second later, posts a refresh command on the default EventBus.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;
import com.jalmetix.zachranka.core.ui.filter.FilterActivity;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.events.RefreshCommand;

import eu.jalmetix.notruf.R;

import ui.item.ItemInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import poi.PoiCategory;
import poi.PointOfInterest;

import app.resources.ResourceHelper;

import views.PoiCategoryView;

import app.theme.ThemeAttributes;

import poimap.PoiMapIntents;

import app.enums.PoiEvent;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.base.ResultLauncher;

import explanation.ExplanationTopic;

import app.deeplink.AppRegion;

/**
 * Lists the POIs of one category, with filter, map, region picker and guardian angel entries.
 * presenter, poiAdapter and resources must be injected before onViewCreated. The presenter is
 * attached in onViewCreated and detached in onDestroyView.
 */
public abstract class BasePoiCategoryFragment extends BaseFragment implements PoiCategoryView, PoiCategoryAdapter.OnItemClickListener {
    @BindView(R.id.recycler_poicategory)
    RecyclerView recycler;

    @BindView(R.id.textview_poicategory_guardianangeltitle)
    TextView drameTecTitleTextView;

    @BindView(R.id.textview_poicategory_guardianangeldescription)
    TextView drameTecDescriptionTextView;

    @BindView(R.id.layout_poicategory_toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_poicategory_back)
    LinearLayout backButton;
    @BindView(R.id.button_poicategory_filter)
    AutoImageView filterButton;

    @BindView(R.id.layout_poicategory_drametec)
    LinearLayout drameTecLayout;

    @BindView(R.id.layout_poicategory_buttonmap)
    RelativeLayout mapButtonLayout;

    @BindView(R.id.layout_poicategory_buttonreport)
    RelativeLayout reportButtonLayout;

    @BindView(R.id.layout_poicategory_header)
    RelativeLayout headerLayout;

    @BindView(R.id.button_poicategory_toolbarfilter)
    AutoImageView toolbarFilterButton;
    @BindView(R.id.textview_poicategory_title)
    TextView titleTextView;
    @BindView(R.id.textview_poicategory_buttonmap)
    TextView mapButtonTextView;
    @BindView(R.id.textview_poicategory_buttonreport)
    TextView reportButtonTextView;

    @BindView(R.id.button_poicategory_appregionpicker)
    AutoImageView appRegionPickerButton;

    @BindView(R.id.layout_poicategory_dataloadingindicator)
    AVLoadingIndicatorView dataLoadingIndicator;

    @BindView(R.id.layout_poicategory_content)
    RelativeLayout contentLayout;

    @BindView(R.id.layout_poicategory_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.textview_poicategory_headline)
    TextView headlineTextView;

    /**
     * Injected. setupViews registers this fragment as its row click listener and installs it on
     * the recycler.
     */
    PoiCategoryAdapter poiAdapter;

    /**
     * Receives every click and every accepted result. onResume also calls updateDrameTec on it.
     */
    PoiCategoryPresenter presenter;

    /**
     * There is one launcher per target screen, so each result is routed to its own handler.
     */
    private ResultLauncher<Intent, ActivityResult> filterLauncher;
    private ResultLauncher<Intent, ActivityResult> regionLauncher;
    private ResultLauncher<Intent, ActivityResult> explanationLauncher;

    /**
     * Injected; supplies strings, dimensions and tinted drawables.
     */
    ResourceHelper resources;

    /**
     * Returns the concrete PoiCategoryFragment, with its arguments stored under "isStandalone",
     * "poiCategoryId" and "region". The int id is boxed to an Integer so it can be stored as
     * Serializable.
     */
    public static PoiCategoryFragment newInstance(int poiCategoryId, AppRegion region, boolean isStandalone) {
        PoiCategoryFragment fragment = new PoiCategoryFragment();

        Bundle arguments = new Bundle();
        arguments.putBoolean("isStandalone", isStandalone);
        arguments.putSerializable("poiCategoryId", poiCategoryId);
        arguments.putSerializable("region", region);

        fragment.setArguments(arguments);
        return fragment;
    }

    public static PoiCategoryFragment newInstanceFor(ItemInfo item) {
        // Uses the item's kind as the category id and its source as the region, and always passes
        // false for standalone.
        return newInstance(item.getKind(), item.getSource(), false);
    }

    @Override
    public void onShowPoiOnMap(PoiCategory poiCategory, HashSet<Integer> nodeSubCategoryIds, AppRegion region) {
        // Tracks the map event before starting the filtered map screen with the category id,
        // subcategory ids and region.
        analytics.getGeneralAnalytics().trackPoiCategoryShowMap(poiCategory);
        startActivity(PoiMapIntents.createFilteredIntent(getActivity(), poiCategory.getId(), nodeSubCategoryIds, region));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from screens started by this fragment.
        presenter.updateDrameTec();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Each size is the smaller of the first dimension and the second dimension divided by the
        // font scale. With 40 and 48 px, a scale of 1.0 gives 40 and a scale of 1.5 gives 32.
        // Pixel units mean the result is applied as is, with no further font scaling.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize(2131100767), resources.getDimensionPixelSize(2131100768) / configuration.fontScale));
        // The map and report labels use the same pair of dimensions, so they always end up the
        // same size.
        mapButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize(2131100738), resources.getDimensionPixelSize(2131100739) / configuration.fontScale));
        reportButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize(2131100738), resources.getDimensionPixelSize(2131100739) / configuration.fontScale));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_poicategory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before attach, so any callback the presenter makes during attach finds
        // the adapter and the launchers in place.
        setupViews();
        presenter.attach(this);
    }

    @Override
    public BaseAppCompatActivity getHostActivity() {
        // The cast is unchecked; a host that is not a BaseAppCompatActivity throws
        // ClassCastException.
        return (BaseAppCompatActivity) getActivity();
    }

    @Override
    public void setReportButtonVisible(boolean isVisible) {
        reportButtonLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFilterState(boolean isVisible, boolean isFilterActive) {
        // INVISIBLE keeps the buttons' space, so hiding them does not shift the header or the
        // toolbar.
        if (isVisible) {
            filterButton.setVisibility(View.VISIBLE);
            toolbarFilterButton.setVisibility(View.VISIBLE);
        } else {
            filterButton.setVisibility(View.INVISIBLE);
            toolbarFilterButton.setVisibility(View.INVISIBLE);
        }

        // Both buttons always show the same icon: general_filterfull when a filter is active,
        // general_filter otherwise, tinted with the theme's colorNavTint.
        if (isFilterActive) {
            filterButton.setImageDrawable(resources.getTintedDrawable(R.drawable.general_filterfull, ThemeAttributes.resolveAttributeData(getActivity(), R.attr.colorNavTint)));
            toolbarFilterButton.setImageDrawable(resources.getTintedDrawable(R.drawable.general_filterfull, ThemeAttributes.resolveAttributeData(getActivity(), R.attr.colorNavTint)));
        } else {
            filterButton.setImageDrawable(resources.getTintedDrawable(R.drawable.general_filter, ThemeAttributes.resolveAttributeData(getActivity(), R.attr.colorNavTint)));
            toolbarFilterButton.setImageDrawable(resources.getTintedDrawable(R.drawable.general_filter, ThemeAttributes.resolveAttributeData(getActivity(), R.attr.colorNavTint)));
        }
    }

    @Override
    public void openFilter(int poiCategoryId, HashSet<Integer> filter, AppRegion region) {
        Intent intent = FilterActivity.createFilterIntent(getActivity(), poiCategoryId, filter, region);
        // The result goes to onFilterResult.
        filterLauncher.launch(intent, this::onFilterResult);
    }

    @Override
    public void showPois(List<PointOfInterest> pois) {
        poiAdapter.setItems(pois);
    }

    @Override
    public void setMapButtonVisible(boolean isVisible) {
        mapButtonLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openDrameTec() {
        startActivity(BaseDrameTecActivity.createIntent(getHostActivity()));
    }

    @Override
    public void openPoiDetail(PointOfInterest poi, ItemInfo item) {
        analytics.getZalreLioAnalytics().trackItemEvent(PoiEvent.POI_OPENED, poi, item);
        startActivity(PoiDetailActivity.createIntent(getActivity(), poi));
    }

    @Override
    public void openRegionPicker(AppRegion region, ArrayList<AppRegion> regions) {
        Intent intent = AppRegionPickerActivity.createIntent(getHostActivity(), region, regions);
        regionLauncher.launch(intent, this::onRegionResult);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The indicator and the list swap visibility, and INVISIBLE keeps the recycler's size
        // while loading.
        dataLoadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        recycler.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showTitle(String title, boolean hasFocus) {
        getActivity().setTitle(title);
        titleTextView.setText(title);
        // The title is set on the activity, the toolbar title and the headline, so it is shown
        // whichever of the toolbar or header setHeaderVisible displays.
        headlineTextView.setText(title);

        // Accessibility focus is moved to the title after a short delay
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> sendAccessibilityFocus(hasFocus), 750);
    }

    /**
     * Runs on each view creation from onViewCreated. It recreates the launchers and connects the
     * adapter to the new recycler.
     */
    private void setupViews() {
        // Created here, so openFilter, openRegionPicker and openExplanation dereference null if
        // they are called before onViewCreated.
        filterLauncher = ResultLauncher.create(this);
        regionLauncher = ResultLauncher.create(this);
        explanationLauncher = ResultLauncher.create(this);

        // Row clicks reach this fragment through onPoiSelected.
        poiAdapter.setOnItemClickListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(poiAdapter);
        // The map button starts visible; setMapButtonVisible can hide it later.
        mapButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRegion(AppRegion region) {
        // Shows the new region's flag at once, then hides the content behind the loading
        // indicator. Neither change is undone in this method.
        appRegionPickerButton.setImageResource(region.getFlagRes());
        loadingIndicator.setVisibility(View.VISIBLE);

        contentLayout.setVisibility(View.INVISIBLE);
        // After 1000 ms a RefreshCommand is posted. The handler uses the current thread's looper
        // if it has one, otherwise the main looper.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(BasePoiCategoryFragment::postEvent, 1000);
    }

    @Override
    public void openExplanation() {
        Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(getHostActivity(), ExplanationTopic.GUARDIAN_ANGEL, true);
        // Opens the guardian angel explanation with confirmation enabled, passing the host's
        // activity helper as launch options. The result goes to onExplanationResult.
        explanationLauncher.launchWithOptions(intent, this::onExplanationResult, getHostActivity().getActivityHelper());
    }

    @Override
    public void onDestroyView() {
        // Detaches before the super call, the reverse of onViewCreated, where attach comes after
        // super.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.button_poicategory_appregionpicker)
    public void onAppRegionPicker() {
        presenter.onRegionPickerClicked();
    }

    @OnClick(R.id.layout_poicategory_back)
    public void onBack() {
        // Goes through the activity's back dispatcher, so registered back callbacks run just as
        // they do for the system back key.
        getActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_poicategory_filter)
    public void onFilter() {
        // Both filter buttons lead here, because setHeaderVisible shows only one of the header and
        // the toolbar at a time.
        presenter.onFilterClicked();
    }

    @OnClick(R.id.layout_poicategory_drametec)
    public void onDrameTec() {
        presenter.onDrameTecClicked();
    }

    @OnClick(R.id.button_poicategory_map)
    public void onMap() {
        presenter.onShowPoiOnMapClicked();
    }

    @OnClick(R.id.button_poicategory_toolbarfilter)
    public void onToolbarFilter() {
        presenter.onFilterClicked();
    }

    @Override
    public void setDrameTecVisible(boolean isVisible) {
        drameTecLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeaderVisible(boolean isVisible) {
        // Exactly one of the two is shown: true shows the toolbar and hides the header, and false
        // does the reverse.
        headerLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        toolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPoiSelected(PointOfInterest poi) {
        // Row clicks go through the presenter instead of opening the detail screen directly.
        presenter.onPoiClicked(poi);
    }

    @Override
    public void setDrameTecTitle(boolean drameTecEnabled, String searchRadius) {
        String drameTecTitle = resources.getString(drameTecEnabled ? R.string.poicategory_guardianangeltitleactive : R.string.poicategory_guardianangeltitleinactive);
        // Only the title is upper-cased; toUpperCase without a locale uses the device's default
        // locale.
        drameTecTitleTextView.setText(drameTecTitle.toUpperCase());
        drameTecDescriptionTextView.setText(searchRadius);
    }

    private void onExplanationResult(ActivityResult result) {
        // Any other result code, such as a cancel, calls nothing.
        if (result.getResultCode() == Activity.RESULT_OK)
            presenter.onTermsAccepted();
    }

    private void sendAccessibilityFocus(boolean hasFocus) {
        // Focus goes to the toolbar title when hasFocus is true and to the headline otherwise. The
        // null checks matter because this runs 750 ms after showTitle, when the fields may already
        // have been cleared.
        if (hasFocus) {
            if (titleTextView != null) titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            if (headlineTextView != null) headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void onRegionResult(ActivityResult result) {
        // Only an OK result that carries a non-null region reaches the presenter; a cancel or
        // missing data is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AppRegion region = (AppRegion) data.getSerializableExtra("region");
                if (region != null) presenter.onRegionChanged(region);
            }
        }
    }

    private void onFilterResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The extra is read under "poiRegionsIds". The cast checks only that the value is
                // a HashSet, not the type of its elements.
                HashSet<Integer> selectedIds = (HashSet<Integer>) data.getSerializableExtra("poiRegionsIds");
                if (selectedIds != null) presenter.onRegionsSelected(selectedIds);
            }
        }
    }

    private static void postEvent() {
        // This method is static, so the delayed post holds no reference to the fragment and runs
        // even if the fragment is gone by then.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshCommand());
    }
}
