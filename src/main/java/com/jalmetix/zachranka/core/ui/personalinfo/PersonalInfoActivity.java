/*
 * Runs the personal-information form, which covers birth year, weight, height, email,
 * identification number, preferred language and permanent residence, and it acts as the view for
 * an injected presenter. onCreate calls setupFormBehavior, which builds the back-press callback,
 * the field hints, the keyboard and editor handlers and four reusable picker dialogs, and then
 * binds the presenter. showLoading creates the field validators and the touch listeners that open
 * the pickers, and validateForm, saveForm and the email handlers depend on those validators
 * existing. A picker flows from a touch to a presenter load call, then to showX, which fills the
 * adapter, and selectX, which opens the dialog; each radio selection goes back to the presenter
 * through onSelectionChanged. Leaving the form, by back or by the warning-alerts button, validates
 * first and otherwise shows an alert, and warningAlertsPending decides where its "continue" button
 * leads.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsActivity;

import java.util.List;

import messages.NotificationFactory;
import app.main.BaseApplication;
import app.base.BaseAppCompatActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import eu.jalmetix.notruf.R;
import app.deeplink.Language;
import items.AreaListItem;
import measurements.BirthYear;
import measurements.Height;
import measurements.Weight;
import app.personalinfo.PersonalInfoPresenter;
import app.personalinfo.PersonalInfoView;
import app.rx.Observables;
import app.resources.ResourceHelper;
import app.suggestions.ScrollCenterHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import validation.FieldValidator;
import validation2.BirthNumberValidator;
import validation2.EmailValidationRule;
import validation2.HeightValidator;
import validation2.MaxLengthValidator;
import validation2.WeightValidator;
import validation2.YearValidator;
import validity.CombinedValidation;

public class PersonalInfoActivity extends BaseAppCompatActivity implements PersonalInfoView, RadioButtonRecyclerViewAdapter.SelectionListener {

  /**
   * Consumer for the combined validity stream subscribed in showLoading; because of
   * distinctUntilChanged it is called only when the overall validity differs from the previous
   * emission.
   */
  private static void onValidationChanged(Boolean it) throws Throwable {
    // Validity changes are not acted on
  }

  /**
   * Set by component.inject in setupViews; the back callback, every dialog handler and onCreate
   * call into it.
   */
  PersonalInfoPresenter personalInfoPresenter;
  /**
   * Each adapter backs one picker dialog, and onSelectionChanged tells them apart by reference
   * identity, so the four must be distinct instances.
   */
  RadioButtonRecyclerViewAdapter preferredLanguageAdapter;
  RadioButtonRecyclerViewAdapter birthYearAdapter;
  RadioButtonRecyclerViewAdapter weightAdapter;
  RadioButtonRecyclerViewAdapter heightAdapter;
  /**
   * Supplies hint texts, validation messages and the title size dimensions.
   */
  ResourceHelper resourceHelper;
  /**
   * Each EditTextLayout exposes a textInputLayout, whose hint and validation errors are set, an
   * editText, which holds the value, and an editTextLabel, shown only when accessibility touch
   * exploration is on.
   */
  @BindView(R.id.edittextlayout_personalinfo_birthyear)
  EditTextLayout birthYearEditTextLayout;
  @BindView(R.id.edittextlayout_personalinfo_weight)
  EditTextLayout weightEditTextLayout;
  @BindView(R.id.edittextlayout_personalinfo_height)
  EditTextLayout heightEditTextLayout;
  @BindView(R.id.edittextlayout_personalinfo_email)
  EditTextLayout emailEditTextLayout;
  @BindView(R.id.edittextlayout_personalinfo_identificationnumber)
  EditTextLayout identificationNumberEditTextLayout;
  @BindView(R.id.edittextlayout_personalinfo_preferredlanguage)
  EditTextLayout preferredLanguageEditTextLayout;
  @BindView(R.id.edittextlayout_personalinfo_permanentresidence)
  EditTextLayout permanentResidenceEditTextLayout;
  /**
   * Resized in onConfigChanged and announced to accessibility services 750 ms after onCreate.
   */
  @BindView(R.id.textview_personalinfo_title)
  TextView titleTextView;
  /**
   * Takes focus after a field loses it, and hideKeyboardAndClearFocus treats it holding focus as
   * nothing to clear.
   */
  @BindView(R.id.layout_personalinfo)
  LinearLayout formLayout;
  /**
   * Null until showLoading creates them; validateForm, saveForm and the email handlers dereference
   * them.
   */
  private FieldValidator birthYearValidator;
  private FieldValidator weightValidator;
  private FieldValidator heightValidator;
  private FieldValidator emailValidator;
  private FieldValidator identificationNumberValidator;
  private FieldValidator permanentResidenceValidator;
  /**
   * Built once in setupFormBehavior and reused; each selectX call swaps in a new show listener
   * that captures the index to highlight.
   */
  private MaterialDialog birthYearDialog;
  private MaterialDialog weightDialog;
  private MaterialDialog heightDialog;
  private MaterialDialog preferredLanguageDialog;
  /**
   * Created in showLoading and disposed in hideLoading, so hideLoading expects showLoading to have
   * run first.
   */
  private Disposable validationSubscription;
  /**
   * Set to true by the warning-alerts button and to false by back when the form is invalid;
   * onInvalidDataContinue reads it to choose between opening warning alerts and saving and
   * finishing.
   */
  protected boolean warningAlertsPending = false;

  /**
   * Centres the selected row immediately, then highlights it 350 ms later. The looper expression
   * uses the calling thread's looper and falls back to the main looper, so the Handler never gets
   * a null looper.
   */
  private void onPreferredLanguageDialogShown(int selected, DialogInterface dialog) {
    ScrollCenterHelper.scrollToCenter(preferredLanguageDialog.getRecyclerView(), selected);
    //Scroll after alert is displayed
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> scrollPreferredLanguageList(selected), 350);
  }

  /**
   * Runs from the delayed post in onWeightDialogShown and passes the index to the adapter's
   * highlightPosition.
   */
  private void scrollWeightList(int position) {
    weightAdapter.highlightPosition(position);
  }

  private void onWeightDialogShown(int selected, DialogInterface dialog) {
    ScrollCenterHelper.scrollToCenter(weightDialog.getRecyclerView(), selected);
    //Scroll after alert is displayed
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> scrollWeightList(selected), 350);
  }

  /**
   * The positive "back" button has no callback, so it only closes the alert and leaves the user on
   * the form; only the negative button leads to onInvalidDataContinue.
   */
  private void showInvalidDataAlert() {
    NotificationFactory.createBuilder(this)
      .title(R.string.personalinfo_alertinvaliddata)
      .content(R.string.personalinfo_alertinvaliddatamessage)
      .positiveText(R.string.personalinfo_alertactionback)
      .negativeText(R.string.personalinfo_alertactioncontinue)
      .onNegative((dialog, button) -> onInvalidDataContinue(dialog, button))
      .show();
  }

  /**
   * A null field is ignored. The keyboard is requested 100 ms after focus so the field is focused
   * when showSoftInput is called.
   */
  private void focusAndShowKeyboard(EditText editText) {
    if (editText == null) {
      return;
    }

    editText.requestFocus();

    //Show keyboard after a short delay
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> showSoftKeyboard(editText), 100);
  }

  public PersonalInfoActivity() {
  }

  /**
   * Plain explicit intent with no extras; the screen loads its data through the presenter.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, PersonalInfoActivity.class);
  }

  /**
   * Returns false, doing nothing, when no view has focus or the background already has it;
   * otherwise it hides the keyboard, clears focus, moves focus to the background and returns true.
   * That result decides whether onBackgroundTouch consumes the touch.
   */
  private boolean hideKeyboardAndClearFocus() {
    View view = getCurrentFocus();
    if (view == null || view == formLayout) {
      return false;
    }

    //Hide keyboard
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Clear focus
    view.clearFocus();

    //Focus background
    formLayout.requestFocus();

    return true;
  }

  /**
   * Called from onCreate before the presenter is bound, so the dialogs and adapter listeners exist
   * before any data reaches the view.
   */
  private void setupFormBehavior() {

    //Override back press
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (validateForm(false)) {
          saveForm();
          personalInfoPresenter.saveChanges();
          remove();
          getOnBackPressedDispatcher().onBackPressed();
        } else {
          warningAlertsPending = false;
          showInvalidDataAlert();
        }
      }
    });

    // With touch exploration on, hints keep their case and the birth year, email, identification
    // number, language and residence labels follow the field text. Otherwise the hints are
    // upper-cased and no label listeners are set; weight and height get none in either branch.
    AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
    if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
      birthYearEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldbirthyearplaceholder));
      weightEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldweightplaceholder));
      heightEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldheightplaceholder));
      emailEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldemailplaceholder));
      identificationNumberEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldidentificationnumberplaceholder));
      preferredLanguageEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldpreferredlanguageplaceholder));
      permanentResidenceEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldpermanentresidenceplaceholder));
      birthYearEditTextLayout.setOnTextChangedListener(i -> updateBirthYearLabel(i));
      emailEditTextLayout.setOnTextChangedListener(i -> updateEmailLabel(i));
      identificationNumberEditTextLayout.setOnTextChangedListener(i -> updateIdentificationNumberLabel(i));
      preferredLanguageEditTextLayout.setOnTextChangedListener(i -> updatePreferredLanguageLabel(i));
      permanentResidenceEditTextLayout.setOnTextChangedListener(i -> updatePermanentResidenceLabel(i));
    } else {
      birthYearEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldbirthyearplaceholder).toUpperCase());
      weightEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldweightplaceholder).toUpperCase());
      heightEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldheightplaceholder).toUpperCase());
      emailEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldemailplaceholder).toUpperCase());
      identificationNumberEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldidentificationnumberplaceholder).toUpperCase());
      preferredLanguageEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldpreferredlanguageplaceholder).toUpperCase());
      permanentResidenceEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.personalinfo_textfieldpermanentresidenceplaceholder).toUpperCase());
    }

    //Standard Buttons bevahiors
    emailEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboardAndClearFocus);
    identificationNumberEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboardAndClearFocus);
    permanentResidenceEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboardAndClearFocus);
    emailEditTextLayout.editText.setOnEditorActionListener(this::onEmailEditorAction);
    emailEditTextLayout.setOnFocusChangeListener(this::onEmailFocusChanged);
    identificationNumberEditTextLayout.editText.setOnEditorActionListener(this::onIdentificationNumberEditorAction);
    permanentResidenceEditTextLayout.editText.setOnEditorActionListener(this::onPermanentResidenceEditorAction);

    //Preferred language dialog
    preferredLanguageAdapter.setListener(this);
    CenterLayoutManager layoutManagerPreferredLanguage = new CenterLayoutManager(this);
    layoutManagerPreferredLanguage.setScrollSpeed(5f);
    // "Choose" calls showLanguage and cancelling the dialog calls saveLanguage; the negative
    // button has no callback of its own.
    preferredLanguageDialog = NotificationFactory.createBuilder(this).title(R.string.personalinfo_textfieldpreferredlanguagedialogheadline).positiveText(R.string.general_alertactionchoose).negativeText(R.string.general_alertactioncancel).onPositive(this::onPreferredLanguageDialogConfirmed).cancelListener(this::onPreferredLanguageDialogCancelled).adapter(preferredLanguageAdapter, layoutManagerPreferredLanguage).build();

    //Birth Year dialog
    birthYearAdapter.setListener(this);
    CenterLayoutManager layoutManagerBirthYear = new CenterLayoutManager(this);
    layoutManagerBirthYear.setScrollSpeed(5f);
    layoutManagerBirthYear.setScrollSpeed(5f);
    // Same wiring as the language dialog, with showBirthYear on choose and saveBirthYear on
    // cancel.
    birthYearDialog = NotificationFactory.createBuilder(this).title(R.string.personalinfo_textfieldbirthyearplaceholder).positiveText(R.string.general_alertactionchoose).negativeText(R.string.general_alertactioncancel).onPositive(this::onBirthYearDialogConfirmed).cancelListener(this::onBirthYearDialogCancelled).adapter(birthYearAdapter, layoutManagerBirthYear).build();

    //Weight dialog
    weightAdapter.setListener(this);
    CenterLayoutManager layoutManagerWeight = new CenterLayoutManager(this);
    layoutManagerWeight.setScrollSpeed(5f);
    // Weight picker: showWeight on choose, saveWeight on cancel.
    weightDialog = NotificationFactory.createBuilder(this).title(R.string.personalinfo_textfieldweightplaceholder).positiveText(R.string.general_alertactionchoose).negativeText(R.string.general_alertactioncancel).onPositive(this::onWeightDialogConfirmed).cancelListener(this::onWeightDialogCancelled).adapter(weightAdapter, layoutManagerWeight).build();

    //Height dialog
    heightAdapter.setListener(this);
    CenterLayoutManager layoutManagerHeight = new CenterLayoutManager(this);
    layoutManagerHeight.setScrollSpeed(5f);
    // Height picker: showHeight on choose, saveHeight on cancel.
    heightDialog = NotificationFactory.createBuilder(this).title(R.string.personalinfo_textfieldheightplaceholder).positiveText(R.string.general_alertactionchoose).negativeText(R.string.general_alertactioncancel).onPositive(this::onHeightDialogConfirmed).cancelListener(this::onHeightDialogCancelled).adapter(heightAdapter, layoutManagerHeight).build();
  }

  /**
   * Label is INVISIBLE, keeping its layout space, while the field is empty and VISIBLE as soon as
   * it holds any text. The four sibling methods below do the same for their own fields.
   */
  private void updateBirthYearLabel(TextInputLayout textInputLayout) {
    String value = textInputLayout.getEditText().getText().toString();

    birthYearEditTextLayout.editTextLabel.setVisibility(value.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  private void onWeightDialogConfirmed(MaterialDialog handler, DialogAction button) {
    personalInfoPresenter.showWeight();
  }

  private void onWeightDialogCancelled(DialogInterface dialog) {
    personalInfoPresenter.saveWeight();
  }

  private void onHeightDialogConfirmed(MaterialDialog handler, DialogAction button) {
    personalInfoPresenter.showHeight();
  }

  private void onHeightDialogCancelled(DialogInterface dialog) {
    personalInfoPresenter.saveHeight();
  }

  private void updateEmailLabel(TextInputLayout textInputLayout) {
    String value = textInputLayout.getEditText().getText().toString();

    emailEditTextLayout.editTextLabel.setVisibility(value.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  private void updateIdentificationNumberLabel(TextInputLayout textInputLayout) {
    String value = textInputLayout.getEditText().getText().toString();

    identificationNumberEditTextLayout.editTextLabel.setVisibility(value.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  private void updatePreferredLanguageLabel(TextInputLayout textInputLayout) {
    String value = textInputLayout.getEditText().getText().toString();

    preferredLanguageEditTextLayout.editTextLabel.setVisibility(value.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  private void updatePermanentResidenceLabel(TextInputLayout textInputLayout) {
    String value = textInputLayout.getEditText().getText().toString();

    permanentResidenceEditTextLayout.editTextLabel.setVisibility(value.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }

  private void onPreferredLanguageDialogConfirmed(MaterialDialog handler, DialogAction button) {
    personalInfoPresenter.showLanguage();
  }

  private void onPreferredLanguageDialogCancelled(DialogInterface dialog) {
    personalInfoPresenter.saveLanguage();
  }

  private void onBirthYearDialogConfirmed(MaterialDialog handler, DialogAction button) {
    personalInfoPresenter.showBirthYear();
  }

  private void onBirthYearDialogCancelled(DialogInterface dialog) {
    personalInfoPresenter.saveBirthYear();
  }

  /**
   * Sends a focus event from the title so accessibility services read it out; the null check
   * guards the delayed call from onCreate.
   */
  private void announceTitle() {
    if (null != titleTextView) {
      titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  /**
   * Only the first ACTION_DOWN on an unfocused field asks the presenter. For example, with editing
   * not allowed it returns true, the touch is swallowed and the field stays unfocused;
   * setEditable(true) later focuses it.
   */
  private boolean onIdentificationNumberTouch(View view, MotionEvent motionEvent) {
    if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      return !personalInfoPresenter.isEditAllowed(); //If edit is NOT allowed, return true = do not continue with touch
    }
    return false; // If already focused - pass on touch event
  }

  /**
   * Returning true on every event keeps the field from taking focus or opening the keyboard; only
   * an ACTION_DOWN while unfocused asks for the list, so one tap leads to one load. The birth
   * year, weight and height handlers below follow the same pattern.
   */
  private boolean onPreferredLanguageTouch(View view, MotionEvent motionEvent) {
    if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      personalInfoPresenter.loadLanguages();
    }
    return true; //We dont wanne touch
  }

  private boolean onBirthYearTouch(View view, MotionEvent motionEvent) {
    if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      personalInfoPresenter.loadBirthYears();
    }
    return true; //We dont wanne touch
  }

  private boolean onWeightTouch(View view, MotionEvent motionEvent) {
    if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      personalInfoPresenter.loadWeights();
    }
    return true; //We dont wanne touch
  }

  private boolean onHeightTouch(View view, MotionEvent motionEvent) {
    if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      personalInfoPresenter.loadHeights();
    }
    return true; //We dont wanne touch
  }

  private void scrollBirthYearList(int position) {
    birthYearAdapter.highlightPosition(position);
  }

  /**
   * Same show-then-highlight sequence as onPreferredLanguageDialogShown, for the birth year list.
   */
  private void onBirthYearDialogShown(int selected, DialogInterface dialog) {
    ScrollCenterHelper.scrollToCenter(birthYearDialog.getRecyclerView(), selected);
    //Scroll after alert is displayed
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> scrollBirthYearList(selected), 350);
  }

  /**
   * "Yes" on the email-public alert calls onEmailPublicEnabled; cancelling it calls
   * onEmailPublicDisabled.
   */
  private void onEmailPublicConfirmed(MaterialDialog handler, DialogAction button) {
    personalInfoPresenter.onEmailPublicEnabled();
  }

  private void onEmailPublicDeclined(DialogInterface dialog) {
    personalInfoPresenter.onEmailPublicDisabled();
  }

  private void scrollHeightList(int position) {
    heightAdapter.highlightPosition(position);
  }

  private void onHeightDialogShown(int selected, DialogInterface dialog) {
    ScrollCenterHelper.scrollToCenter(heightDialog.getRecyclerView(), selected);
    //Scroll after alert is displayed
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> scrollHeightList(selected), 350);
  }

  /**
   * Agreeing to the identification number usage alert calls enableEditing, and cancelling calls
   * disableEditing.
   */
  private void onIdentificationUsageAgreed(MaterialDialog handler, DialogAction button) {
    personalInfoPresenter.enableEditing();
  }

  private void onIdentificationUsageCancelled(DialogInterface dialog) {
    personalInfoPresenter.disableEditing();
  }

  /**
   * saveForm first stores whichever text fields pass. With warningAlertsPending set, warning
   * alerts open and this screen stays, with no saveChanges; otherwise changes are committed and
   * the activity finishes. For example, an invalid email plus a valid residence still saves the
   * residence before leaving.
   */
  private void onInvalidDataContinue(MaterialDialog handler, DialogAction button) {
    saveForm();
    if (warningAlertsPending) {
      startActivity(WarningAlertsActivity.createIntent(this));
    } else {
      personalInfoPresenter.saveChanges();
      finishAfterTransition();
    }
  }

  /**
   * The flag value 0 asks for the keyboard with no extra show flags; without an input method
   * service nothing happens.
   */
  private void showSoftKeyboard(EditText editText) {
    //Get InputManager
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    if (imm != null) {
      //Show keyboard
      imm.showSoftInput(editText, 0);
    }
  }

  private void scrollPreferredLanguageList(int position) {
    preferredLanguageAdapter.highlightPosition(position);
  }

  /**
   * Installing the show listener on each call makes the dialog scroll to the index from the latest
   * call, not from the first one.
   */
  @Override
  public void selectLanguage(int selected) {
    preferredLanguageDialog.setOnShowListener(dialog -> onPreferredLanguageDialogShown(selected, dialog));
    preferredLanguageDialog.show();
  }

  /**
   * A null height clears the field instead of showing stale text.
   */
  @Override
  public void showHeightValue(Height height) {
    heightEditTextLayout.editText.setText(height != null ? height.getDisplayText(this) : null);
  }

  /**
   * DONE is consumed after dropping focus and the keyboard; any other action returns false so the
   * platform handles it.
   */
  public boolean onPermanentResidenceEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {

      //Clear focus and hide keyboard
      hideKeyboardAndClearFocus();

      return true;
    }

    return false;
  }

  @Override
  public void selectBirthYear(int selected) {
    birthYearDialog.setOnShowListener(dialog -> onBirthYearDialogShown(selected, dialog));
    birthYearDialog.show();
  }

  /**
   * Validates only the three free-text fields, passing true for noErrorNotifications, and pushes
   * each passing value separately, so one bad field does not block the others. Picker values are
   * not read here because they reach the presenter through onSelectionChanged.
   */
  protected void saveForm() {
    boolean boolEmail = emailValidator.validate(true);
    boolean boolIdentificationNumber = identificationNumberValidator.validate(true);
    boolean boolPermanentResidence = permanentResidenceValidator.validate(true);

    if (boolEmail) {
      personalInfoPresenter.setEmail(emailEditTextLayout.editText.getText().toString());
    }

    if (boolIdentificationNumber) {
      personalInfoPresenter.setIdentificationNumber(identificationNumberEditTextLayout.editText.getText().toString());
    }

    if (boolPermanentResidence) {
      personalInfoPresenter.setPermanentResidence(permanentResidenceEditTextLayout.editText.getText().toString());
    }
  }

  /**
   * When the item's value is not the expected type, the presenter gets null; for example, a weight
   * item whose value is not a Weight clears the weight. An adapter matching none of the four is
   * ignored.
   */
  @Override
  public void onSelectionChanged(RadioButtonRecyclerViewAdapter adapter, AreaListItem item) {
    if (adapter == preferredLanguageAdapter) {
      if (item.getValue() instanceof Language) {
        personalInfoPresenter.setLanguage((Language) item.getValue());
      } else {
        personalInfoPresenter.setLanguage(null);
      }
    } else if (adapter == birthYearAdapter) {
      if (item.getValue() instanceof BirthYear) {
        personalInfoPresenter.setBirthYear(((BirthYear) item.getValue()).birthYear());
      } else {
        personalInfoPresenter.setBirthYear(null);
      }
    } else if (adapter == weightAdapter) {
      if (item.getValue() instanceof Weight) {
        personalInfoPresenter.setWeight(((Weight) item.getValue()).weight());
      } else {
        personalInfoPresenter.setWeight(null);
      }
    } else if (adapter == heightAdapter) {
      if (item.getValue() instanceof Height) {
        personalInfoPresenter.setHeight(((Height) item.getValue()).height());
      } else {
        personalInfoPresenter.setHeight(null);
      }
    }
  }

  @Override
  public void showBirthYears(List<AreaListItem> birthYears) {
    // Fills the birth year adapter with the presenter's items; the weight, height and language
    // variants below do the same for their adapters.
    birthYearAdapter.setItemsAndAlert(birthYears, true);
  }

  @Override
  public void selectWeight(int selected) {
    weightDialog.setOnShowListener(dialog -> onWeightDialogShown(selected, dialog));
    weightDialog.show();
  }

  /**
   * Every validator runs before the results are combined, so each field gets its own validate
   * call; chaining them with && directly would stop at the first failing field.
   */
  protected boolean validateForm(boolean noErrorNotifications) {
    boolean boolBirthYear = birthYearValidator.validate(noErrorNotifications);
    boolean boolWeight = weightValidator.validate(noErrorNotifications);
    boolean boolHeight = heightValidator.validate(noErrorNotifications);
    boolean boolEmail = emailValidator.validate(noErrorNotifications);
    boolean boolIdentificationNumber = identificationNumberValidator.validate(noErrorNotifications);
    boolean boolPermanentResidence = permanentResidenceValidator.validate(noErrorNotifications);

    return boolBirthYear && boolWeight && boolHeight && boolEmail && boolIdentificationNumber && boolPermanentResidence;
  }

  /**
   * Null picker values clear their field, while the strings are set as given; taxNumber fills the
   * identification number field.
   */
  @Override
  public void showPersonalInfo(BirthYear birthYear, Weight weight, Height height, String email, String taxNumber, Language language, String permanentResidence) {
    if (birthYear != null) {
      birthYearEditTextLayout.editText.setText(birthYear.getDisplayText(this));
    } else {
      birthYearEditTextLayout.editText.setText(null);
    }

    if (weight != null) {
      weightEditTextLayout.editText.setText(weight.getDisplayText(this));
    } else {
      weightEditTextLayout.editText.setText(null);
    }

    if (height != null) {
      heightEditTextLayout.editText.setText(height.getDisplayText(this));
    } else {
      heightEditTextLayout.editText.setText(null);
    }

    emailEditTextLayout.editText.setText(email);
    identificationNumberEditTextLayout.editText.setText(taxNumber);

    if (language != null) {
      preferredLanguageEditTextLayout.editText.setText(language.getName(this));
    } else {
      preferredLanguageEditTextLayout.editText.setText(null);
    }

    permanentResidenceEditTextLayout.editText.setText(permanentResidence);
  }

  @Override
  public void showWeights(List<AreaListItem> weights) {
    weightAdapter.setItemsAndAlert(weights, true);
  }

  /**
   * On losing focus, a valid email is passed on with false as the second argument, while the
   * editor-action path passes true.
   */
  public void onEmailFocusChanged(TextInputLayout textInputLayout, boolean focussed) {
    if (!focussed && emailValidator.validate(true)) {
      personalInfoPresenter.setEmailPublic(emailEditTextLayout.editText.getText().toString(), false);
    }
  }

  /**
   * On NEXT with an unchanged or invalid email, the action is consumed only when editing is not
   * allowed; otherwise focus moves on as usual. A changed, valid email is sent with true and the
   * action is consumed.
   */
  public boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      //Ask user to make Email public if the value has changed
      String email = emailEditTextLayout.editText.getText().toString();
      if (!personalInfoPresenter.isEmailChanged(email) || !emailValidator.validate(true)) {
        return !personalInfoPresenter.isEditAllowed();
      }
      personalInfoPresenter.setEmailPublic(emailEditTextLayout.editText.getText().toString(), true);

      return true;
    }

    return false;
  }

  /**
   * On NEXT, the keyboard closes and the language list is requested, which starts the language
   * picker instead of moving focus; the action is consumed.
   */
  public boolean onIdentificationNumberEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      //Clear focus and hide keyboard
      hideKeyboardAndClearFocus();
      personalInfoPresenter.loadLanguages();
      return true;
    }

    return false;
  }

  /**
   * Text size is min(default px, minimum px / fontScale). For example, with default 60 and minimum
   * 48: a scale of 1.0 gives 48, 0.8 gives 60, which hits the cap, and 1.5 gives 32. Using the
   * pixel unit keeps the system from scaling the result again.
   */
  @Override
  protected void onConfigChanged(Configuration config) {
    super.onConfigChanged(config);

    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
      Math.min(
        resourceHelper.getDimensionPixelSize(R.dimen.view_title_textSize_defaultAbsolutePx),
        resourceHelper.getDimensionPixelSize(R.dimen.view_title_textSize_minimumAbsolutePx) / config.fontScale
      ));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_personalinfo;
  }

  /**
   * Builds the screen's subcomponent around this activity, injects the fields above and stores the
   * component in the inherited presenter field.
   */
  @Override
  public void setupViews() {
    PersonalInfoActivityModule component = BaseApplication.getInstance().getAppComponent().personalInfoSubcomponent(new PersonalInfoActivityModule.Provider(this));
    component.inject(this);
    presenter = component;
  }

  @Override
  public void showHeights(List<AreaListItem> heights) {
    heightAdapter.setItemsAndAlert(heights, true);
  }

  /**
   * Ends the combined validity subscription created in showLoading.
   */
  @Override
  public void hideLoading() {
    validationSubscription.dispose();
  }

  /**
   * Each call creates fresh validators with localized messages, subscribes to their combined
   * validity and attaches the touch listeners.
   */
  @Override
  public void showLoading() {
    birthYearValidator = new FieldValidator(birthYearEditTextLayout.textInputLayout);
    birthYearValidator.add(new YearValidator(resourceHelper.getString(R.string.general_validationbirthyearformat)));

    weightValidator = new FieldValidator(weightEditTextLayout.textInputLayout);
    weightValidator.add(new WeightValidator(resourceHelper.getString(R.string.general_validationweightformat)));

    heightValidator = new FieldValidator(heightEditTextLayout.textInputLayout);
    heightValidator.add(new HeightValidator(resourceHelper.getString(R.string.general_validationheightformat)));

    emailValidator = new FieldValidator(emailEditTextLayout.textInputLayout);
    emailValidator.add(new EmailValidationRule(resourceHelper.getString(R.string.general_validationemailformat)));

    identificationNumberValidator = new FieldValidator(identificationNumberEditTextLayout.textInputLayout);
    identificationNumberValidator.add(new BirthNumberValidator(resourceHelper.getString(R.string.general_validationidentificationnumberformat)));

    permanentResidenceValidator = new FieldValidator(permanentResidenceEditTextLayout.textInputLayout);
    // Permanent residence is limited to 240 characters.
    permanentResidenceValidator.add(new MaxLengthValidator(240, resourceHelper.getString(R.string.general_validationpermanentresidencemaxlength)));

    // All six validity streams are merged into one value, and only changes of that value reach
    // onValidationChanged.
    validationSubscription = Observables.wrap(new CombinedValidation(birthYearValidator.observeValidity(), weightValidator.observeValidity(), heightValidator.observeValidity(), emailValidator.observeValidity(), identificationNumberValidator.observeValidity(), permanentResidenceValidator.observeValidity()).build()).distinctUntilChanged().subscribe(PersonalInfoActivity::onValidationChanged);

    //Touch listeners open the pickers and guard identification number editing
    identificationNumberEditTextLayout.editText.setOnTouchListener(this::onIdentificationNumberTouch);
    preferredLanguageEditTextLayout.editText.setOnTouchListener(this::onPreferredLanguageTouch);
    birthYearEditTextLayout.editText.setOnTouchListener(this::onBirthYearTouch);
    weightEditTextLayout.editText.setOnTouchListener(this::onWeightTouch);
    heightEditTextLayout.editText.setOnTouchListener(this::onHeightTouch);
  }

  @Override
  public void showBirthYearValue(BirthYear birthYear) {
    birthYearEditTextLayout.editText.setText(birthYear != null ? birthYear.getDisplayText(this) : null);
  }

  /**
   * Height picker counterpart of selectLanguage: rebinds the show listener to the new index, then
   * opens the dialog.
   */
  @Override
  public void selectHeight(int selected) {
    heightDialog.setOnShowListener(dialog -> onHeightDialogShown(selected, dialog));
    heightDialog.show();
  }

  /**
   * Agreeing calls enableEditing and cancelling calls disableEditing; the cancel button itself has
   * no callback.
   */
  @Override
  public void showEditWarning() {
    NotificationFactory.createBuilder(this)
      .title(R.string.personalinfo_alertidentificationnumberusage)
      .content(R.string.personalinfo_alertidentificationnumberusagemessage)
      .positiveText(R.string.general_alertactionagree)
      .negativeText(R.string.general_alertactioncancel)
      .onPositive((dialog, button) -> onIdentificationUsageAgreed(dialog, button))
      .cancelListener(dialog -> onIdentificationUsageCancelled(dialog))
      .show();
  }

  /**
   * A null language clears the field; otherwise its localized name is shown.
   */
  @Override
  public void showLanguageValue(Language language) {
    preferredLanguageEditTextLayout.editText.setText(language != null ? language.getName(this) : null);
  }

  @Override
  public void showWeightValue(Weight weight) {
    weightEditTextLayout.editText.setText(weight != null ? weight.getDisplayText(this) : null);
  }

  /**
   * Routes the on-screen back button through the dispatcher so it gets the same validate-and-save
   * callback as system back.
   */
  @OnClick(R.id.layout_personalinfo_back)
  public void onBack() {
    getOnBackPressedDispatcher().onBackPressed();
  }

  /**
   * Consumes ACTION_DOWN only when a field actually lost focus; other touches, and taps with
   * nothing to clear, pass through.
   */
  @OnTouch(R.id.layout_personalinfo)
  public boolean onBackgroundTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      return hideKeyboardAndClearFocus();
    }
    return false;

  }

  /**
   * Form behaviour is set up before bindView so the dialogs and listeners exist when the presenter
   * first reaches the view. The title is announced after a 750 ms delay.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(R.string.personalinfo_title);

    setupFormBehavior();

    personalInfoPresenter.bindView(this);

    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> announceTitle(), 750);
  }

  /**
   * Detaching the presenter after destruction stops it from calling back into this activity's
   * views.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();

    personalInfoPresenter.detachView();
  }

  /**
   * A valid form opens warning alerts without saving. An invalid form sets the pending flag, so
   * the alert's "continue" saves the valid text fields and then opens warning alerts.
   */
  @OnClick(R.id.button_personalinfo_warningalerts)
  public void onWarningAlerts() {

    if (validateForm(false)) {
      //Start warning alerts
      startActivity(WarningAlertsActivity.createIntent(this));
    } else {
      warningAlertsPending = true;
      showInvalidDataAlert();
    }
  }

  /**
   * "Yes" enables the public email and cancelling disables it; the "no" button has no callback.
   */
  @Override
  public void showEmailPublicSaved() {
    NotificationFactory.createBuilder(this)
      .title(R.string.personalinfo_alertemailpublic)
      .content(R.string.personalinfo_alertemailpublicmessage)
      .positiveText(R.string.general_alertactionyes)
      .negativeText(R.string.general_alertactionno)
      .onPositive((dialog, button) -> onEmailPublicConfirmed(dialog, button))
      .cancelListener(dialog -> onEmailPublicDeclined(dialog))
      .show();
  }

  @Override
  public void showLanguages(List<AreaListItem> languages) {
    preferredLanguageAdapter.setItemsAndAlert(languages, true);
  }

  /**
   * true focuses the identification number field and shows the keyboard after 100 ms; false drops
   * focus from whichever field holds it.
   */
  @Override
  public void setEditable(boolean enable) {
    if (enable) {
      //Focus Identification Number
      focusAndShowKeyboard(identificationNumberEditTextLayout.editText);
    } else {
      //Clear focus
      hideKeyboardAndClearFocus();
    }
  }
}
