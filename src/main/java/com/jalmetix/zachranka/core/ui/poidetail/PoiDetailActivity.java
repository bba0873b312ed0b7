/*
 * Opens from an Intent carrying a POI id and region, looks the POI up in the store and hands it to
 * the adapter, which builds the rows asynchronously. setupViews injects the store and the adapter,
 * onCreate relies on both after super.onCreate, and onDestroy cancels the row build through the
 * adapter.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.main.BaseApplication;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.ui.poidetail.adapter.PoiDetailAdapter;

import eu.jalmetix.notruf.R;

import poi.PointOfInterest;

/**
 * Detail of one point of interest: title, description, address, phone, e-mail, web, region,
 * opening hours, attributes and images, each row shown only when it has a value.
 */
public class PoiDetailActivity extends BaseAppCompatActivity {

    /**
     * Carries the POI by id and region, under the keys onCreate reads back.
     */
    public static Intent createIntent(Context context, PointOfInterest poi) {
        Intent intent = new Intent(context, PoiDetailActivity.class);
        intent.putExtra("poiId", poi.getId());
        // onCreate casts this extra back to AppRegion.
        intent.putExtra("region", poi.country);
        return intent;
    }

    @BindView(R.id.textview_poidetail_title)
    TextView titleTextView;

    @BindView(R.id.recycler_poidetail)
    RecyclerView recycler;

    PoiDetailAdapter adapter;

    PoiStore poiStore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poidetail;
    }

    @Override
    public void setupViews() {
        PoiDetailComponent component = BaseApplication.getInstance().getAppComponent()
                .poiDetailSubcomponent(new PoiDetailComponent.PoiDetailModule(this));
        component.inject(this);
        presenter = component;
    }

    /**
     * A POI the store no longer holds closes the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing region extra falls back to the default region rather than failing.
        AppRegion region = (AppRegion) getIntent().getSerializableExtra("region");
        if (region == null) {
            region = AppRegion.getDefault();
        }
        // A missing id reads as 0, which is then looked up like any other id.
        PointOfInterest poi = poiStore.getPoiById(getIntent().getIntExtra("poiId", 0), region);
        if (poi == null) {
            // Returning right after finish keeps the views from being filled for a POI that does
            // not exist.
            finish();
            return;
        }

        setTitle(poi.getTitle());
        titleTextView.setText(poi.getTitle());

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The adapter starts empty, and rows appear when the build started by load delivers them.
        adapter.load(poi, region);
    }

    @Override
    protected void onDestroy() {
        // Cancels the row build through the adapter before the activity is torn down.
        adapter.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.layout_poidetail_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
