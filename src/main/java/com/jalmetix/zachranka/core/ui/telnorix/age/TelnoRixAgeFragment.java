/*
 * Shows a birth-year screen where the user picks a year from a radio-button list dialog, and a
 * validated text field displays the result. initViews injects the presenter, adapter and resource
 * helper through the guide activity's component; setupForm and presenter.attachView then use them.
 * A selection in the adapter goes to the presenter, which is expected to call setBirthYear back.
 * setBirthYear writes the text, rebinds validation when asked, and refreshes the submit state. A
 * reactive validity stream keeps the submit button's look in step with the field. Submitting
 * re-validates, hides the keyboard, records analytics and asks the activity to load the next
 * content.
 */
package com.jalmetix.zachranka.core.ui.telnorix.age;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import app.resources.ResourceHelper;

import items.AreaListItem;

import measurements.BirthYear;

import app.suggestions.ScrollCenterHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import validation2.YearValidator;

import wg.DetailFragment;
import wg.TelnoRixAgeView;

import validity.CombinedValidation;

import app.base.BaseFragment;

import validation.FieldValidator;

import app.rx.Observables;

public class TelnoRixAgeFragment extends BaseFragment implements TelnoRixAgeView, RadioButtonRecyclerViewAdapter.SelectionListener {
  /**
   * Acts as the focus sink: hideKeyboard moves focus here and treats focus already on it as
   * nothing to do.
   */
  @BindView(R.id.layout_psychosocialsupportage) RelativeLayout formLayout;
  @BindView(R.id.edittextlayout_psychosocialsupportage_birthyear) EditTextLayout birthYearEditTextLayout;
  @BindView(R.id.button_psychosocialsupportage_submit) AutoBackgroundButton submitButton;

  /**
   * These three are package-private so TelnoRixAgeInjector can set them; they stay null if
   * initViews finds no component.
   */
  DetailFragment presenter;
  RadioButtonRecyclerViewAdapter adapter;
  ResourceHelper resources;

  /**
   * Both are created only by bindValidation, so validate and unsubscribe need it to have run
   * first.
   */
  private FieldValidator validator;
  private Disposable subscription;
  /**
   * Built once in setupForm and reused by every showOptionsDialog call.
   */
  private MaterialDialog alertDialog;

  public static TelnoRixAgeFragment newInstance() {
    return new TelnoRixAgeFragment();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_psychosocialsupportage;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupForm();
    presenter.attachView(this);
  }

  @Override public void initViews() {
    // A null component skips injection entirely, leaving presenter, adapter and resources unset.
    TelnoRixComponent component = (TelnoRixComponent) getGuideActivity().getPresenter();
    if (component != null) {
      component.createAgeComponent(new TelnoRixAgeComponent.TelnoRixAgeModule(this)).inject(this);
    }
  }

  private void setupForm() {
    AccessibilityManager manager = (AccessibilityManager) getGuideActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
    // With touch exploration on, the hint keeps its normal case and the field label tracks the
    // text; otherwise the hint is upper-cased and the label is left alone.
    if (manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled()) {
      birthYearEditTextLayout.textInputLayout.setHint(resources.getString(R.string.psychosocialsupportage_textfieldbirthyearplaceholder));
      birthYearEditTextLayout.setOnTextChangedListener(this::updateLabelVisibility);
    } else {
      birthYearEditTextLayout.textInputLayout.setHint(resources.getString(R.string.psychosocialsupportage_textfieldbirthyearplaceholder).toUpperCase());
    }

    adapter.setListener(this);
    CenterLayoutManager layoutManager = new CenterLayoutManager(getGuideActivity());
    layoutManager.setScrollSpeed(5.0F);
    alertDialog = NotificationFactory.createBuilder(getGuideActivity())
        .title(R.string.psychosocialsupportage_textfieldbirthyearplaceholder)
        .positiveText(R.string.general_alertactionchoose)
        .negativeText(R.string.general_alertactioncancel)
        .onPositive(this::onConfirmClicked)
        .cancelListener(this::onDialogCancelled)
        .adapter(adapter, layoutManager)
        .build();
  }

