/*
 * Runs the alarm activation screen, which a presenter drives through the AlarmActivationView
 * callbacks. setupViews reads the extras that createIntent writes, builds an injection
 * subcomponent from them and injects this activity. onCreate then configures the views and
 * attaches the presenter, so the injected fields and bound views must be ready by the time
 * super.onCreate returns. The presenter reports progress through showStatus, showMessage and
 * showStep, starts calls or SMS through showError and showContact, and ends the screen through
 * setButtonsEnabled. The fields mediaPlayer, pendingNumber and paused are shared between these
 * callbacks and the lifecycle methods.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.activation.AlarmActivationView;
import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import app.diagnostics.CrashReporter;
import emergency.DeafOption;
import injection2.DataInjector;
import app.intent.ExternalIntents;
import app.main.BaseApplication;
import regions.RegionFactory;
import app.resources.ResourceHelper;
import app.schedule.Schedulable;
import app.enums.ContactChannel;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

import java.util.HashSet;

public class AlarmActivationActivity extends BaseAppCompatActivity implements AlarmActivationView {

    // ------------------------------------------------------------
    // Injected fields

    @BindView(R.id.layout_alarmactivation_progress)
    AlarmActivationControlView alarmActivationControl;
    @BindView(R.id.textview_alarmactivation_headlineactivation)
    TextView headlineTextView;
    @BindView(R.id.textview_alarmactivation_status)
    TextView statusTextView;
    @BindView(R.id.textview_alarmactivation_info)
    TextView infoTextView;
    @BindView(R.id.imageview_alarmactivation_zalrelio)
    ImageView zalreLioImage;
    @BindView(R.id.layout_alarmactivation_confirmation)
    LinearLayout confirmationLayout;
    @BindView(R.id.layout_alarmactivation_activation)
    LinearLayout activationLayout;
    @BindView(R.id.button_alarmactivation_confirm)
    AutoBackgroundButton confirmButton;

    AlarmActivationPresenter activationPresenter;
    ResourceHelper resources;
    ExternalIntents intents;

    boolean testMode;
    boolean zalreLio;

    // ------------------------------------------------------------
    // Simple fields

    private ResultLauncher<Intent, ActivityResult> resultLauncher;

    // Player for progress sounds
    private MediaPlayer mediaPlayer;
    // Number to dial when the screen closes without the alarm being cancelled
    private String pendingNumber = null;
    // Set while the activity is paused or a call was started
    private boolean paused = false;

    /**
     * Creates intent to activate with given mode.
     *
     * @param context    activity context for intent creation
     * @param test       true in test mode
     * @param mountain   true in case of mountain rescue, false if normal EMS rescue
     * @param confirmed  true if already confirmed
     * @param deafOptions deaf options
     * @return new intent with the required parameters set as extras
     */
    public static Intent createIntent(Context context, boolean test, boolean mountain, boolean confirmed, HashSet<DeafOption> deafOptions) {
        // The extra keys must match those that setupViews reads back. The set is stored as a
        // Serializable and cast back to HashSet there.
        Intent intent = new Intent(context, AlarmActivationActivity.class);
        intent.putExtra("testMode", test);
        intent.putExtra("zalreLio", mountain);
        intent.putExtra("isConfirmed", confirmed);
        intent.putExtra("deafOptions", deafOptions);
        return intent;
    }

    
    /**
     * Needs the injected resources, testMode and zalreLio, plus the bound views. It picks the
     * headline and logo visibility from zalreLio, and test mode tints the confirm button orange
     * instead of red.
     */
    private void setupViews2() {
        setupTransitions();
        resultLauncher = ResultLauncher.create(this);
        // A tap inside the centre square of the control view reaches onControlCancelled.
        alarmActivationControl.setAlarmActivationControlViewListener(this::onControlCancelled);
        alarmActivationControl.setTestMode(testMode);
        // start2 stops any earlier countdown, shows progress 1 and counts from 1 to 4.
        alarmActivationControl.start2();
        if (zalreLio) {
                // Headline
                headlineTextView.setText(resources.getString(R.string.alarmactivation_headlinemountainrescueczech).toUpperCase());
                // The spoken description uses the normalized string, while the visible text is the
                // upper-cased one.
                headlineTextView.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_headlinemountainrescueczech));
                // Logo
                zalreLioImage.setVisibility(View.VISIBLE);
        } else {
            // Headline
            headlineTextView.setText(resources.getString(R.string.alarmactivation_headlineems).toUpperCase());
            headlineTextView.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_headlineems));
            // Logo
            zalreLioImage.setVisibility(View.GONE);

        }
        confirmButton.setTintColor(resources.getColor(testMode ? R.color.zachranka_orange : R.color.zachranka_red));
    }

    /**
     * A centre tap is logged with the CANCEL channel and a false flag, then the presenter
     * refreshes the action buttons.
     */
    private void onControlCancelled() {
        analytics.getZalreLioAnalytics().trackHelpAlarmSent(ContactChannel.CANCEL, false);
        activationPresenter.updateActionButtons();
    }

    /**
     * The result code and data are ignored, so every return from the SMS activity counts as
     * success.
     */
    private void onCancelResult(ActivityResult activityResult) {
        activationPresenter.onCallResult(true);
    }

    private void setInfoText(String text) {
        infoTextView.setText(text);
    }

    /**
     * With swap set, the fade runs 400 ms out, then repeats once reversed (Animation.RESTART is 1)
     * for 400 ms back in. onAnimationRepeat fires once, at full transparency, and the text changes
     * there, about 800 ms in total.
     */
    private void setStatusText(boolean swap, String text) {
        // Ensure no animation is active
        statusTextView.clearAnimation();
        if (swap) {
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(400);
            anim.setRepeatCount(Animation.RESTART);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation anim) {
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                    // Replace text while the view is faded out
                    TextView statusTextView = AlarmActivationActivity.this.statusTextView;

                    // When animation repeats, view might have been destroyed already
                    if (statusTextView != null) {
                        // Uses the text captured from the call that started this animation.
                        statusTextView.setText(text);
                    }
                }

            });
            // Fade out, swap text, fade in
            statusTextView.startAnimation(anim);
        } else {
            // No animation required, inform directly
            statusTextView.setText(text);
        }

    }

    @Override
    public void showMessage(String message) {
        // The presenter may call from any thread, so the view change is posted to the UI thread.
        runOnUiThread(() -> setInfoText(message));
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    /**
     * Displays alarm status.
     * If animate is set, the status text is swapped during a fade animation.
     *
     * @param text            status text
     * @param progressAnimate if true, the text is swapped while fading
     */
    @Override
    public void showStatus(String text, boolean progressAnimate) {
        // Posted to the UI thread like showMessage, so overlapping calls run in order.
        runOnUiThread(() -> setStatusText(progressAnimate, text));
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The size is min(normal, minimum / fontScale), so the normal size is the upper limit.
        // Example: normal 40 px, minimum 30 px, fontScale 1.3 gives 30 / 1.3 ≈ 23.1 px. A
        // fontScale of 0.5 gives 60 px, which is capped at 40 px.
        headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimension(R.dimen.alarmactivation_activationheadline_textsize), resources.getDimension(R.dimen.alarmactivation_activationheadline_textsize_min) / newConfig.fontScale));
    }

    /**
     * This closes the screen. It dials pendingNumber first only if a number was stored, the
     * activity is resumed, test mode is off and cancelled is false. showError sets paused, so the
     * deferred dial happens only after onResume has cleared it.
     */
    @Override
    public void setButtonsEnabled(boolean cancelled, boolean confirmed) {
        if ((pendingNumber != null) && !paused && !testMode && !cancelled) {
            try {
                // Deferred dialing
                startActivity(intents.dialIntent(pendingNumber));
            } catch (ActivityNotFoundException e) {
                // A failed dial is only recorded; the screen still closes below.
                CrashReporter.recordException(this, e);
            }
        }

        // Alarm dismissed
        Intent intent = new Intent();
        intent.putExtra("alarmCancelled", cancelled);
        intent.putExtra("alarmConfirmed", confirmed);
        // The caller reads the "alarmCancelled" and "alarmConfirmed" extras from this result.
        setResult(RESULT_OK, intent);
        finishAfterTransition();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarmactivation;
    }

    @Override
    public void setupViews() {
        // Missing extras default to false.
        boolean test = getIntent().getBooleanExtra("testMode", false);
        boolean mount = getIntent().getBooleanExtra("zalreLio", false);
        boolean confirmed = getIntent().getBooleanExtra("isConfirmed", false);

        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // into the args.
        HashSet<DeafOption> deafOptions = (HashSet<DeafOption>) getIntent().getSerializableExtra("deafOptions");
        AlarmActivationModule.AlarmActivationArgs alarmArgs = new AlarmActivationModule.AlarmActivationArgs(this, test, mount, confirmed, deafOptions);

        // Build the component and inject dependencies
        DataInjector component = BaseApplication.getInstance().getAppComponent().alarmActivationSubcomponent(alarmArgs);
        component.inject(this);
        // The base class's presenter field is set to the injector component itself.
        presenter = component;
    }

    @Override
    public void hideProgress() {
        // A player that is still playing gets stopped, and any player gets released. Clearing the
        // reference keeps later calls from touching a released player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void showDialog(Schedulable sched) {
        // An icon equal to RegionFactory.SLOVAKIA or AUSTRIA picks that logo, and anything else,
        // including a null sched, uses the Czech logo. The headline shows the mountain text only
        // when zalreLio is set, otherwise the EMS text.
        if (sched != null && sched.getIcon() == RegionFactory.SLOVAKIA) {
            zalreLioImage.setImageResource(R.drawable.general_logomountainrescueslovak);
            zalreLioImage.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_mountainrescueslovaklogodescription));
            // Headline
            headlineTextView.setText(zalreLio ? resources.getString(R.string.alarmactivation_headlinemountainrescueslovak).toUpperCase() : resources.getString(R.string.alarmactivation_headlineems).toUpperCase());
            headlineTextView.setContentDescription(zalreLio ? resources.getNormalizedString(R.string.alarmactivation_headlinemountainrescueslovak) : resources.getNormalizedString(R.string.alarmactivation_headlineems));

        } else if (sched != null && sched.getIcon() == RegionFactory.AUSTRIA) {
            zalreLioImage.setImageResource(R.drawable.general_logomountainrescueaustria);
            zalreLioImage.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_mountainrescueczechlogodescription));
            // Headline
            headlineTextView.setText(zalreLio ? resources.getString(R.string.alarmactivation_headlinemountainrescueczech).toUpperCase() : resources.getString(R.string.alarmactivation_headlineems).toUpperCase());
            headlineTextView.setContentDescription(zalreLio ? resources.getNormalizedString(R.string.alarmactivation_headlinemountainrescueczech) : resources.getNormalizedString(R.string.alarmactivation_headlineems));

        } else {
            zalreLioImage.setImageResource(R.drawable.general_logomountainrescueczech);
            zalreLioImage.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_mountainrescueczechlogodescription));
            // Headline
            headlineTextView.setText(zalreLio ? resources.getString(R.string.alarmactivation_headlinemountainrescueczech).toUpperCase() : resources.getString(R.string.alarmactivation_headlineems).toUpperCase());
            headlineTextView.setContentDescription(zalreLio ? resources.getNormalizedString(R.string.alarmactivation_headlinemountainrescueczech) : resources.getNormalizedString(R.string.alarmactivation_headlineems));
        }
    }

    /**
     * The number is kept so setButtonsEnabled can open the dialer later. Setting paused stops it
     * from dialing again while this call or dialer is in front. With call true a direct call
     * starts; otherwise the dialer opens prefilled.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void showError(String number, boolean call) {
        pendingNumber = number;
        paused = true;
        try {
            if (call) {
                // Start call
                startActivity(intents.callIntent(number));
            } else {
                // Start dialer only with number
                startActivity(intents.dialIntent(number));
            }
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, the error is only recorded, and pendingNumber and
            // paused stay set.
            CrashReporter.recordException(this, e);
        }
    }

    /**
     * cancelled is passed as false, so a stored pendingNumber is still dialed here when the screen
     * is resumed and not in test mode.
     */
    @OnClick(R.id.button_alarmactivation_cancel)
    public void onCancel() {
        analytics.getGeneralAnalytics().cancelAlarmActivation();
        setButtonsEnabled(false, false);
    }

    /**
     * Confirming stops the countdown through the presenter rather than closing the screen.
     */
    @OnClick(R.id.button_alarmactivation_confirm)
    public void onConfirm() {
        analytics.getGeneralAnalytics().confirmAlarmActivation();
        activationPresenter.onCountdownCancelled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupViews2 runs after super.onCreate so that bound views and injected fields exist. The
        // presenter is attached last so its first callbacks find a configured screen.
        super.onCreate(savedInstanceState);
        setupViews2();
        activationPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any playing sound before the presenter is detached.
        hideProgress();
        // Detach this view from the presenter
        activationPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by setButtonsEnabled to skip the deferred dial while the screen is not in front.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void showStep(int raw) {
        // Releases the previous player first, so only one step sound plays at a time; raw is a raw
        // resource id.
        hideProgress();
        mediaPlayer = MediaPlayer.create(this, raw);
        mediaPlayer.start();
    }

    @Override
    public void setAlarmActive(boolean alarmActive) {
        // Exactly one of the two layouts is visible: confirmation while the alarm is active,
        // activation otherwise.
        confirmationLayout.setVisibility(alarmActive ? View.VISIBLE : View.GONE);
        activationLayout.setVisibility(alarmActive ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showContact(String number, String notificationText) {
        // The SMS result is handled by onCancelResult. If no app can take the intent, the
        // presenter is told the send failed.
        Intent intent = intents.smsIntent(number, notificationText, true);
        try {
            resultLauncher.launch(intent, this::onCancelResult);
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(this, e);
            activationPresenter.onCallResult(false);
        }
    }
}
