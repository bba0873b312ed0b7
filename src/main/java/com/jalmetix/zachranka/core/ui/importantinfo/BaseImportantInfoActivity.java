/*
 * Shows an information screen whose title text size follows the system font scale and which is
 * announced to accessibility services shortly after it opens. Its presenter and resource helper
 * are assigned by injection and must be set before onCreate binds the view to the presenter;
 * onDestroy detaches it again. The registered-info button closes the screen and then posts delayed
 * profile and open events on the default EventBus. The terms button shows a dialog.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import app.deeplink.DeepLink;

import eu.jalmetix.notruf.R;

import app.events.ModeCommand;
import app.events.OpenCommand;

import messages.NotificationFactory;

import org.greenrobot.eventbus.EventBus;

import ixroza.OutingPresenter;
import ixroza.IxroZa;

import app.resources.ResourceHelper;

public abstract class BaseImportantInfoActivity extends BaseAppCompatActivity implements IxroZa {
	/**
	 * Always targets the concrete ImportantInfoActivity, because this class is abstract.
	 */
	public static Intent createIntent(Context c) {
		return new Intent(c, ImportantInfoActivity.class);
	}
	ResourceHelper resourceHelper;
	OutingPresenter presenter;
	@BindView(R.id.textview_importantinfo_title)
	TextView titleTextView;

	/**
	 * The null check covers a delayed call that lands after unbind has cleared the field.
	 */
	private void announceTitle() {
		if (titleTextView != null) {
			titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	private static void postInitEvent() {
		EventBus.getDefault().post(new OpenCommand());
	}

	private static void postProfileEvent() {
		EventBus.getDefault().post(new ModeCommand(DeepLink.PROFILE));
		// Uses the calling thread's looper, or the main looper if the thread has none, so the open
		// event follows the mode event by 200 ms.
		final Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		mainHandler.postDelayed(BaseImportantInfoActivity::postInitEvent, 200);
	}

	@Override
	protected void onConfigChanged(Configuration newConfig) {
		super.onConfigChanged(newConfig);
		// Text size in pixels is the ideal size divided by the font scale, capped at the maximum.
		// For example, with ideal 60 px and max 48 px, scale 1.5 gives min(48, 40) = 40, and scale
		// 1.0 gives 48.
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceHelper.getDimensionPixelSize(R.dimen.importantinfo_headlinetitletextsizemaxdp), resourceHelper.getDimensionPixelSize(R.dimen.importantinfo_headlinetitletextsizeidealdp) / newConfig.fontScale));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_importantinfo;
	}

	@OnClick(R.id.layout_importantinfo_back)
	public void onBack() {
		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter.bindView(this);
		final Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		mainHandler.postDelayed(this::announceTitle, 500);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@OnClick(R.id.button_importantinfo_registeredinfo)
	public void onRegisteredInfo() {
		// Finishes first. The profile event follows 500 ms later and the open event 200 ms after
		// that; both run from static methods, so they do not refer to the finishing activity.
		finishAfterTransition();
		final Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		mainHandler.postDelayed(BaseImportantInfoActivity::postProfileEvent, 500);
	}

	@OnClick(R.id.button_importantinfo_termsandconditions)
	public void onTermsAndConditions() {
		NotificationFactory.createBuilder(this).title(R.string.importantinfo_alerttermsofusetitle).content(R.string.importantinfo_alerttermsofusemessage).positiveText(R.string.general_alertactionok).show();
	}
}
