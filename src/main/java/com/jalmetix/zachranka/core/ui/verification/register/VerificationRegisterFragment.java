/*
 * Runs the name-and-phone registration form of the verification flow against a RegisterPresenter.
 * After injection in initViews, onViewCreated sets up hints and keyboard handling and then
 * attaches the presenter, which drives the screen through RegisterView callbacks. startValidation
 * builds the two field validators and a combined validity stream that toggles the Verify button,
 * fillForm restores saved values, and the loading, sound and alert calls reflect the request.
 * Submitting by button or by keyboard Done checks both fields plus the terms flag before calling
 * register. On completion, or when activation is needed, the entered values are handed to
 * VerificationActivity, which moves to the next step.
 */
package com.jalmetix.zachranka.core.ui.verification.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.base.ResultLauncher;
import app.rx.Observables;
import app.resources.ResourceHelper;

import observers.ListObserver;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

import registration.RegisterPresenter;
import registration.RegisterView;

import app.intent.ExternalIntents;

import validation.ValidatorsProvider;

import validity.CombinedValidation;

import io.reactivex.rxjava3.disposables.Disposable;

import validation.FieldValidator;

public class VerificationRegisterFragment extends BaseFragment implements RegisterView {

    @BindView(R.id.edittextlayout_verificationregister_name)
    EditTextLayout nameEditTextLayout;

    @BindView(R.id.edittextlayout_verificationregister_phone)
    EditTextLayout phoneEditTextLayout;

    @BindView(R.id.layout_verificationregister)
    RelativeLayout formLayout;

    @BindView(R.id.button_verificationregister_verify)
    AutoBackgroundButton verifyButton;

