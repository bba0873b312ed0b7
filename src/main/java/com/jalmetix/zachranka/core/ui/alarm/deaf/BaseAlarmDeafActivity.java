/*
 * Lets the user pick one or more emergency options as DeafOption values, then either starts a call
 * or reports the incident through the presenter. Each option control reports toggles through one
 * shared listener, which keeps selectedOptions in sync and updates the look of the activate
 * button. The injected presenter must be set before onCreate, because onCreate builds the views
 * and then attaches this screen as the presenter's view. A started video flow returns its result
 * code and data to this screen's caller. The screen also rescales the option rows and the headline
 * on configuration changes.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import alarm.AlarmPresenter;
import alarm.AlarmView;
import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import connectivity.ConnectivityUtils;
import emergency.DeafOption;
import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import java.util.HashSet;
import java.util.List;

public abstract class BaseAlarmDeafActivity extends BaseAppCompatActivity implements AlarmView {

  /**
   * These three fields are package-private so AlarmDeafInjector can assign them. They are null
   * until injection runs.
   */
  AlarmPresenter presenter;
  ExternalIntents errorHandler;
  ResourceHelper screenHelper;

  /**
   * Created in initViews. startVideo relies on it being non-null.
   */
  private ResultLauncher<Intent, ActivityResult> activityLauncher;

  /**
   * The set keeps each option at most once, however often it is toggled. It is changed only by
   * optionListener, and read by onActivate, onChat and startVideo.
   */
  private final HashSet<DeafOption> selectedOptions = new HashSet<>();
  private final OptionControlLayout.OptionControlListener optionListener = new OptionControlLayout.OptionControlListener() {
    @Override
    public Integer getTitleRes(int optionId) {
      // fromResId maps a control's view id to its option. For unknown ids it yields null, which is
      // why both lookups return null instead of throwing.
      DeafOption option = DeafOption.fromResId(optionId);
      return option != null ? option.getTitleRes() : null;
    }

    @Override
    public Integer getIconRes(int optionId) {
      DeafOption option = DeafOption.fromResId(optionId);
      return option != null ? option.getIconRes() : null;
    }

    @Override
    public void onOptionChanged(OptionControlLayout control, int id, boolean enabled) {
      DeafOption option = DeafOption.fromResId(id);
      // Toggles from unknown ids are ignored, but the button state is still recomputed from the
      // current set.
      if (option != null) {
        if (enabled) {
          selectedOptions.add(option);
        } else {
          selectedOptions.remove(option);
        }
      }
      updateActivateButton();
    }
  };

  @BindView(R.id.layout_alarmdeaf_options)
  LinearLayout deafOptionsLayout;
  @BindView(R.id.layout_alarmdeaf_optionsmountainrescue)
  LinearLayout deafOptionsZalreLioLayout;
  @BindView(R.id.button_alarmdeaf_activate)
  AutoBackgroundButton activateButton;
  @BindView(R.id.button_alarmdeaf_chat)
  AutoBackgroundButton chatButton;
  @BindView(R.id.layout_alarmdeaf_chat)
  RelativeLayout chatButtonLayout;
  @BindView(R.id.layout_alarmdeaf_chatloadingindicator)
  AVLoadingIndicatorView chatLoadingIndicator;
  @BindView(R.id.textview_alarmdeaf_headline)
  TextView headlineTextView;
  /**
   * These are the nine standard option controls. All of them share optionListener, and they feed
   * selectedOptions.
   */
  @BindViews({R.id.layout_alarmdeaf_optioninjury, R.id.layout_alarmdeaf_optionheavybleeding, R.id.layout_alarmdeaf_optionstuffiness, R.id.layout_alarmdeaf_optiontrafficaccident, R.id.layout_alarmdeaf_optionhelpingsomeone, R.id.layout_alarmdeaf_optionchestpain, R.id.layout_alarmdeaf_optionallergicreaction, R.id.layout_alarmdeaf_optionstomachache, R.id.layout_alarmdeaf_optionunconsciousness})
  List<OptionControlLayout> deafOptionControls;
  /**
   * These are the four controls of the second option group. setVideoButtonEnabled switches between
   * this group and deafOptionsLayout.
   */
  @BindViews({R.id.layout_alarmdeaf_optionavalanche, R.id.layout_alarmdeaf_optionlost, R.id.layout_alarmdeaf_optiondeadlock, R.id.layout_alarmdeaf_optionmountaininjury})
  List<OptionControlLayout> deafOptionControlsZalreLio;
  /**
   * onConfigChanged rescales the heights of these rows and of the next rows with two different
   * dimensions.
   */
  @BindViews({R.id.layout_alarmdeaf_rowfirst, R.id.layout_alarmdeaf_rowsecond, R.id.layout_alarmdeaf_rowthird})
  List<LinearLayout> deafOptionControlsRows;
  @BindViews({R.id.layout_alarmdeaf_rowmountainrescuefirst, R.id.layout_alarmdeaf_rowmountainrescuesecond})
  List<LinearLayout> deafOptionControlsZalreLioRows;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initViews runs before attachView, so the option listeners and activityLauncher are ready
    // before the presenter receives this view.
    initViews();
    presenter.attachView(this);
    // The handler uses the current thread's looper and falls back to the main looper when the
    // thread has none.
    Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    // The 500 ms delay gives the screen time to appear before accessibility focus moves.
    handler.postDelayed(this::announceHeadline, 500);
  }

  // Moves accessibility focus to the headline once the screen is shown
  private void announceHeadline() {
    // If unbind has already cleared the field before the delay ends, nothing happens.
    if (headlineTextView != null) {
      headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  protected void initViews() {
    setupTransitions();
    setTitle(R.string.alarmdeaf_title);

    activityLauncher = ResultLauncher.create(this);

    for (OptionControlLayout optionControl : deafOptionControls) {
      // The listener is set before refreshView, so any title or icon lookup during the refresh
      // goes through optionListener.
      optionControl.setOptionControlLayoutListener(optionListener);
      optionControl.refreshView();
    }

    for (OptionControlLayout optionControl : deafOptionControlsZalreLio) {
      optionControl.setOptionControlLayoutListener(optionListener);
      optionControl.refreshView();
    }

    // The chat entry stays hidden and takes no space unless ConnectivityUtils reports video calls
    // as enabled.
    chatButtonLayout.setVisibility(ConnectivityUtils.isVideoCallEnabled() ? View.VISIBLE : View.GONE);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_alarmdeaf;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching after super.onDestroy means the presenter keeps this view reference until the end
    // of destruction.
    presenter.detachView();
  }

  @Override
  public void cancel() {
    setResult(Activity.RESULT_CANCELED);
    finishAfterTransition();
  }

  @Override
  public void openUrl(String url) {
    // Posting to the UI thread lets the presenter call this from any thread. The URL is handed to
    // errorHandler, and the screen then closes.
    runOnUiThread(() -> showError(url));
  }

  @Override
  public void startVideo(boolean muteAudio, boolean cameraOn) {
    // The current selection goes into the activation intent. The fourth argument is fixed at true
    // for this screen.
    Intent intent = AlarmActivationActivity.createIntent(this, muteAudio, cameraOn, true, selectedOptions);
    activityLauncher.launchWithOptions(intent, result -> {
      onActivationResult(result);
    }, getActivityHelper());
  }

  @OnClick(R.id.button_alarmdeaf_activate)
  public void onActivate() {
    // A tap with nothing selected does nothing here, whatever the button looks like. With at least
    // one option selected, the selection is tracked before the presenter starts the call.
    if (!selectedOptions.isEmpty()) {
      analytics.getGeneralAnalytics().trackNoTalkSend(selectedOptions);
      presenter.startCall();
    }
  }

  @OnClick(R.id.button_alarmdeaf_chat)
  public void onChat() {
    // The set is passed as is, including when it is empty.
    presenter.reportIncident(selectedOptions);
  }

  private void onActivationResult(ActivityResult result) {
    // The activation screen's result code and data are forwarded unchanged to whoever started this
    // screen, before it finishes.
    setResult(result.getResultCode(), result.getData());
    finish();
    overrideTransition();
  }

  private void showError(String url) {
    errorHandler.openUrl(url, this);
    finishAfterTransition();
  }

  private void updateActivateButton() {
    // The button looks disabled exactly when the set is empty, which mirrors the guard in
    // onActivate.
    activateButton.setVisuallyDisabled(selectedOptions.isEmpty());
  }

  @OnClick(R.id.button_alarmdeaf_cancel)
  public void onCancel() {
    // Cancelling goes through the presenter, and cancel on this view is the path that finishes
    // with RESULT_CANCELED.
    presenter.cancelCall();
  }

  @Override
  protected void onConfigChanged(Configuration newConfig) {
    super.onConfigChanged(newConfig);
    for (OptionControlLayout deafOptionControl : deafOptionControls) {
      deafOptionControl.refreshView();
    }

    for (OptionControlLayout deafOptionControl : deafOptionControlsZalreLio) {
      deafOptionControl.refreshView();
    }
    // Scale row heights and headline text down when the scale factor exceeds 1
    if (screenHelper.getDensity() > 1) {
      for (LinearLayout deafOptionControl : deafOptionControlsRows) {
        ViewGroup.LayoutParams params = deafOptionControl.getLayoutParams();
        // Each height is the helper's dimension divided by density. For example, 300 px at density
        // 2 gives 150. When density is 1 or less, the heights set by any earlier change stay as
        // they are.
        params.height = (int) (screenHelper.getDimensionPixelSize2(2131099854) / screenHelper.getDensity());
      }
      for (LinearLayout deafOptionControl : deafOptionControlsZalreLioRows) {
        ViewGroup.LayoutParams params = deafOptionControl.getLayoutParams();
        params.height = (int) (screenHelper.getDimensionPixelSize2(2131099855) / screenHelper.getDensity());
      }
      // The headline size uses the same division and is applied in raw pixels, so no further
      // scaling is added.
      headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.getDimensionPixelSize2(2131100750) / screenHelper.getDensity());
    }
  }

  @Override
  public BaseAppCompatActivity getActivity() {
    return this;
  }

  public static Intent createIntent(Context sourceContext, boolean testMode, boolean zalreLio) {
    // The extras written here are read back by AlarmDeafActivity.setupViews under the same keys.
    Intent intent = new Intent(sourceContext, AlarmDeafActivity.class);
    intent.putExtra("testMode", testMode);
    intent.putExtra("zalreLio", zalreLio);
    return intent;
  }

  @Override
  public void setVideoButtonEnabled(boolean enabled) {
    // The two option groups are mutually exclusive. Enabling shows the second group and hides the
    // standard one.
    if (enabled) {
      deafOptionsLayout.setVisibility(View.GONE);
      deafOptionsZalreLioLayout.setVisibility(View.VISIBLE);
    } else {
      deafOptionsLayout.setVisibility(View.VISIBLE);
      deafOptionsZalreLioLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLoading(boolean isLoading) {
    if (isLoading) {
      chatLoadingIndicator.setVisibility(View.VISIBLE);
      // INVISIBLE instead of GONE keeps the button's space, so the chat layout does not shift
      // while the indicator spins.
      chatButton.setVisibility(View.INVISIBLE);
    } else {
      chatLoadingIndicator.setVisibility(View.INVISIBLE);
      chatButton.setVisibility(View.VISIBLE);
    }
  }
}
