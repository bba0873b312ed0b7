/*
 * Shows an explanation screen for an ExplanationTopic and returns whether the user confirmed it.
 * Callers build the launch Intent with the static factory methods. The subclass's setupViews calls
 * loadExplanation, which reads those extras back and injects linkHandler, resourceHelper and
 * presenter through a subcomponent. onCreate then styles the views and binds this activity to the
 * AlarmSettingsPresenter. After that, clicks go to the presenter, and the presenter calls back
 * through the AlarmSettingsView methods to fill the texts, toggle the checkbox and finally set the
 * result and finish.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.settings.AlarmSettingsPresenter;
import app.alarm.settings.AlarmSettingsView;
import app.main.BaseApplication;
import app.base.BaseAppCompatActivity;
import explanation.ExplanationTopic;
import injection2.DataInjector;
import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import eu.jalmetix.notruf.R;

public abstract class BaseExplanationActivity extends BaseAppCompatActivity implements AlarmSettingsView {

  /**
   * Shortcut for a launch that does not ask for confirmation: it passes false as the flag.
   */
  public static Intent createExplanationIntent(Context context, ExplanationTopic topic) {
    return createExplanationIntentWithConfirmation(context, topic, false);
  }

  /**
   * Always targets ExplanationActivity. The two extra keys must match the strings loadExplanation
   * reads back; otherwise the topic arrives as null and the flag as false.
   */
  public static Intent createExplanationIntentWithConfirmation(Context context, ExplanationTopic topic, boolean isConfirmationRequested) {
    Intent intent = new Intent(context, ExplanationActivity.class);
    intent.putExtra("explanationTopic", topic);
    intent.putExtra("isConfirmationRequested", isConfirmationRequested);
    return intent;
  }

  @BindView(R.id.button_explanation_moreinfo)
  AutoBackgroundButton moreInfoButton;

  @BindView(R.id.button_explanation_cancel)
  AutoImageView cancelButton;

  @BindView(R.id.button_explanation_confirm)
  AutoBackgroundButton confirmButton;

  @BindView(R.id.layout_explanation_checkboxconfirmation)
  AnimatedCheckbox confirmationCheckbox;

  @BindView(R.id.textview_explanation_headline)
  TextView headlineTextView;

  @BindView(R.id.textview_explanation_description)
  TextView descriptionTextView;

  @BindView(R.id.textview_explanation_confirmation)
  TextView confirmationTextView;

  @BindView(R.id.layout_explanation_confirmation)
  RelativeLayout confirmationLayout;

  ExternalIntents linkHandler;

  ResourceHelper resourceHelper;

  AlarmSettingsPresenter presenter;

  /**
   * The null check matters because this runs from a delayed post, and unbind may already have
   * cleared the field by then.
   */
  private void focusHeadline() {
    if(headlineTextView != null) {
      headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  @Override
  public void setExtraVisible(boolean isExtraVisible) {
    moreInfoButton.setVisibility(isExtraVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Locked shows both the confirmation row and the cancel button. Unlocked removes the row from
   * the layout (GONE) but only hides the cancel button (INVISIBLE), so the button still takes up
   * its space.
   */
  @Override
  public void setLocked(boolean locked) {
    confirmationLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
    cancelButton.setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_explanation;
  }

  /**
   * Treats the given value as a URL and opens it through the injected ExternalIntents handler
   * rather than displaying it.
   */
  @Override
  public void setSubtitle(String subtitle) {
    linkHandler.openUrl(subtitle, this);
  }

  protected void initViews() {
    setupTransitions();
  }

  /**
   * Reads the launch extras, builds the explanation subcomponent from them and injects the
   * activity; until this has run, the presenter, linkHandler and resourceHelper fields are null. A
   * missing topic extra gives null here and fails later in ExplanationTopicFactory. The component
   * is kept in the inherited component field.
   */
  protected void loadExplanation(ExplanationActivity activity) {
    ExplanationTopic topic = (ExplanationTopic) getIntent().getSerializableExtra("explanationTopic");
    boolean isConfirmationRequested = getIntent().getBooleanExtra("isConfirmationRequested", false);
    DataInjector<ExplanationActivity> component = BaseApplication.getInstance().getAppComponent().explanationSubcomponent(new ExplanationComponent.ExplanationModule(activity, topic, isConfirmationRequested));
    component.inject(activity);
    this.component = component;
  }

  @OnClick(R.id.button_explanation_cancel)
  public void onCancel() {
    presenter.hideOptions();
  }

  @OnClick(R.id.button_explanation_confirm)
  public void onConfirm() {
    presenter.showOptions();
  }

  @OnClick(R.id.layout_explanation_confirmation)
  public void onConfirmationToggle() {
    presenter.toggleSwitch();
  }

  /**
   * initViews and presenter.bindView both dereference injected fields, so injection through
   * setupViews must already have happened when these lines run. Binding the view is what lets the
   * presenter push texts and state back into this screen.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();

    presenter.bindView(this);

    // The lambda keeps this activity referenced until the 500 ms post fires, and focusHeadline
    // then copes with a view that has since been cleared.
    BaseExplanationActivity activity = this;
    // Moves accessibility focus to the headline once the screen has settled
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> activity.focusHeadline(), 500);
  }

  /**
   * Releases the presenter's link to this view once the activity is destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @OnClick(R.id.button_explanation_moreinfo)
  public void onMoreInfo() {
    presenter.showTimeLabel();
  }

  @Override
  public void setTimes(String headline, String description, String confirmation) {
    headlineTextView.setText(headline);
    descriptionTextView.setText(description);
    confirmationTextView.setText(confirmation);
  }

  /**
   * The confirm button is usable only while the checkbox is checked. setVisuallyDisabled takes the
   * inverse flag, so the button's look follows its enabled state.
   */
  @Override
  public void setSwitchChecked(boolean switchChecked) {
    confirmationCheckbox.setChecked(switchChecked, true);
    confirmButton.setEnabled(switchChecked);
    confirmButton.setVisuallyDisabled(!switchChecked);
  }

  /**
   * Ends the screen: true becomes RESULT_OK and false becomes RESULT_CANCELED.
   * finishAfterTransition lets any exit transition run before the activity closes.
   */
  @Override
  public void setOptionsVisible(boolean isSuccess) {
    setResult(isSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    finishAfterTransition();
  }
}
