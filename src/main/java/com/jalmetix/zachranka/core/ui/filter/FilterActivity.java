/*
 * Lets the user pick POI regions for one category and returns the chosen region ids. The launch
 * Intent carries the category id, the preselected region ids and the app region; setupViews reads
 * them into a FilterModule and injects the adapter, presenter and resourceHelper. onCreate
 * connects the checkbox adapter to the RecyclerView and attaches the SelectionPresenter. The
 * presenter then drives loading, the list, the clear button and the save button through the
 * SelectionView callbacks. Checkbox changes go to presenter.toggle, and the saved ids come back as
 * an OK result under the same extra key used for input.
 */
package com.jalmetix.zachranka.core.ui.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.BaseApplication;
import app.base.BaseAppCompatActivity;
import injection2.DataInjector;
import poi.PoiRegion;
import app.deeplink.AppRegion;
import app.resources.ResourceHelper;
import ui.selection.SelectionPresenter;
import ui.selection.SelectionView;

import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashSet;
import java.util.List;

import eu.jalmetix.notruf.R;
import items.AreaListItem;

public class FilterActivity extends BaseAppCompatActivity implements SelectionView, CheckboxRecyclerViewAdapter.SelectionListener {

  /**
   * Region ids travel as a Serializable HashSet under poiRegionsIds. showSelectedIds uses the same
   * key for the result, so a caller can pass back exactly what it received.
   */
  public static Intent createFilterIntent(Context context, int poiCategoryId, HashSet<Integer> regionIds, AppRegion appRegion) {
    Intent intent = new Intent(context, FilterActivity.class);
    intent.putExtra("poiCategoryId", poiCategoryId);
    intent.putExtra("poiRegionsIds", regionIds);
    intent.putExtra("region", appRegion);
    return intent;
  }

  @BindView(R.id.recycler_filter)
  RecyclerView recycler;

  @BindView(R.id.textview_filter_title)
  TextView titleTextView;

  @BindView(R.id.button_filter_clear)
  AutoImageView clearButton;

  @BindView(R.id.layout_filter_loadingindicator)
  AVLoadingIndicatorView loadingIndicator;

  @BindView(R.id.button_filter_save)
  AutoBackgroundButton saveButton;

  ResourceHelper resourceHelper;

  CheckboxRecyclerViewAdapter itemAdapter;

  SelectionPresenter presenter;

  /**
   * The null check guards the delayed call from onCreate, which can run after unbind has already
   * cleared the view.
   */
  private void focusTitle() {
    if (titleTextView != null) {
      titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  /**
   * The clear button is hidden only while nothing is selected. INVISIBLE keeps its space in the
   * layout.
   */
  @Override
  public void showSelected(HashSet<PoiRegion> regions) {
    if (regions.isEmpty()) {
      clearButton.setVisibility(View.INVISIBLE);
    } else {
      clearButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The size is applied in pixels, so the platform does not scale it a second time. Example: if
   * the unscaled dimension resolved to 48 px and fontScale were 1.5, then 48 / 1.5 = 32 px, and 32
   * is used whenever the scaled dimension is larger.
   */
  @Override
  protected void onConfigChanged(Configuration newConfig) {
    super.onConfigChanged(newConfig);

    // Title grows with the font scale, but never beyond the scaled size
    int scaledSp = resourceHelper.getDimensionPixelSize2(R.dimen.textsize_filternavigationtitle_sp);
    int unscaledSp = resourceHelper.getDimensionPixelSize2(R.dimen.textsize_filternavigationtitle_sp_unscaledsize);
    float newSize = Math.min(scaledSp, unscaledSp / newConfig.fontScale);
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_filter;
  }

  @Override
  public void setupViews() {
    // Missing extras become 0 for the category and null for the other two values. A null region
    // set or region fails later, in RegionIdsFactory or RegionFactory.
    int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
    HashSet<Integer> regionIds = (HashSet<Integer>) getIntent().getSerializableExtra("poiRegionsIds");
    AppRegion appRegion = (AppRegion) getIntent().getSerializableExtra("region");
    DataInjector<FilterActivity> component = BaseApplication.getInstance().getAppComponent().filterSubcomponent(new FilterComponent.FilterModule(this, poiCategoryId, appRegion, regionIds));
    component.inject(this);
    this.component = component;
  }

  @Override
  public void showOutings(List<AreaListItem> outings) {
    itemAdapter.setItems(outings);
  }

  /**
   * The indicator and the list swap visibility. Both use INVISIBLE rather than GONE, so the list
   * keeps its layout while loading.
   */
  @Override
  public void setLoading(boolean flag) {
    if (flag) {
      loadingIndicator.setVisibility(View.VISIBLE);
      recycler.setVisibility(View.INVISIBLE);
    } else {
      loadingIndicator.setVisibility(View.INVISIBLE);
      recycler.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setSaveEnabled(boolean enabled) {
    saveButton.setEnabled(enabled);
  }

  /**
   * Ignores events from any other adapter and items whose value is not a PoiRegion; only matching
   * items reach the presenter.
   */
  @Override
  public void onSelectionChanged(CheckboxRecyclerViewAdapter adapter, AreaListItem item) {
    if (adapter == itemAdapter && item.getValue() instanceof PoiRegion) {
      presenter.toggle((PoiRegion) item.getValue());
    }
  }

  /**
   * Routes through the back dispatcher, so registered back callbacks and the default finish behave
   * as they would for the system back key.
   */
  @OnClick(R.id.layout_filter_back)
  public void onBack() {
    getOnBackPressedDispatcher().onBackPressed();
  }

  @OnClick(R.id.button_filter_clear)
  public void onClear() {
    presenter.reset();
  }

  /**
   * itemAdapter, presenter and resourceHelper must be injected by setupViews before these lines
   * run. The listener is set before the adapter is attached, and the presenter is attached last,
   * so its first callbacks find a list that is already wired.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.filter_title);

    itemAdapter.setListener(this);
    recycler.setLayoutManager(new LinearLayoutManager(this));
    recycler.setAdapter(itemAdapter);
    presenter.attach(this);

    FilterActivity activity = this;
    // Moves accessibility focus to the title once the screen has settled
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> activity.focusTitle(), 750);
  }

  /**
   * Detaches the presenter from this view after the superclass teardown.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @OnClick(R.id.button_filter_save)
  public void onSave() {
    presenter.save();
  }

  /**
   * Ends the screen: the ids go back in an OK result under poiRegionsIds, and the activity
   * finishes after its transition.
   */
  @Override
  public void showSelectedIds(HashSet<Integer> selectedIds) {
    Intent result = new Intent();
    result.putExtra("poiRegionsIds", selectedIds);
    setResult(Activity.RESULT_OK, result);
    finishAfterTransition();
  }
}
