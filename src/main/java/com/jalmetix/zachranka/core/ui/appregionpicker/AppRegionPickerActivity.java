/*
 * createIntent packs the current region and the list of regions into extras. setupViews injects
 * the adapter. onCreate reads the extras back, builds one item per region and hands the items to
 * the adapter. onCreate needs adapter and recycler to be set by the time super.onCreate returns. A
 * pick in the adapter comes back through onSelectionChanged, which sets the result and ends the
 * activity.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.main.BaseApplication;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import eu.jalmetix.notruf.R;

import items.AreaListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of the given regions, the current one checked. Picking another region
 * returns it as RESULT_OK under the "region" extra; going back returns RESULT_CANCELED.
 */
public class AppRegionPickerActivity extends BaseAppCompatActivity implements RadioButtonRecyclerViewAdapter.SelectionListener {

    /**
     * Both extras are stored as Serializable. onCreate casts the list back to ArrayList, which is
     * why the parameter has that type.
     */
    public static Intent createIntent(Context context, AppRegion currentRegion, ArrayList<AppRegion> regions) {
        Intent intent = new Intent(context, AppRegionPickerActivity.class);
        intent.putExtra("region", currentRegion);
        intent.putExtra("regions", regions);
        return intent;
    }

    @BindView(R.id.recycler_appregionpicker)
    RecyclerView recycler;

    /**
     * The adapter is injected in setupViews and is null until then.
     */
    RadioButtonRecyclerViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_appregionpicker;
    }

    @Override
    public void setupViews() {
        AppRegionPickerComponent component = BaseApplication.getInstance().getAppComponent()
                .appRegionPickerSubcomponent(new AppRegionPickerComponent.AppRegionPickerModule(this));
        component.inject(this);
        presenter = component;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.appregionpicker_title);

        // A missing "region" extra leaves no item checked, and a missing "regions" extra gives an
        // empty list.
        AppRegion currentRegion = (AppRegion) getIntent().getSerializableExtra("region");
        ArrayList<AppRegion> regions = (ArrayList<AppRegion>) getIntent().getSerializableExtra("regions");
        // The list is changed in place by the adapter, so it must be a mutable one.
        List<AreaListItem> items = new ArrayList<>();
        if (regions != null) {
            for (AppRegion region : regions) {
                // Only the region that compares equal by reference to currentRegion is checked.
                // For example, regions [A, B] with current B give A unchecked and B checked.
                items.add(AreaListItem.of(region, region == currentRegion));
            }
        }

        adapter.setListener(this);
        adapter.setItems(items);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    /**
     * The adapter calls this method when the user picks an item. The cast holds because onCreate
     * built every item from an AppRegion.
     */
    @Override
    public void onSelectionChanged(RadioButtonRecyclerViewAdapter source, AreaListItem item) {
        Intent result = new Intent();
        result.putExtra("region", (AppRegion) item.getValue());
        setResult(Activity.RESULT_OK, result);
        finishAfterTransition();
    }

    @OnClick(R.id.layout_appregionpicker_back)
    public void onBack() {
        // The back row goes through the dispatcher, so it behaves like the system back key. No
        // result is set on this path, so the caller gets Android's default RESULT_CANCELED.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
