/*
 * Hosts a map of points of interest and acts as the PoiMapView for a PoiMapPresenter, from
 * onCreate until onDestroy. It shows and announces the title, opens a detail screen for a chosen
 * POI and passes back and my-location clicks on. The presenter and ResourceHelper are set through
 * BasePoiMapActivityInjector, the two views through the Butter Knife binding, and a subclass
 * supplies the map.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;

import app.base.BaseAppCompatActivity;
import app.enums.PoiEvent;
import app.resources.ResourceHelper;
import eu.jalmetix.notruf.R;
import ui.item.ItemInfo;
import poi.PointOfInterest;
import poimap.PoiMapPresenter;
import poimap.PoiMapView;

public abstract class BasePoiMapActivity extends BaseAppCompatActivity implements PoiMapView {

    /**
     * Package-private so BasePoiMapActivityInjector in the same package can assign it.
     */
    ResourceHelper resources;

    PoiMapPresenter poiMapPresenter;

    @BindView(R.id.textview_poimap_title)
    TextView titleTextView;

    @BindView(R.id.button_poimap_mylocation)
    ImageView myLocationButton;

    // -------------------------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // poiMapPresenter must already be set when super.onCreate returns; a null field fails
        // here.
        poiMapPresenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the attach made in onCreate.
        poiMapPresenter.detachView();
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return BasePoiMapActivity.this;
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The first dimension caps the title size, and the second is scaled down by the font
        // scale.
        float maxHeight = resources.getDimensionPixelSize2(2131100767);
        float minHeight = resources.getDimensionPixelSize2(2131100768);

        // Text shrinks as the system font scale grows. With 60 px and 40 px, fontScale 1.0 gives
        // 40, 2.0 gives 20 and 0.5 gives min(60, 80) = 60. Pixel units keep setTextSize from
        // applying the font scale a second time.
        float textSize = Math.min(maxHeight, minHeight / newConfig.fontScale);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    // -------------------------------------------------------------------------------------------
    // PoiMapView
    // -------------------------------------------------------------------------------------------

    @Override
    public void setTitleText(String title) {
        setTitle(title);

        titleTextView.setText(title);

        // Uses the calling thread's looper if it has one and otherwise the main looper, so the
        // Handler always gets a looper.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // After 750 ms a focus event on the title lets accessibility services read out the new
        // text.
        handler.postDelayed(this::announceTitle, 750);
    }

    private void announceTitle() {
        // unbind sets titleTextView to null, and the delayed post can still run after that.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void showPoi(PointOfInterest poi, ItemInfo item) {
        analytics.getZalreLioAnalytics().trackItemEvent(PoiEvent.POI_OPENED, poi, item);

        Intent intent = PoiDetailActivity.createIntent(this, poi);
        startActivity(intent);
    }

    // -------------------------------------------------------------------------------------------
    // Buttons handling
    // -------------------------------------------------------------------------------------------

    @OnClick(R.id.layout_poimap_back)
    public void onBack() {
        // Goes through the dispatcher so that any registered back callbacks run before the default
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_poimap_mylocation)
    public void onMyLocation() {
        poiMapPresenter.centerOnLocation();
    }
}
