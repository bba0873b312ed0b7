/*
 * Hosts the alarm screen's extra controls: a status row, a zalreLio button and a top-right
 * DrameTec button, laid over the base alarm UI. initViews reads the fragment arguments and injects
 * the presenter through the host's component, and onViewCreated then attaches the fragment to it.
 * Clicks go to the presenter, which calls back through the GuardianAlarmView methods here to open
 * screens or update the status row, status bar and zalreLio icon. The two ResultLaunchers made in
 * initAlarmControl return their activity results to the presenter: terms accepted, or a button
 * update scheduled. Font size, button size and tour mask geometry are derived from dimension
 * resources.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;
import com.jalmetix.zachranka.core.ui.alarm.zalrelio.AlarmZalreLioActivity;
import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import injection2.DataInjector;
import regions.RegionFactory;
import eu.jalmetix.notruf.R;
import explanation.ExplanationTopic;
import alarmview.GuardianAlarmView;
import app.base.ResultLauncher;
import app.outing3.Outing2;
import app.schedule.Schedulable;
import app.theme.ThemeAttributes;

import java.util.ArrayList;

public class AlarmFragment extends BaseAlarmFragment implements GuardianAlarmView {

	@BindView(R.id.layout_alarm_canttalk)
	RelativeLayout cantTalkLayout;
	@BindView(R.id.layout_alarm_zalrelio)
	RelativeLayout zalreLioLayout;
	@BindView(R.id.layout_alarm_status)
	RelativeLayout statusLayout;
	@BindView(R.id.textview_alarm_status)
	AppCompatTextView statusTextView;
	@BindView(R.id.imageview_alarm_status)
	ImageView statusImageView;
	@BindView(R.id.textview_alarm_zalrelio)
	AppCompatTextView zalreLioTextView;
	@BindView(R.id.imageview_alarm_zalrelio)
	ImageView zalreLioImageView;
	/**
	 * Set only by injection in initViews; both direct uses and getPresenter read this field, so it
	 * must be non-null before any click or callback arrives.
	 */
	GuardianAlarmPresenter presenter;

	/**
	 * Created in initAlarmControl and used by openDrameTecExplanation; the result goes to
	 * onDrameTecResult.
	 */
	private ResultLauncher<Intent, ActivityResult> drameTecLauncher;
	/**
	 * Created in initAlarmControl and used by openZalreLio; the result goes to onZalreLioResult.
	 */
	private ResultLauncher<Intent, ActivityResult> zalreLioLauncher;

	@Override
	public void showPressTimeAlert() {
		super.showPressTimeAlert();
		// After the base alert, the presenter is asked to refresh the status so the status row
		// matches the new state.
		this.presenter.refreshStatus();
	}

	@Override
	public void onOutingClicked(Outing2 outing) {
		analytics.getGeneralAnalytics().trackOutingAlarmButton();
		startActivity(OutingDetailActivity.createIntent(getActivity(), outing.getId(), outing.sender));
	}

	@Override
	@SuppressLint("RestrictedApi")
	protected void onConfigChanged(Configuration newConfig) {
		super.onConfigChanged(newConfig);
		// Divides a dimension by the font scale. With dimension A=30px, fontScale 1.5 gives
		// max=20.
		final int maxTextSizeInPixels = Math.round(resources.getDimensionPixelSize(2131100723) / newConfig.fontScale);
		// Takes the smaller of the second dimension divided by the font scale and the first
		// dimension unscaled. With A=30, B=40 and fontScale 1.5 this is min(26.67, 30), rounded to
		// 27.
		final int minTextSizeInPixels = Math.round(Math.min(resources.getDimensionPixelSize(2131100724) / newConfig.fontScale, resources.getDimensionPixelSize(2131100723)));

		// Autosizing is used only when the scaled value is below the capped one, as in 20 < 27.
		// The first argument is then the lower bound. Otherwise, as with A=40, B=30 and fontScale
		// 2 (20 vs 15), both texts get the fixed size 15px.
		if (maxTextSizeInPixels < minTextSizeInPixels) {
			cantTalkTextView.setAutoSizeTextTypeUniformWithConfiguration(maxTextSizeInPixels, minTextSizeInPixels, 1, COMPLEX_UNIT_PX);
			zalreLioTextView.setAutoSizeTextTypeUniformWithConfiguration(maxTextSizeInPixels, minTextSizeInPixels, 1, COMPLEX_UNIT_PX);
		} else {
			cantTalkTextView.setTextSize(COMPLEX_UNIT_PX, minTextSizeInPixels);
			zalreLioTextView.setTextSize(COMPLEX_UNIT_PX, minTextSizeInPixels);
		}

		// On densities above 1 the buttons and rows get a side of one dimension divided by
		// density, cast down. For example, 144px at density 3 becomes 48. The two layouts only get
		// a new height.
		if (resources.getDensity() > 1) {
			testModeButton.getLayoutParams().height = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			testModeButton.getLayoutParams().width = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			backButton.getLayoutParams().height = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			backButton.getLayoutParams().width = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			topRightButton.getLayoutParams().height = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			topRightButton.getLayoutParams().width = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			cantTalkLayout.getLayoutParams().height = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
			zalreLioLayout.getLayoutParams().height = (int) (resources.getDimensionPixelSize(2131099848) / resources.getDensity());
		}
	}

	@OnClick(R.id.button_alarm_topright)
	public void onDrameTec() {
		this.getPresenter().onDrameTecClicked();
	}

	@OnClick(R.id.button_alarm_zalrelio)
	public void onZalreLio() {
		this.getPresenter().showZalreLio();
	}

	@OnClick(R.id.layout_alarm_status)
	public void onStatus() {
		this.presenter.onGuardianClicked();
	}

	/**
	 * DrameTec terms are accepted only when the explanation screen returns RESULT_OK; cancelling
	 * leaves them untouched.
	 */
	private void onDrameTecResult(ActivityResult a) {
		if (a.getResultCode() == Activity.RESULT_OK) {
			this.presenter.acceptTermsOfUse();
		}
	}

	/**
	 * A button update is scheduled only on RESULT_OK.
	 */
	private void onZalreLioResult(ActivityResult a) {
		if (a.getResultCode() == Activity.RESULT_OK) {
			this.getPresenter().scheduleButtonUpdate();
		}
	}

	private void openZalreLio() {
		// When hosted in the tab bar, its exit transition is cleared before launching. Other hosts
		// launch directly.
		if (getBaseActivity() instanceof TabBarActivity) {
			((TabBarActivity) getBaseActivity()).clearExitTransition();
		}
		Intent intent = AlarmZalreLioActivity.createIntent(getActivity());
		zalreLioLauncher.launchWithOptions(intent, this::onZalreLioResult, getBaseActivity().getActivityHelper());
	}

	private void updateStatus(boolean isDrameTecActive, boolean isOutingActive) {
		// The row is hidden only when neither state is active. DrameTec takes precedence over an
		// outing for the text and icon when both are active.
		statusLayout.setVisibility(isDrameTecActive || isOutingActive ? View.VISIBLE : View.GONE);
		if (isDrameTecActive) {
			statusTextView.setText(R.string.alarm_guardianangelactive);
			statusImageView.setImageResource(R.drawable.general_angelsolid);
		} else if (isOutingActive) {
			statusTextView.setText(R.string.alarm_outingactive);
			statusImageView.setImageResource(R.drawable.general_mappin);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Attaches before the base setup runs, so presenter must already be non-null here or this
		// call throws.
		this.getPresenter().attachView(this);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void initViews() {
		Bundle arguments = getArguments();
		// Each flag defaults to false when there are no arguments or a key is missing.
		boolean isStandalone = false;
		boolean shouldActivateAlarm = false;
		boolean isAlarmConfirmed = false;
		if (arguments != null) {
			isStandalone = arguments.getBoolean("isStandalone", false);
			shouldActivateAlarm = arguments.getBoolean("shouldActivateAlarm", false);
			isAlarmConfirmed = arguments.getBoolean("isAlarmConfirmed", false);
		}
		DataInjector parent = getBaseActivity().getPresenter();
		// If the host has no presenter, nothing is injected and presenter stays null.
		if (parent != null) {
			// The standalone flag decides which component the parent presenter is cast to: the
			// alarm activity's or the tab bar's. The wrong host type fails with a
			// ClassCastException.
			if (isStandalone) {
				((AlarmActivityComponent) parent).createAlarmFragmentComponent(new AlarmFragmentComponent.AlarmFragmentModule(this, isStandalone, shouldActivateAlarm, isAlarmConfirmed)).inject(this);
			} else {
				((TabBarActivityComponent) parent).createAlarmComponent(new AlarmFragmentComponent.AlarmFragmentModule(this, isStandalone, shouldActivateAlarm, isAlarmConfirmed)).inject(this);
			}
		}
	}

	@Override
	public void updateStatusBar(boolean isDrameTecActive, boolean isOutingActive, boolean isZalreLioActive, boolean shouldAnimate) {
		Window w = this.getActivity().getWindow();
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// An active outing or zalreLio always gets the theme status bar color without animation.
		// Otherwise the DrameTec flag picks orange or the theme color, animated or set at once.
		if (isOutingActive || isZalreLioActive) {
			w.setStatusBarColor(ThemeAttributes.resolveAttributeData(this.getContext(), R.attr.colorStatusBar));
		} else if (shouldAnimate) {
			Context context = this.getContext();
			// Animates from the opposite color toward the target: theme to orange when DrameTec is
			// active, orange to theme otherwise.
			int statusBarFrom = isDrameTecActive ? ThemeAttributes.resolveAttributeData(context, R.attr.colorStatusBar) : ContextCompat.getColor(context, R.color.zachranka_orange);
			int statusBarTo = isDrameTecActive ? ContextCompat.getColor(this.getContext(), R.color.zachranka_orange) : ThemeAttributes.resolveAttributeData(this.getContext(), R.attr.colorStatusBar);
			this.animateStatusBarColor(statusBarFrom, statusBarTo, 250, 200);
		} else {
			w.setStatusBarColor(isDrameTecActive ? ContextCompat.getColor(this.getContext(), R.color.zachranka_orange) : ThemeAttributes.resolveAttributeData(this.getContext(), R.attr.colorStatusBar));
		}
	}

	@Override
	protected void initAlarmControl() {
		super.initAlarmControl();
		this.drameTecLauncher = ResultLauncher.create(this);
		this.zalreLioLauncher = ResultLauncher.create(this);
	}

	@Override
	public void updateStatusOnUiThread(boolean isDrameTecActive, boolean isOutingActive) {
		// Posts to the UI thread so the presenter can report from other threads. runOnUiThread
		// runs the update at once if already on it.
		AlarmFragment.this.getActivity().runOnUiThread(() -> this.updateStatus(isDrameTecActive, isOutingActive));
	}

	@Override
	protected ArrayList<TourMaskInfo> getTourMaskInfos() {
		// Builds six mask entries in a fixed order: the alarm control, the location layout, the
		// test-mode button, and three bottom cells.
		ArrayList<TourMaskInfo> ti = new ArrayList<>();

		final int radiusMap = resources.getDimensionPixelSize(2131100713);
		final int offsetMap = resources.getDimensionPixelSize(2131100713) * 2;
		final int bottomPartRadius = resources.getDimensionPixelSize(2131100712);
		final int[] l = new int[2];

		rootLayout.getLocationInWindow(l);
		// Turns the control's box into a square of its larger side, centered over it. For width
		// 200 and height 300 the x shift is 50, the y shift is 0, and the square side is 300.
		int halftopMarginAlarmControl = alarmControl.getWidth() < alarmControl.getHeight() ? (alarmControl.getHeight() - alarmControl.getWidth()) / 2 : 0;
		int halftopMarginAlarmWidth = alarmControl.getWidth() > alarmControl.getHeight() ? (alarmControl.getWidth() - alarmControl.getHeight()) / 2 : 0;
		final int alarmControlSize = Math.max(alarmControl.getWidth(), alarmControl.getHeight());
		ti.add(TourMaskInfo.create((int) alarmControl.getX() - halftopMarginAlarmControl, (int) alarmControl.getY() - halftopMarginAlarmWidth, alarmControlSize, alarmControlSize, radiusMap, offsetMap, alarmControlSize / 2 - radiusMap, alarmControlSize / 2 - offsetMap));
		// Scales the d3 dimension by the share of the layout width left after the border. For
		// width 400, radiusMap 20 and d3 30 this gives 30*360/400 = 27.
		final int radiusLayout = (int) ((float) (resources.getDimensionPixelSize(R.dimen.d3) * (locationLayout.getWidth() - 2 * radiusMap)) / locationLayout.getWidth());
		final int offsetLayout = (int) ((float) (resources.getDimensionPixelSize(R.dimen.d3) * (locationLayout.getWidth() - 2 * offsetMap)) / locationLayout.getWidth());
		final int[] locationLayoutLocation = new int[2];
		locationLayout.getLocationOnScreen(locationLayoutLocation);
		// Positions are given relative to the root layout by subtracting its location l.
		ti.add(TourMaskInfo.create(locationLayoutLocation[0] - l[0], locationLayoutLocation[1] - l[1], locationLayout.getWidth(), locationLayout.getHeight(), radiusMap, offsetMap, radiusLayout, offsetLayout));

		final int testModeButtonSize = Math.min(testModeButton.getWidth(), testModeButton.getHeight());
		final int[] testModeButtonLocation = new int[2];
		final int radius3 = resources.getDimensionPixelSize(2131100711);
		final int offset3 = resources.getDimensionPixelSize(2131100710);
		testModeButton.getLocationOnScreen(testModeButtonLocation);
		ti.add(TourMaskInfo.create(testModeButtonLocation[0] - l[0], testModeButtonLocation[1] - l[1], testModeButtonSize, testModeButtonSize, radius3, offset3, testModeButtonSize / 2 - radius3, testModeButtonSize / 2 - offset3));

		final int maxradius = resources.getDimensionPixelSize(2131100715);
		final int maxoffset = resources.getDimensionPixelSize(2131100714);
		// Bottom cells are one fifth of the root width wide. For width 1000 they start at x 800
		// and 200. The third cell sits two dimension-heights lower than the others.
		ti.add(TourMaskInfo.create(rootLayout.getWidth() / 5 * 4, rootLayout.getHeight(), rootLayout.getWidth() / 5, resources.getDimensionPixelSize(2131099864), maxradius, maxoffset, bottomPartRadius, bottomPartRadius));
		ti.add(TourMaskInfo.create(rootLayout.getWidth() / 5, rootLayout.getHeight(), rootLayout.getWidth() / 5, resources.getDimensionPixelSize(2131099864), maxradius, maxoffset, bottomPartRadius, bottomPartRadius));
		ti.add(TourMaskInfo.create(rootLayout.getWidth() / 5, rootLayout.getHeight() + 2 * resources.getDimensionPixelSize(2131099864), rootLayout.getWidth() / 5, resources.getDimensionPixelSize(2131099864), maxradius, maxoffset, bottomPartRadius, bottomPartRadius));
		return ti;
	}

	@Override
	public void openDrameTec() {
		startActivity(BaseDrameTecActivity.createIntent(this.getBaseActivity()));
	}

	@Override
	public void updateZalreLioImage(Schedulable schedulable) {
		// Matches the region by identity. A null schedulable or any other region falls back to the
		// Austria drawable.
		if (schedulable != null && schedulable.getIcon() == RegionFactory.SLOVAKIA) {
			zalreLioImageView.setImageResource(R.drawable.alarm_mountainrescueslovak);
		} else if (schedulable != null && schedulable.getIcon() == RegionFactory.CZECHIA) {
			zalreLioImageView.setImageResource(R.drawable.alarm_mountainrescueczech);
		} else {
			zalreLioImageView.setImageResource(R.drawable.alarm_mountainrescueaustria);
		}
	}

	@Override
	public void showZalreLioOnUiThread() {
		// Posts to the UI thread because openZalreLio touches the host activity and launches a
		// screen.
		AlarmFragment.this.getActivity().runOnUiThread(() -> this.openZalreLio());
	}

	@Override
	protected GuardianAlarmPresenter getPresenter() {
		return this.presenter;
	}

	@Override
	public void openDrameTecExplanation() {
		// Asks for confirmation, so onDrameTecResult can accept the terms on RESULT_OK.
		Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(getBaseActivity(), ExplanationTopic.GUARDIAN_ANGEL, true);
		drameTecLauncher.launchWithOptions(intent, this::onDrameTecResult, getBaseActivity().getActivityHelper());
	}

}
