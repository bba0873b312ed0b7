/*
 * Shows one PoiCategoryFragment on a screen of its own. newIntent packs a category id and a region
 * into extras. setupViews builds the activity's dependency component, injects it and stores it as
 * presenter, where the fragment later finds it to create its own component. onCreate reads the
 * extras back and places the fragment in the container.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.base.BaseAppCompatActivity;
import eu.jalmetix.notruf.R;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import ui.item.ItemInfo;

public class PoiCategoryActivity extends BaseAppCompatActivity {

	public static Intent newIntent(Context context, ItemInfo itemInfo) {
		Intent intent = new Intent(context, PoiCategoryActivity.class);
		// These extra keys must match the ones read in onCreate; the region is carried as a
		// Serializable.
		intent.putExtra("poiCategoryId", itemInfo.getKind());
		intent.putExtra("region", itemInfo.getSource());
		return intent;
	}

	/**
	 * Written by PoiCategoryActivityInjector during injection. onCreate dereferences it, so it
	 * must be set before the transaction line runs.
	 */
	FragmentManager fragmentManager;

	@Override
	public void setupViews() {
		PoiCategoryActivityComponent component = BaseApplication.getInstance()
				.getAppComponent()
				.poiCategorySubcomponent(new PoiCategoryActivityComponent.PoiCategoryActivityModule(this));

		component.inject(this);
		presenter = component;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_poicategory;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing category id falls back to 0 and a missing region to null.
		PoiCategoryFragment fragment = BasePoiCategoryFragment.newInstance(getIntent().getIntExtra("poiCategoryId", 0),
				(AppRegion) getIntent().getSerializableExtra("region"),
				true);

		// replace, not add, so the container holds only this fragment even when the activity is
		// recreated with an earlier one restored.
		fragmentManager.beginTransaction()
				.replace(R.id.layout_poicategory_container, fragment)
				.commit();
	}
}
