/*
 * Screen listing psychosocial-support POIs for one category and region, driven by a
 * LocatorPresenter through the LocatorView callbacks. newIntent packs category id and region as
 * extras, setupViews reads them back to build the injection subcomponent, and onCreate wires the
 * adapter into the recycler and attaches the view to the presenter until onDestroy detaches it.
 * Button clicks log analytics and then defer to the presenter, while the callbacks start the map,
 * guide and POI detail screens.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.enums.HelpAction;
import app.enums.PoiEvent;
import app.locator.view.LocatorPresenter;
import app.locator.view.LocatorView;
import app.main.BaseApplication;
import app.resources.ResourceHelper;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryAdapter;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;
import injection2.DataInjector;
import app.intent.ExternalIntents;
import ui.item.ItemInfo;
import poi.PoiCategory;
import poi.PointOfInterest;
import poimap.PoiMapIntents;

import java.util.List;

public class PoiCategoryTelnoRixActivity extends BaseAppCompatActivity implements LocatorView, PoiCategoryAdapter.OnItemClickListener {
    /**
     * PoiCategoryTelnoRixInjector has setters for this field and for resources, linkOpener and
     * adapter; all four must be filled before onCreate uses them.
     */
    LocatorPresenter presenter;
    @BindView(R.id.textview_poicategorypsychosocialsupport_title)
    TextView titleTextView;
    @BindView(R.id.layout_poicategorypsychosocialsupport_buttonmap)
    RelativeLayout mapButtonLayout;
    @BindView(R.id.textview_poicategorypsychosocialsupport_buttonmap)
    TextView mapButtonTextView;
    @BindView(R.id.layout_poicategorypsychosocialsupport_buttonguide)
    RelativeLayout guideButtonLayout;
    @BindView(R.id.textview_poicategorypsychosocialsupport_buttonguide)
    TextView guideButtonTextView;
    @BindView(R.id.recycler_poicategorypsychosocialsupport)
    RecyclerView recycler;
    @BindView(R.id.layout_poicategorypsychosocialsupport_dataloadingindicator)
    AVLoadingIndicatorView dataLoadingIndicator;
    ResourceHelper resources;
    ExternalIntents linkOpener;
    PoiCategoryAdapter adapter;

    public static Intent newIntent(Context context, ItemInfo source) {
        Intent intent = new Intent(context, PoiCategoryTelnoRixActivity.class);
        // These keys must match the ones read in setupViews; there a missing poiCategoryId falls
        // back to 0 and a missing region reads as null.
        intent.putExtra("poiCategoryId", source.getKind());
        intent.putExtra("region", source.getSource());
        return intent;
    }

    /**
     * Each button handler logs its HelpAction first and then only calls the presenter; the
     * activity itself opens no screen here.
     */
    @OnClick({R.id.button_poicategorypsychosocialsupport_map})
    public void onMap() {
        this.analytics.getZalreLioAnalytics().trackTelnoRixOpened(HelpAction.SHOW_MAP);
        this.presenter.showResult();
    }

    @OnClick({R.id.button_poicategorypsychosocialsupport_guide})
    public void onGuide() {
        this.analytics.getZalreLioAnalytics().trackTelnoRixOpened(HelpAction.HOW_TO_FIND_HELP);
        this.presenter.openDetails();
    }

    @OnClick({R.id.layout_poicategorypsychosocialsupport_back})
    public void onBack() {
        // Going through the OnBackPressedDispatcher lets any registered back callbacks run before
        // the default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick({R.id.imageview_poicategorypsychosocialsupport_partnerzpd})
    public void onZahradaProDusi() {
        // Opens the partner web page via linkOpener, with this activity as the launching context.
        this.linkOpener.openUrl("https://www.zahradaprodusi.cz", this);
    }

    @OnClick({R.id.imageview_poicategorypsychosocialsupport_partnerprague})
    public void onPrague() {
        this.linkOpener.openUrl("https://www.praha.eu/web/praha", this);
    }

    private void setupRecycler() {
        // The listener must be this activity so that item clicks reach onPoiSelected.
        this.adapter.setOnItemClickListener(this);
        this.recycler.setLayoutManager(new LinearLayoutManager(this));
        this.recycler.setAdapter(this.adapter);
    }

    private void announceTitle() {
        // The check covers a delayed call from setTitle arriving after unbind has nulled the bound
        // views.
        if (this.titleTextView != null) {
            // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
            this.titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The label size is the smaller of the first dimension and the second divided by
        // fontScale, so a fontScale of 2.0 halves the second bound; PX units keep the system from
        // scaling the result again.
        this.mapButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(this.resources.getDimension(2131100738), this.resources.getDimension(2131100739) / newConfig.fontScale));
        this.guideButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(this.resources.getDimension(2131100738), this.resources.getDimension(2131100739) / newConfig.fontScale));
    }

    @Override
    public void showDetails(ItemInfo source) {
        startActivity(TelnoRixGuideActivity.createIntent(this, source));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poicategorypsychosocialsupport;
    }

    @Override
    public void setupViews() {
        int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
        AppRegion region = (AppRegion) getIntent().getSerializableExtra("region");
        DataInjector injector = BaseApplication.getInstance().getAppComponent().poiCategoryTelnoRixSubcomponent(new PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs(this, poiCategoryId, region));
        // presenter and adapter are dereferenced in onCreate right after super.onCreate, so this
        // injection must have filled them by then.
        injector.inject(this);
        this.component = injector;
    }

    @Override
    public void showStations(List<PointOfInterest> list) {
        this.adapter.setItems(list);
    }

    @Override
    public void setLoading(boolean loading) {
        // GONE drops the map button layout from the layout pass entirely, unlike the INVISIBLE
        // used in setRefreshing.
        this.mapButtonLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openMap(PoiCategory category, AppRegion region) {
        this.analytics.getGeneralAnalytics().trackPoiCategoryShowMap(category);
        startActivity(PoiMapIntents.createFilteredIntent(this, category.getId(), null, region));
    }

    @Override
    public void setTitle(String title) {
        this.titleTextView.setText(title);
        // The focus announcement is posted 750 ms after the text changes, on this thread's looper
        // or on the main looper when the thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> PoiCategoryTelnoRixActivity.this.announceTitle(), 750);
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        this.guideButtonLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStationDetails(PointOfInterest station, ItemInfo source) {
        this.analytics.getZalreLioAnalytics().trackItemEvent(PoiEvent.POI_OPENED, station, source);
        startActivity(PoiDetailActivity.createIntent(this, station));
    }

    @Override
    public void onPoiSelected(PointOfInterest station) {
        // The adapter click goes only to the presenter; this activity opens no detail screen
        // itself.
        this.presenter.selectStation(station);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Indicator and list swap: refreshing true shows the indicator and hides the recycler,
        // false does the reverse, and INVISIBLE keeps both views' space in the layout.
        boolean showList = true;
        this.dataLoadingIndicator.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
        RecyclerView recyclerView = this.recycler;
        if (refreshing) {
            showList = false;
        }
        recyclerView.setVisibility(showList ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point binding and injection must have filled
        // recycler, adapter and presenter.
        setupRecycler();
        this.presenter.takeView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in onCreate.
        this.presenter.detachView();
    }
}