  /**
   * The label is shown only while the field has text, so an empty string hides it but keeps its
   * space.
   */
  private void updateLabelVisibility(TextInputLayout textInputLayout) {
    String value = textInputLayout.getEditText().getText().toString();
    birthYearEditTextLayout.editTextLabel.setVisibility(value.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  private void onConfirmClicked(MaterialDialog dialog, DialogAction which) {
    presenter.onConfirmed();
  }

  private void onDialogCancelled(DialogInterface ignored) {
    presenter.onCancelled();
  }

  @Override public void onSelectionChanged(RadioButtonRecyclerViewAdapter adapter, AreaListItem item) {
    // Events from any other adapter are ignored; an item whose value is not a BirthYear clears the
    // selection by passing null.
    if (adapter == this.adapter) {
      if (item.getValue() instanceof BirthYear) {
        presenter.selectBirthYear(((BirthYear) item.getValue()).birthYear());
      } else {
        presenter.selectBirthYear(null);
      }
    }
  }

  public TelnoRixGuideActivity getGuideActivity() {
    return (TelnoRixGuideActivity) getActivity();
  }

  /**
   * When updateValidation is false, the old subscription is disposed before the text changes and a
   * new validator is bound afterwards. A null year clears the field. validate(true) then shows
   * errors and sets the button directly.
   */
  @Override public void setBirthYear(BirthYear year, boolean updateValidation) {
    if (!updateValidation) {
      unsubscribe();
    }
    String value = year != null ? year.getDisplayText(getGuideActivity()) : null;
    birthYearEditTextLayout.editText.setText(value);

    if (!updateValidation) {
      bindValidation();
    }

    setSubmitEnabled(validate(true));
  }

  @OnClick(R.id.button_psychosocialsupportage_submit) public void onSubmit() {
    // Passes false so a failed check on submit does not ask the validator to show errors; the
    // button only looks disabled, so this check is what blocks an invalid submit.
    if (validate(false)) {
      hideKeyboard();
      proceed();
    }
  }

  @OnTouch(R.id.layout_psychosocialsupportage) public boolean onBackgroundTouch(View view, MotionEvent event) {
    return handleBackgroundTouch(event);
  }

  @OnTouch(R.id.layout_psychosocialsupportage_content) public boolean onContentTouch(View view, MotionEvent event) {
    return handleBackgroundTouch(event);
  }

  /**
   * Consumes only ACTION_DOWN, and only when hideKeyboard really moved focus; every other touch
   * returns false and passes on.
   */
  private boolean handleBackgroundTouch(MotionEvent event) {
    return event.getAction() == MotionEvent.ACTION_DOWN && hideKeyboard();
  }

  protected boolean validate(boolean showErrors) {
    return validator.validate(showErrors);
  }

  @Override public void unsubscribe() {
    subscription.dispose();
  }

  @Override public void bindValidation() {
    validator = new FieldValidator(birthYearEditTextLayout.textInputLayout);
    validator.add(new YearValidator(resources.getString(R.string.general_validationbirthyearformat), false));

    // distinctUntilChanged forwards only changes, so a run of equal validity values updates the
    // button once.
    subscription = Observables.wrap(new CombinedValidation(validator.observeValidity()).build())
        .distinctUntilChanged()
        .subscribe(this::setSubmitEnabled);

    birthYearEditTextLayout.editText.setOnTouchListener(this::onBirthYearTouch);
  }

  /**
   * Always returns true, consuming every touch on the field. A down event while the field lacks
   * focus tells the presenter focus was cleared.
   */
  private boolean onBirthYearTouch(View view, MotionEvent event) {
    if (!(view.hasFocus()) && event.getAction() == MotionEvent.ACTION_DOWN) {
      presenter.onFocusCleared();
    }
    return true;
  }

  /**
   * Returns true only if some view other than formLayout held focus. It hides the soft keyboard
   * for that view and moves focus to formLayout.
   */
  private boolean hideKeyboard() {
    View currentView = getGuideActivity().getCurrentFocus();
    if (currentView != null && currentView != formLayout) {
      InputMethodManager inputManager = (InputMethodManager) getGuideActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager != null) {
        inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
      }
      currentView.clearFocus();
      formLayout.requestFocus();
      return true;
    } else {
      return false;
    }
  }

  @Override public void showOptionsDialog(List<AreaListItem> items, int selectedIndex) {
    adapter.setItemsAndAlert(items, true);
    // The show listener is replaced on each call, so only the latest selectedIndex is scrolled to
    // and highlighted.
    alertDialog.setOnShowListener(d -> onDialogShown(selectedIndex, d));
    alertDialog.show();
  }

  // Scrolls the selected entry into view, then highlights it after a short delay.
  private void onDialogShown(int selectedIndex, DialogInterface dialogInterface) {
    ScrollCenterHelper.scrollToCenter(alertDialog.getRecyclerView(), selectedIndex);
    // Uses the calling thread's looper when it has one, otherwise the main looper, and highlights
    // the entry 350 ms later.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectOption(selectedIndex), 350);
  }

  private void selectOption(int position) {
    adapter.highlightPosition(position);
  }

  public void proceed() {
    // The analytics event is recorded before the activity switches content.
    analytics.getHelpFinderAnalytics().trackYearOfBirthFilled();
    getGuideActivity().loadContent();
  }

  @Override public void onDestroyView() {
    // Detaches the presenter before the base class tears the view down, so the presenter stops
    // calling into views that are being released.
    presenter.detachView();
    super.onDestroyView();
  }

  private void setSubmitEnabled(boolean enabled) {
    // Inverts the flag, for example enabled true gives setVisuallyDisabled(false); the button
    // stays clickable either way.
    submitButton.setVisuallyDisabled(!enabled);
  }
}
