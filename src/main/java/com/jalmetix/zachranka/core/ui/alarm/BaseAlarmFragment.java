/*
 * Base Android fragment for the alarm screen. It binds the alarm layout, sizes its text for the
 * current font scale, and hands user input to a presenter that subclasses supply through
 * getPresenter. The presenter drives the screen back through the AlarmView callbacks implemented
 * here, which switch test mode, show hints, coordinates and alerts, and open follow-up activities.
 * Those activities start through four ResultLauncher instances created in initAlarmControl during
 * onViewCreated, so no open method may run before the view exists. Results from the two activation
 * screens return to the presenter through handleAlarmResult, and the presenter is detached again
 * in onDestroyView.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.base.ResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.deaf.BaseAlarmDeafActivity;
import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tour.TourActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import app.enums.DialogMode;

import eu.jalmetix.notruf.R;

import explanation.ExplanationTopic;

import messages.NotificationFactory;

import position.PositionIntentFactory;

import app.resources.ResourceHelper;

import alarmview.AlarmView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * T is the view type the presenter is parameterised with. The fragment also implements AlarmView
 * itself, so the presenter can call back into it.
 */
public abstract class BaseAlarmFragment<T extends AlarmView> extends BaseFragment implements AlarmView {

    /**
     * The bound fields are set by BaseAlarmFragment_ViewBinding and nulled again when it unbinds,
     * so they are only usable while the view exists.
     */
    @BindView(R.id.layout_alarm)
    LinearLayout rootLayout;
    @BindView(R.id.layout_alarm_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.layout_alarm_top)
    RelativeLayout topLayout;
    @BindView(R.id.layout_alarm_activationcontrol)
    AlarmControlView alarmControl;
    @BindView(R.id.textview_alarm_coordinates)
    TextView coordinatesTextView;
    @BindView(R.id.textview_alarm_testmodeview)
    AppCompatTextView testModeTextView;
    @BindView(R.id.textview_alarm_topright)
    AppCompatTextView topRightTextView;
    @BindView(R.id.textview_alarm_canttalk)
    AppCompatTextView cantTalkTextView;
    @BindView(R.id.textview_alarm_testmode)
    AppCompatTextView buttonTestTextView;
    @BindView(R.id.textview_alarm_back)
    AppCompatTextView buttonBackTextView;
    @BindView(R.id.textview_alarm_headline)
    TextView headlineTextView;
    @BindView(R.id.textview_alarm_presshint)
    TextView pressHintTextView;
    @BindView(R.id.button_alarm_testmode)
    AutoImageView testModeButton;
    @BindView(R.id.layout_alarm_location)
    LinearLayout locationLayout;
    @BindView(R.id.button_alarm_back)
    AutoImageView backButton;
    @BindView(R.id.button_alarm_topright)
    AutoImageView topRightButton;
    @BindView(R.id.layout_alarm_headline)
    LinearLayout headlineLayout;
    /**
     * All four launchers are created in initAlarmControl. Each open method uses its own launcher,
     * and both activation launchers report to handleAlarmResult.
     */
    private ResultLauncher<Intent, ActivityResult> alarmActivationLauncher;
    private ResultLauncher<Intent, ActivityResult> deafActivationLauncher;
    private ResultLauncher<Intent, ActivityResult> tourLauncher;
    private ResultLauncher<Intent, ActivityResult> explanationLauncher;
    /**
     * Latch for showPressTimeAlert. It is set when the alert is first shown and nothing in this
     * class clears it, so that alert appears at most once per fragment instance.
     */
    private boolean alarmActivationStarted = false;
    /**
     * stopSound stops, resets and releases this player and drops the reference, but only while it
     * is playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Source of the strings, dimension sizes and display density used throughout the fragment.
     */
    ResourceHelper resources;
    /**
     * Builds an AlarmFragment with the three flags stored in its arguments bundle. The string keys
     * used here are what must be used to read the flags back.
     */
    public static AlarmFragment createInstance(boolean isStandalone, boolean shouldActivateAlarm, boolean isAlarmConfirmed) {
        AlarmFragment fragment = new AlarmFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStandalone", isStandalone);
        args.putBoolean("shouldActivateAlarm", shouldActivateAlarm);
        args.putBoolean("isAlarmConfirmed", isAlarmConfirmed);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles results from both activation screens. Anything but RESULT_OK, or a result with no
     * data, is ignored. A cancelled result hides the dialog even when it is also marked confirmed,
     * because the cancel check comes first.
     */
    private void handleAlarmResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                boolean cancelled = data.getBooleanExtra("alarmCancelled", false);
                boolean confirmed = data.getBooleanExtra("alarmConfirmed", false);
                if (cancelled) {
                    getPresenter().hideDialog();
                } else if (getPresenter().isTestMode() && confirmed) {
                    getPresenter().scheduleDelayedHide();
                }
            }
        }
    }

    @Override
    public void openAlarmActivation(boolean shouldSendAlarm, boolean isAlarmOnDemand) {
        // Posts to the UI thread so the presenter may call this from any thread before the
        // launcher is used.
        requireActivity().runOnUiThread(() -> startAlarmActivation(shouldSendAlarm, isAlarmOnDemand));
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseAppCompatActivity.
        return (BaseAppCompatActivity) requireActivity();
    }

    @Override
    public void showScreen() {
        startActivity(PositionIntentFactory.createIntent(getBaseActivity()));
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void onConfigChanged(Configuration config) {
        super.onConfigChanged(config);
        // The coordinates use min(d, d / fontScale), so the text only shrinks when fontScale is
        // above 1 and never grows when it is below 1.
        coordinatesTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize(2131100722), resources.getDimensionPixelSize(2131100722) / config.fontScale));
        // Example with assumed sizes: if the first dimension is 30 px, the second is 40 px and
        // fontScale is 2.0, then min = 15 and max = min(20, 30) = 20, so the labels auto-size
        // between 15 and 20 px. At fontScale 1.0 both values come to 30, and the fixed-size branch
        // applies.
        int testModeTextSizeMin = Math.round(resources.getDimensionPixelSize(2131100723) / config.fontScale);
        int testModeTextSizeMax = Math.round(Math.min(resources.getDimensionPixelSize(2131100724) / config.fontScale, resources.getDimensionPixelSize(2131100723)));
        // Auto-size needs a maximum above the minimum. When the range has collapsed, the three
        // labels get the fixed maximum size instead.
        if (testModeTextSizeMin < testModeTextSizeMax) {
            buttonTestTextView.setAutoSizeTextTypeUniformWithConfiguration(testModeTextSizeMin, testModeTextSizeMax, 1, TypedValue.COMPLEX_UNIT_PX);
            buttonBackTextView.setAutoSizeTextTypeUniformWithConfiguration(testModeTextSizeMin, testModeTextSizeMax, 1, TypedValue.COMPLEX_UNIT_PX);
            topRightTextView.setAutoSizeTextTypeUniformWithConfiguration(testModeTextSizeMin, testModeTextSizeMax, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            buttonTestTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, testModeTextSizeMax);
            buttonBackTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, testModeTextSizeMax);
            topRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, testModeTextSizeMax);
        }
        // The test-mode banner follows the same min/max scheme, using its own pair of dimension
        // resources.
        int topLayoutTextSizeMin = Math.round(resources.getDimensionPixelSize(2131100731) / config.fontScale);
        int topLayoutTextSizeMax = Math.round(Math.min(resources.getDimensionPixelSize(2131100732) / config.fontScale, resources.getDimensionPixelSize(2131100731)));
        if (topLayoutTextSizeMin < topLayoutTextSizeMax) {
            testModeTextView.setAutoSizeTextTypeUniformWithConfiguration(topLayoutTextSizeMin, topLayoutTextSizeMax, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            testModeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, topLayoutTextSizeMax);
        }
        // On screens with density above 1.0, the headline's minimum height is the dimension value
        // divided by the density.
        if (resources.getDensity() > 1.0d) {
            headlineLayout.setMinimumHeight((int) (resources.getDimensionPixelSize(2131099851) / resources.getDensity()));
        }
        // The headline is capped at one dimension, while a second dimension is scaled down by
        // fontScale.
        headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize(2131100728), resources.getDimensionPixelSize(2131100729) / config.fontScale));
        // The press hint has no cap, only division by fontScale. For example, fontScale 1.3 makes
        // it about 77% of the resource size.
        pressHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(2131100730) / config.fontScale);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alarm;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The launchers and control listener must exist before anything can open an activity or
        // press the control.
        initAlarmControl();
        // After 750 ms, the alarm control announces focus for accessibility. The handler uses the
        // current thread's looper and falls back to the main looper if there is none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> requestAlarmControlFocus(), 750L);
    }

    @Override
    public void showTestModeOff() {
        // In the off state, the button shows the image and label for switching test mode on, and
        // the banner stays invisible but keeps its space.
        alarmControl.setTestMode(false);
        testModeButton.setImageResource(R.drawable.alarm_testmodeon);
        testModeTextView.setVisibility(View.INVISIBLE);
        buttonTestTextView.setText(R.string.alarm_testmodebuttonon);
    }

    @Override
    public void showTestModeOn() {
        // In the on state, the button shows the image and label for switching test mode off, and
        // the banner becomes visible.
        alarmControl.setTestMode(true);
        testModeButton.setImageResource(R.drawable.alarm_testmodeoff);
        testModeTextView.setVisibility(View.VISIBLE);
        buttonTestTextView.setText(R.string.alarm_testmodebuttonoff);
    }

    @Override
    public void setAlarmProgress(float progress) {
        alarmControl.setProgress(progress);
    }

    @Override
    public void copyLocation(Location location) {
        // If no clipboard service is returned, nothing is copied and no toast appears.
        ClipboardManager clipboard = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Copies the text "latitude,longitude", labelled with the app name.
            ClipData clip = ClipData.newPlainText(resources.getString(R.string.general_appname), location.latitude() + "," + location.longitude());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getBaseActivity(), R.string.alarm_coordinatescopied, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fades the status bar from startColor to endColor, interpolating in ARGB over duration
     * milliseconds after a delay of delay milliseconds. Each animation frame sets the window's
     * status bar colour.
     */
    protected void animateStatusBarColor(int startColor, int endColor, int duration, int delay) {
        Window window = requireActivity().getWindow();
        window.addFlags(Integer.MIN_VALUE);
        ValueAnimator animator = ValueAnimator.ofArgb(startColor, endColor);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.addUpdateListener(animation -> applyStatusBarColor(window, animation));
        animator.start();
    }

    private static void applyStatusBarColor(Window window, ValueAnimator animation) {
        window.setStatusBarColor((Integer) animation.getAnimatedValue());
    }

    @Override
    public void showDefaultPressHint(boolean animated) {
        showPressHint(resources.getString(R.string.alarm_presshint), animated);
    }

    @Override
    public void showActivationPressHint(int elapsedMillis) {
        // Below one second of elapsed time the hint is left unchanged. After that, the activation
        // text gets a number of dots based on the whole seconds elapsed.
        long maxValue = TimeUnit.SECONDS.toMillis(1L);
        long elapsed = elapsedMillis;
        if (elapsed >= maxValue) {
            // one to three dots, cycling every second
            long dotCount = elapsed / maxValue % (TimeUnit.MILLISECONDS.toSeconds(3000L) + 1L);
            StringBuilder sb = new StringBuilder(resources.getString(R.string.alarm_hintactivationpress));
            for (int i = 0; i < dotCount; i++) {
                sb.append(".");
            }
            showPressHint(sb.toString(), false);
        }
    }

    /**
     * Without animation, the text is replaced at once. With animation, it fades out, takes the new
     * text, and fades back in.
     */
    private void showPressHint(String text, Boolean animated) {
        if (animated) {
            // Fades out over 400 ms and then reverses once, for 800 ms in total. The text is
            // swapped at the repeat point, while the label is fully transparent.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(400);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationStart(Animation animation) {
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationRepeat(Animation animation) {
                    // The view may have been unbound during the animation, hence the null check.
                    if (BaseAlarmFragment.this.pressHintTextView != null) {
                        BaseAlarmFragment.this.pressHintTextView.setText(text);
                    }
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationEnd(Animation animation) {
                }
            });
            pressHintTextView.startAnimation(alphaAnimation);
            return;
        }
        pressHintTextView.setText(text);
    }

    @Override
    public void showLocationServicesDisabledAlert() {
        // Every alert in this class first checks isFragmentActive, so nothing is shown when the
        // fragment is detached or being removed.
        if (isFragmentActive()) {
            NotificationFactory.createBuilder(requireActivity()).content(R.string.alarm_alertlocationservicesdisabled).positiveText(R.string.general_alertactionsettings).onPositive(this::handleLocationSettingsResult).negativeText(R.string.general_alertactioncancel).show();
        }
    }

    /**
     * Checks again on tap, because the fragment may have been removed while the dialog was open.
     */
    private void handleLocationSettingsResult(MaterialDialog result, DialogAction action) {
        if (isFragmentActive()) {
            openLocationSettings();
        }
    }

    @Override
    public void setPhoneNumber(String phone) {
        alarmControl.setPhoneNumber(phone);
    }

    @Override
    public void showCoordinates(String latitude, String longitude) {
        // With a null longitude, only the latitude text is shown, on a single line.
        if (longitude != null) {
            coordinatesTextView.setText(latitude + "\n" + longitude);
        } else {
            coordinatesTextView.setText(latitude);
        }
    }

    @Override
    public void stopSound() {
        // A player that exists but is not playing is left untouched and keeps its reference.
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void openDeafActivation(boolean isStandalone) {
        // Switches to the UI thread before launching, as openAlarmActivation does.
        requireActivity().runOnUiThread(() -> startDeafActivity(isStandalone));
    }

    @Override
    public void showTestModeOnAlert() {
        if (isFragmentActive()) {
            // Not cancelable, so the user must dismiss this alert with OK.
            NotificationFactory.createBuilder(requireActivity()).content(R.string.alarm_alerttestmodeon).positiveText(R.string.general_alertactionok).cancelable(false).show();
        }
    }

    @Override
    public void openTour() {
        // When hosted in a TabBarActivity, its exit transition is cleared before another activity
        // opens on top. startDeafActivity and openTestModeExplanation do the same.
        if (getBaseActivity() instanceof TabBarActivity) {
            ((TabBarActivity) getBaseActivity()).clearExitTransition();
        }
        Intent intent = TourActivity.createIntent(requireActivity(), getTourMaskInfos());
        // When the tour returns, handleTourResult clears the presenter's message flag, whatever
        // the result code.
        tourLauncher.launchWithOptions(intent, this::handleTourResult, getBaseActivity().getActivityHelper());
    }

    @Override
    public void openTestModeExplanation() {
        if (getBaseActivity() instanceof TabBarActivity) {
            ((TabBarActivity) getBaseActivity()).clearExitTransition();
        }
        Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(getBaseActivity(), ExplanationTopic.TEST_MODE, true);
        // The explanation result is received but deliberately discarded.
        explanationLauncher.launchWithOptions(intent, BaseAlarmFragment::ignoreExplanationResult, getBaseActivity().getActivityHelper());
    }

    @Override
    public void updateBackButton(boolean buttonTextSolution) {
        // true shows the back button and its label, hides both test-mode controls, and removes the
        // banner from the layout with GONE. false restores the test-mode controls and hides the
        // back button.
        if (buttonTextSolution) {
            testModeTextView.setVisibility(View.GONE);
            testModeButton.setVisibility(View.INVISIBLE);
            buttonTestTextView.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.VISIBLE);
            buttonBackTextView.setVisibility(View.VISIBLE);
            return;
        }
        testModeTextView.setVisibility(View.INVISIBLE);
        testModeButton.setVisibility(View.VISIBLE);
        buttonTestTextView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.INVISIBLE);
        buttonBackTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPressTimeAlert() {
        // Returns at once once the latch is set, even if the first attempt came while the fragment
        // was active.
        if (alarmActivationStarted) {
            return;
        }
        if (isFragmentActive()) {
            // The latch is set before the alert is shown, and only when the fragment is active.
            alarmActivationStarted = true;
            NotificationFactory.createBuilder(requireActivity()).content(R.string.alarm_alertactivationpresstime).positiveText(R.string.alarm_alertactionhelp).onPositive(this::handleCancelDialogAction).negativeText(R.string.general_alertactioncancel).show();
        }
    }

    /**
     * Runs on the alert's positive (help) button. It records a help request with
     * DialogMode.DIALOG, as onPress does with HOLD, then tells the presenter to update its buttons
     * with both flags false.
     */
    private void handleCancelDialogAction(MaterialDialog result, DialogAction action) {
        analytics.getGeneralAnalytics().trackHelpAlarmButton(DialogMode.DIALOG);
        analytics.getGeneralAnalytics().trackUserHelpRequest();
        getPresenter().updateButtons(false, false);
    }

    @Override
    public void showActivationCanceledAlert() {
        if (isFragmentActive()) {
            NotificationFactory.createBuilder(requireActivity()).title(R.string.alarm_alertactivationcanceledtitle).content(R.string.alarm_alertactivationcanceledmessage).positiveText(R.string.general_alertactionok).show();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showOutOfHomeCountryAlert() {
        if (isFragmentActive()) {
            NotificationFactory.createBuilder(requireActivity()).content(R.string.alarm_alertlocationoutofhomecountry).positiveText(R.string.general_alertactionok).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class tears the view down, so the presenter stops
        // calling into views that are going away.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void updateContentDescriptions(boolean testMode) {
        // Every description goes through resources' normalize step before reaching accessibility
        // services.
        alarmControl.setContentDescription(resources.getNormalizedString(R.string.alarm_activationbutton) + " - " + resources.getNormalizedString(R.string.alarm_activationbuttondescription));
        testModeTextView.setContentDescription(resources.getNormalizedString(R.string.alarm_testmodeheadline));
        // The press-hint description is copied from the current text, so it is stale until this
        // runs again after the hint changes.
        pressHintTextView.setContentDescription(resources.normalize(pressHintTextView.getText().toString()));
        testModeButton.setContentDescription(resources.getNormalizedString(testMode ? R.string.alarm_testmodebuttonoff : R.string.alarm_testmodebuttonon));
        locationLayout.setContentDescription(resources.getNormalizedString(R.string.alarm_locationbutton));
    }

    @OnClick(R.id.button_alarm_testmode)
    public void onTestMode() {
        // Tracks the state being switched to, which is the negation read before the toggle.
        // Swapping these two lines would record the old state.
        analytics.getGeneralAnalytics().trackTestModeSwitch(!getPresenter().isTestMode());
        getPresenter().toggleTestMode();
    }

    @OnClick(R.id.button_alarm_canttalk)
    public void onDeafOptions() {
        analytics.getGeneralAnalytics().trackNoTalkButton();
        getPresenter().hideSendButton();
    }

    @OnClick(R.id.button_alarm_back)
    public void onBack() {

        // Finishes the host activity and lets its exit transition play.
        getBaseActivity().finishAfterTransition();
    }

    @OnClick(R.id.layout_alarm_location)
    public void onLocationClick() {
        // A tap on the location area goes to scheduleTestMode.
        getPresenter().scheduleTestMode();
    }

    @OnLongClick(R.id.layout_alarm_location)
    public void onLocationLongClick() {
        // A long press on the same area goes to showLocation instead.
        getPresenter().showLocation();
    }

    private void startDeafActivity(boolean isStandalone) {
        if (getBaseActivity() instanceof TabBarActivity) {
            ((TabBarActivity) getBaseActivity()).clearExitTransition();
        }
        Intent intent = BaseAlarmDeafActivity.createIntent(requireActivity(), getPresenter().isTestMode(), isStandalone);
        // Deaf-activation results use the same handleAlarmResult as the regular activation screen.
        deafActivationLauncher.launchWithOptions(intent, this::handleAlarmResult, getBaseActivity().getActivityHelper());
    }

    private void startAlarmActivation(boolean shouldSendAlarm, boolean isAlarmOnDemand) {
        // Passes the current test mode, the two caller flags, and an empty set as the last
        // argument.
        Intent intent = AlarmActivationActivity.createIntent(requireActivity(), getPresenter().isTestMode(), shouldSendAlarm, isAlarmOnDemand, new HashSet<>());
        alarmActivationLauncher.launchWithOptions(intent, this::handleAlarmResult, getBaseActivity().getActivityHelper());
    }

    private void handleTourResult(ActivityResult result) {
        getPresenter().clearMessageFlag();
    }

    /**
     * Called from onViewCreated. It creates the four result launchers and connects the alarm
     * control's touch events to the presenter.
     */
    protected void initAlarmControl() {
        alarmActivationLauncher = ResultLauncher.create(this);
        deafActivationLauncher = ResultLauncher.create(this);
        tourLauncher = ResultLauncher.create(this);
        explanationLauncher = ResultLauncher.create(this);
        alarmControl.setAlarmControlViewListener(new AlarmControlView.AlarmControlViewListener() {
            @Override
            public boolean canFinish() {
                // Whether the control may complete is decided entirely by the presenter's alarm
                // availability.
                return getPresenter().isAlarmAvailable();
            }

            @Override
            public void onProgress(int progress) {
                getPresenter().updateProgress(progress);
            }

            @Override
            public void onRelease(int progress) {
                // On release, the presenter takes over the progress from the value the finger
                // reached.
                getPresenter().startProgress(progress);
            }

            @Override
            public void onPress() {
                analytics.getGeneralAnalytics().trackHelpAlarmButton(DialogMode.HOLD);
                analytics.getGeneralAnalytics().trackUserHelpRequest();
                // A new press is counted as a help request and cancels any progress already
                // running in the presenter.
                getPresenter().cancelProgress();
            }
        });
    }

    /**
     * Runs 750 ms after view creation. The view may already be unbound by then, so a null control
     * is skipped.
     */
    private void requestAlarmControlFocus() {
        View view = alarmControl;
        if (view != null) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private static void ignoreExplanationResult(ActivityResult result) {
    }

    /**
     * Opens the system location settings. If no activity handles that, it falls back to the
     * details page for the package named in the URI, and if that also fails, nothing happens.
     */
    private void openLocationSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            requireActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.parse("package:example.notruf"));
                requireActivity().startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * True while the fragment is added to its activity and not being removed, so an alert can
     * still be shown.
     */
    private boolean isFragmentActive() {
        return isAdded() && !isRemoving() && getActivity() != null;
    }

    /**
     * Supplies the presenter that every user action and lifecycle step in this class delegates to.
     */
    protected abstract BaseAlarmPresenter<T> getPresenter();

    /**
     * Supplies the mask descriptions passed to TourActivity by openTour.
     */
    protected abstract ArrayList<TourMaskInfo> getTourMaskInfos();
}
