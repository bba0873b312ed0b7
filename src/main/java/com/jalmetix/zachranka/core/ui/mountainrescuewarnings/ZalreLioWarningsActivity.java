/*
 * Runs the mountain rescue warnings screen: a swipeable pager of area warning cards with a dots
 * indicator, a loading indicator, an update banner, a region picker and a notifications button.
 * setupViews injects the adapter, resource helper and presenter9 through the warnings
 * subcomponent. onCreate then sets up the pager and binds this activity to presenter9, which
 * drives the screen through the ZalreLioWarningsAreaView callbacks. Card taps arrive from the area
 * fragments via onAreaInfo and go to presenter9. The region picker is launched through a result
 * launcher, and its answer comes back in onRegionPicked.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import app.zalrelio.warnings.ZalreLioWarningsAreaPresenter;
import app.zalrelio.warnings.ZalreLioWarningsAreaView;
import app.zalrelio.warnings.ZalreLioWarningsPagerAdapter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.ZalreLioWarningsAreaFragment;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import java.util.ArrayList;
import java.util.List;

public class ZalreLioWarningsActivity extends BaseAppCompatActivity implements ZalreLioWarningsAreaView, ZalreLioWarningsAreaFragment.Listener {

	@BindView(R.id.viewpager_mountainrescuewarnings_areas) ViewPager2 areasPager;
	@BindView(R.id.layout_mountainrescuewarnings_areasindicator) DotsIndicator areasPageIndicator;
	@BindView(R.id.textview_mountainrescuewarnings_title) TextView titleTextView;
	@BindView(R.id.layout_mountainrescuewarnings_areasloadingindicator) AVLoadingIndicatorView areasLoadingIndicator;
	@BindView(R.id.textview_mountainrescuewarnings_update) TextView updateTextView;
	@BindView(R.id.layout_mountainrescuewarnings_update) RelativeLayout updateLayout;
	@BindView(R.id.button_mountainrescuewarnings_notifications) AutoBackgroundButton notificationsButton;
	@BindView(R.id.button_mountainrescuewarnings_appregionpicker) AutoImageView appRegionPickerButton;
	@BindView(R.id.layout_mountainrescuewarnings_root) RelativeLayout rootLayout;
	@BindView(R.id.layout_mountainrescuewarnings_carousel) RelativeLayout carouselLayout;

	ZalreLioWarningsPagerAdapter areasAdapter;
	ResourceHelper resourceHelper;
	/**
	 * Distinct from the inherited presenter field, which setupViews fills with the subcomponent;
	 * region, click and lifecycle calls here go to presenter9.
	 */
	ZalreLioWarningsAreaPresenter presenter9;

	/**
	 * Created in setupAreasPager, so showRegionChooser works only after onCreate has run.
	 */
	private ResultLauncher<Intent, ActivityResult> regionPickerLauncher;

	@Override
	public void showWarnings(List<ZalreLioAreaWarningInfo> areas) {
		// The adapter gets the list first. INVISIBLE rather than GONE keeps the pager's space in
		// the layout when the list is empty, and the carousel itself is shown either way.
		areasAdapter.setWarnings(areas);
		carouselLayout.setVisibility(View.VISIBLE);
		areasPager.setVisibility(areas.isEmpty() ? View.INVISIBLE : View.VISIBLE);
		areasPageIndicator.setVisibility(areas.isEmpty() ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	protected void onConfigChanged(Configuration config) {
		super.onConfigChanged(config);
		// Takes the smaller of the first dimension and the second divided by the font scale, both
		// in pixels. For example, 40 px and 48 px at scale 1.5 give min(40, 32) = 32 px, and at
		// scale 1.0 give 40 px, so the title never grows past the first dimension.
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceHelper.getDimensionPixelSize2(2131100767), resourceHelper.getDimensionPixelSize2(2131100768) / config.fontScale));
	}

	@Override
	public void onAreaInfo(ZalreLioAreaWarningInfo areaInfo) {
		presenter9.onWarningClicked(areaInfo);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mountainrescuewarnings;
	}

	@Override
	public void setupViews() {
		// The module wraps this activity. After inject fills the three fields, the same
		// subcomponent is stored as the activity's presenter.
		DataInjector<ZalreLioWarningsActivity> subcomponent = BaseApplication.getInstance().getAppComponent().zalreLioWarningsSubcomponent(new ZalreLioWarningsSubcomponent.WarningsActivityModule(this));
		subcomponent.inject(this);
		presenter = subcomponent;
	}

	@Override
	public void setDefaultRegionFlag(boolean isDefaultApp) {
		notificationsButton.setVisibility(isDefaultApp ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setLoading(boolean isLoading) {
		// Only the loading state hides the carousel; ending loading leaves it hidden until
		// showWarnings makes it visible again.
		areasLoadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
		if (isLoading) {
			carouselLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void showRefreshing() {
		// Jumps back to the first card without animation, and only when the adapter has at least
		// one item, since an empty pager has no page 0.
		if (areasPager.getAdapter() != null && areasPager.getAdapter().getItemCount() > 0) {
			areasPager.setCurrentItem(0, false);
		}
	}

	@Override
	public void showRegion(AppRegion defaultAppRegion) {
		appRegionPickerButton.setImageResource(defaultAppRegion.getFlagRes());
	}

	@Override
	public void showRegionChooser(AppRegion currentAppRegion, ArrayList<AppRegion> visibleAppRegions) {
		Intent intent = AppRegionPickerActivity.createIntent(this, currentAppRegion, visibleAppRegions);
		// The picker's result comes back to onRegionPicked through the launcher.
		regionPickerLauncher.launch(intent, this::onRegionPicked);
	}

	private void onRegionPicked(ActivityResult result) {
		// A cancelled picker, missing data or a missing "region" extra leaves the current region
		// untouched.
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			if (data != null) {
				AppRegion pickedRegion = (AppRegion) data.getSerializableExtra("region");
				if (pickedRegion != null) {
					presenter9.setCurrentRegion(pickedRegion);
				}
			}
		}
	}

	@OnClick(R.id.button_mountainrescuewarnings_appregionpicker)
	public void onAppRegionPicker() {
		presenter9.showRegionPicker();
	}

	@OnClick(R.id.button_mountainrescuewarnings_notifications)
	public void onNotifications() {
		startActivity(NotificationsActivity.createIntent(this));
	}

	@OnTouch(R.id.layout_mountainrescuewarnings_root)
	public boolean onBackgroundTouch(View v, MotionEvent event) {
		// Returning true on ACTION_DOWN consumes the touch only when focus was actually moved;
		// other actions and unfocused taps pass through.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return clearFocusAndHideKeyboard();
		}
		return false;
	}

	@OnClick(R.id.layout_mountainrescuewarnings_back)
	public void onBack() {
		getOnBackPressedDispatcher().onBackPressed();
	}

	private boolean clearFocusAndHideKeyboard() {
		View currentFocus = getBaseActivity().getCurrentFocus();
		// When nothing is focused, or the root already holds focus, no work is done and false is
		// returned.
		if (currentFocus != null && currentFocus != rootLayout) {
			InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}
			currentFocus.clearFocus();
			// Focus is handed to the root, so the next background tap finds the root focused and
			// returns false.
			rootLayout.requestFocus();
			return true;
		}
		return false;
	}

	private void setupAreasPager() {
		regionPickerLauncher = ResultLauncher.create(this);
		areasPager.setAdapter(areasAdapter);
		areasPageIndicator.attachTo(areasPager);
		// The transformer puts a gap of the d2 dimension, in pixels, between neighbouring pages.
		areasPager.setPageTransformer(new MarginPageTransformer(resourceHelper.getDimensionPixelSize2(R.dimen.d2)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pager and launcher are set up before bindView, so any view callback from presenter9
		// finds the adapter attached.
		setupAreasPager();
		presenter9.bindView(this);
		Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		// After 500 ms the title gets a focused accessibility event; announceTitle checks for a
		// null title view in case the bindings were cleared by then.
		handler.postDelayed(this::announceTitle, 500);
	}

	private void announceTitle() {
		if (titleTextView != null) {
			titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter9.detachView();
	}

	@Override
	public void openArea(Area area) {
		startActivity(ZalreLioAvalancheDetailActivity.createIntent(this, area));
	}

	@Override
	public BaseAppCompatActivity getBaseActivity() {
		return this;
	}

	@Override
	public void setTitle(String title) {
		// A null title hides the whole update banner, and a non-null one fills the text and shows
		// it.
		if (title != null) {
			updateTextView.setText(title);
			updateLayout.setVisibility(View.VISIBLE);
		}
		else {
			updateLayout.setVisibility(View.GONE);
		}
	}
}