    @BindView(R.id.layout_verificationregister_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    @BindView(R.id.layout_verificationregister_checkboxtermsofuse)
    AnimatedCheckbox termsOfUseCheckbox;

    ExternalIntents registerRouter;

    RegisterPresenter presenter;

    ResourceHelper resourceProvider;

    ValidatorsProvider validatorsProvider;

    /**
     * Created in startValidation. disableInputs, enableInputs and isFormValid dereference both
     * validators, so fillForm, setTermsAccepted and submission need startValidation to have run
     * first.
     */
    private FieldValidator nameValidator;
    private FieldValidator phoneValidator;
    /**
     * Assigned in startValidation and disposed in unsubscribe; unsubscribe therefore has to come
     * after startValidation.
     */
    private Disposable validationSubscription;
    /**
     * Holds at most one player: playSound releases the previous one and onDestroyView releases the
     * last.
     */
    private MediaPlayer mediaPlayer;

    private ResultLauncher<Intent, ActivityResult> activityResultLauncher;

    // Validation is suspended while the form is filled programmatically
    private void disableInputs() {
        this.nameValidator.setEnabled(false);
        this.phoneValidator.setEnabled(false);
    }

    private void enableInputs() {
        this.nameValidator.setEnabled(true);
        this.phoneValidator.setEnabled(true);
    }

    /**
     * Returns true only when some view other than formLayout held focus. That view loses focus and
     * the keyboard, and formLayout takes focus so it will not count next time. Example: tapping
     * the background while the phone field is focused hides the keyboard and returns true; a
     * second tap finds formLayout focused and returns false.
     */
    private boolean hideKeyboard() {
        View currentFocusedView = this.getBaseActivity().getCurrentFocus();
        if (currentFocusedView != null && currentFocusedView != this.formLayout) {
            InputMethodManager manager = (InputMethodManager) this.getBaseActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getSystemService may return null; focus still moves to formLayout even then.
            if (manager != null) {
                manager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
            currentFocusedView.clearFocus();
            this.formLayout.requestFocus();
            return true;
        }
        return false;
    }

    private boolean handleTouch(MotionEvent event) {
        // Only ACTION_DOWN can consume the touch, and only when hideKeyboard actually did
        // something; otherwise the event continues through normal handling.
        return event.getAction() == MotionEvent.ACTION_DOWN && this.hideKeyboard();
    }

    private void setupViews() {

        this.activityResultLauncher = ResultLauncher.create(this);

        AccessibilityManager accessibilityManager = (AccessibilityManager) this.getBaseActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration on, hints keep their normal case and the labels follow the text
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            this.nameEditTextLayout.textInputLayout.setHint(this.resourceProvider.getString(R.string.verificationregister_textfieldnameplaceholder));
            this.phoneEditTextLayout.textInputLayout.setHint(this.resourceProvider.getString(R.string.verificationregister_textfieldphoneplaceholder));

            // Each text change shows the field's label only while the field holds text; see
            // updateNameLabel.
            this.nameEditTextLayout.setOnTextChangedListener(this::updateNameLabel);
            this.phoneEditTextLayout.setOnTextChangedListener(this::updatePhoneLabel);

        } else {
            // Default case: uppercased hints and no label listeners, so editTextLabel visibility
            // is not changed here.
            this.nameEditTextLayout.textInputLayout.setHint(this.resourceProvider.getString(R.string.verificationregister_textfieldnameplaceholder).toUpperCase());
            this.phoneEditTextLayout.textInputLayout.setHint(this.resourceProvider.getString(R.string.verificationregister_textfieldphoneplaceholder).toUpperCase());
        }

        // Keyboard callbacks from both edit texts go to hideKeyboard; only the phone field handles
        // the IME Done action.
        this.nameEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        this.phoneEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        this.phoneEditTextLayout.editText.setOnEditorActionListener(this::onEditorAction);
    }

    private void updateNameLabel(TextInputLayout textInputLayout) {
        // Empty text gives INVISIBLE, which keeps the label's space in the layout. Example: ""
        // hides the label and "A" shows it.
        this.nameEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePhoneLabel(TextInputLayout textInputLayout) {
        this.phoneEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    public static VerificationRegisterFragment newInstance() {
        return new VerificationRegisterFragment();
    }

    private void submitRegistration() {
        // Both fields are sent as typed, with no trimming or formatting here.
        this.presenter.register(this.nameEditTextLayout.editText.getText().toString(), this.phoneEditTextLayout.editText.getText().toString());
    }

    private void setVerifyButtonEnabled(boolean enabled) {
        // Only the look changes through setVisuallyDisabled; onSubmit still runs its own
        // isFormValid check before registering.
        this.verifyButton.setVisuallyDisabled(!enabled);
    }

    // Both fields are always validated so each one shows its own error state
    private boolean isFormValid(boolean focus) {
        // Parsed as (name & phone) && terms. Example: name invalid, phone valid and terms accepted
        // gives false & true = false, and isTermsAccepted is then not called.
        return this.nameValidator.validate(focus) & this.phoneValidator.validate(focus) && this.presenter.isTermsAccepted();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationregister;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
        // setupViews runs before attachView so hints and listeners exist before the presenter's
        // first callbacks, such as fillForm.
        this.presenter.attachView(this);
    }

    @OnTouch(R.id.layout_verificationregister)
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        // Touches on the outer form layout and on the content layout both dismiss the keyboard
        // through handleTouch.
        return this.handleTouch(event);
    }

    @OnTouch(R.id.layout_verificationregister_content)
    public boolean onContentTouch(View view, MotionEvent event) {
        return this.handleTouch(event);
    }

    @Override
    public void initViews() {

        // When the host's presenter is null nothing is injected; presenter, resourceProvider and
        // validatorsProvider stay null and setupViews would then fail.
        VerificationActivityComponent component = (VerificationActivityComponent) getBaseActivity().getPresenter();
        if (component != null) {
            component.registerSubcomponent(new VerificationRegisterComponent.VerificationRegisterModule(this)).inject(this);
        }

    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity) this.getActivity();
    }

    @Override
    public void showLoading() {
        // The button is made INVISIBLE rather than disabled, so it takes no taps while the spinner
        // shows; hideLoading restores both views.
        this.verifyButton.setVisibility(View.INVISIBLE);
        this.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.verifyButton.setVisibility(View.VISIBLE);
        this.loadingIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void fillForm(String name, String phone, boolean termsAccepted) {
        this.disableInputs();
        this.nameEditTextLayout.editText.setText(name);
        this.phoneEditTextLayout.editText.setText(phone);
        boolean shouldAnimate = false;
        // Restoring sets the checkbox without animation, while setTermsAccepted animates.
        this.termsOfUseCheckbox.setChecked(termsAccepted, shouldAnimate);
        this.enableInputs();
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is consumed. Any other action returns false and is left to the
        // system.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.hideKeyboard();
            // Validates with focus set to true; unlike onSubmit, this path reports no analytics.
            if (this.isFormValid(true)) {
                this.submitRegistration();
            }

            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.button_verificationregister_verify)
    public void onSubmit() {
        // Passes false where the keyboard path passes true; FieldValidator receives the flag
        // unchanged.
        if (this.isFormValid(false)) {
            // Analytics is reported only after validation passed, once for each accepted
            // submission.
            analytics.getOnboardingAnalytics().trackTermsOfUseAccepted();
            analytics.getOnboardingAnalytics().trackRegisterNumberClicked();
            this.hideKeyboard();
            this.submitRegistration();
        }

    }

    @OnClick(R.id.button_verificationregister_termsofuse)
    public void onTermsOfUseButton() {
        // Shows the terms text with an OK button only; acceptance is changed through
        // onTermsOfUseLayout.
        NotificationFactory.createBuilder(this.getBaseActivity()).title(R.string.verificationregister_alerttermsofusetitle).content(R.string.verificationregister_alerttermsofusemessage).positiveText(R.string.general_alertactionok).show();
    }

    @OnClick(R.id.layout_verificationregister_termsofuse)
    public void onTermsOfUseLayout() {
        // Only the presenter is told here; the checkbox changes when setTermsAccepted is called.
        this.presenter.toggleTermsOfUse();
    }

    @Override
    public void playSound(int resourceId) {
        // Any earlier sound is stopped and released first, so repeated calls never leave two
        // players held by this fragment.
        this.releaseMediaPlayer();
        this.mediaPlayer = MediaPlayer.create(this.getBaseActivity(), resourceId);
        // MediaPlayer.create returns null when the player cannot be created; nothing plays in that
        // case.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }

    }

    private void releaseMediaPlayer() {
        if (this.mediaPlayer != null) {
            // Playback is stopped if running, then reset and release free the player; nulling the
            // field makes later calls no-ops.
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

    }

    @Override
    public void onRegistrationCompleted() {
        // The entered name and phone are passed to the activity and saved there, and only then is
        // the result step shown.
        if (this.nameEditTextLayout.editText.getText() != null && this.phoneEditTextLayout.editText.getText() != null) {
            String name = this.nameEditTextLayout.editText.getText().toString();
            String phone = this.phoneEditTextLayout.editText.getText().toString();
            ((VerificationActivity)this.getBaseActivity()).setRegistrationData(name, phone);
            ((VerificationActivity)this.getBaseActivity()).saveRegistrationData();
            ((VerificationActivity)this.getBaseActivity()).showResultStep();
        }
    }

    @Override
    public void openActivation() {
        // Unlike onRegistrationCompleted, the data is only set, not saved, before the activation
        // step is shown.
        if (this.nameEditTextLayout.editText != null && this.phoneEditTextLayout.editText != null && this.nameEditTextLayout.editText.getText() != null && this.phoneEditTextLayout.editText.getText() != null) {
            String name = this.nameEditTextLayout.editText.getText().toString();
            String phone = this.phoneEditTextLayout.editText.getText().toString();
            ((VerificationActivity)this.getBaseActivity()).setRegistrationData(name, phone);
            ((VerificationActivity)this.getBaseActivity()).showActivateStep();
        }
    }

    @Override
    public void setTermsAccepted(boolean termsAccepted) {
        this.termsOfUseCheckbox.setChecked(termsAccepted, true);
        // The button state is recomputed here because the validity stream in startValidation emits
        // only when field validity changes, not when terms change.
        this.setVerifyButtonEnabled(this.isFormValid(true));
    }

    @Override
    public void unsubscribe() {
        // Ends the subscription made in startValidation; the Verify button then stops following
        // field validity.
        this.validationSubscription.dispose();
    }

    @Override
    public void startValidation() {
        this.nameValidator = new FieldValidator(this.nameEditTextLayout.textInputLayout);
        this.nameValidator.addAll(this.validatorsProvider.nameRules());
        this.phoneValidator = new FieldValidator(this.phoneEditTextLayout.textInputLayout);
        this.phoneValidator.addAll(this.validatorsProvider.phoneRules(false));
        // Merges the name and phone validity streams into one combined stream.
        CombinedValidation validationsObservable = new CombinedValidation(this.nameValidator.observeValidity(), this.phoneValidator.observeValidity());
        final VerificationRegisterFragment self = this;
        // distinctUntilChanged drops repeated equal results, so the button only updates when the
        // combined value flips. Example: true, true, false produces updates for true and for
        // false.
        this.validationSubscription = Observables.wrap(validationsObservable.build()).distinctUntilChanged().subscribeWith(new ListObserver<Boolean>() {

            @Override
            public void onNext(Boolean valid) {
                // The terms flag is read from the presenter at each emission and combined with
                // field validity.
                VerificationRegisterFragment.setVerifyEnabled(self, valid && self.presenter.isTermsAccepted());
            }
        });
    }

    @Override
    public void showOutOfRegionAlert() {
        // Informational alert; OK only closes it.
        NotificationFactory.createBuilder(this.getBaseActivity()).title(R.string.verificationregister_alertoutofregion).content(R.string.verificationregister_alertoutofregionmessage).positiveText(R.string.general_alertactionok).show();
    }

    @Override
    public void showRegistrationFailureAlert() {
        NotificationFactory.createBuilder(this.getBaseActivity()).title(R.string.verificationregister_alertregistrationfailure).content(R.string.verificationregister_alertregistrationfailuremessage).positiveText(R.string.general_alertactionok).show();
    }

    @Override
    public void onDestroyView() {
        this.presenter.detachView();
        // The presenter is detached first, then any sound is freed before the base class tears the
        // view down.
        this.releaseMediaPlayer();
        super.onDestroyView();
    }

    /**
     * Called from the observer in startValidation; it forwards to setVerifyButtonEnabled.
     */
    static void setVerifyEnabled(VerificationRegisterFragment instance, boolean value) {
        instance.setVerifyButtonEnabled(value);
    }

}
