/*
 * Code-entry step: the user types or receives a four-digit code, and the fragment validates it and
 * passes it to VerificationActivatePresenter. The presenter calls back through onCodeVerified,
 * showInvalidCode, fillCode and showInfo. The presenter's attach calls setupValidation, which
 * subscribes to the validator and switches the activate button's look; unsubscribe disposes that
 * subscription when the presenter detaches. The fragment is injected in initViews, the presenter
 * is attached in onViewCreated and detached in onDetach. A verified code makes the host
 * VerificationActivity save the registration data and move to the result page.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import eu.jalmetix.notruf.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import messages.NotificationFactory;

import app.resources.ResourceHelper;

import app.rx.Observables;

import io.reactivex.rxjava3.disposables.Disposable;

import validation.FieldValidator;

import validation2.FourDigitValidator;

import views.DetailFragment;

public class VerificationActivateFragment extends BaseFragment implements DetailFragment {

    @BindView(R.id.edittextlayout_verificationactivate_code) EditTextLayout codeEditTextLayout;
    @BindView(R.id.button_verificationactivate_activate) AutoBackgroundButton activateButton;
    @BindView(R.id.layout_verificationactivate) RelativeLayout formLayout;
    @BindView(R.id.textview_verificationactivate_headline) TextView headlineTextView;
    @BindView(R.id.textview_verificationactivate_info) TextView infoTextView;

    ResourceHelper resources;

    VerificationActivatePresenter presenter;
    private Disposable validationSubscription;
    private FieldValidator codeValidator;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupCodeField();
        presenter.attach(this);
    }

    @Override
    public void setupValidation() {
        codeValidator = new FieldValidator(codeEditTextLayout.textInputLayout);
        codeValidator.add(new FourDigitValidator(resources.getString(R.string.general_validationregistrationcodeformat)));

        // distinctUntilChanged passes on only changes in validity, so the button is updated only
        // when the code flips between valid and invalid.
        validationSubscription = Observables.wrap(codeValidator.observeValidity())
                                            .distinctUntilChanged()
                                            .subscribe(valid -> setActivateEnabled((boolean) valid));
    }

    private void setupCodeField() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getBaseActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With touch exploration on, the hint keeps its normal case and a separate label appears
        // only while text is present; otherwise the hint is upper-cased.
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            codeEditTextLayout.textInputLayout.setHint(resources.getString(R.string.verificationactivate_textfieldcodeplaceholder));
            codeEditTextLayout.setOnTextChangedListener(this::updateLabelVisibility);
        } else {
            codeEditTextLayout.textInputLayout.setHint(resources.getString(R.string.verificationactivate_textfieldcodeplaceholder).toUpperCase());
        }
        // When the keyboard is dismissed from the field, focus is dropped too.
        codeEditTextLayout.editText.setOnKeyboardListener(() -> hideKeyboardAndClearFocus());
        codeEditTextLayout.editText.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void initViews() {
        // Injection is skipped when the activity has no component.
        VerificationComponent component = (VerificationActivityComponent) getBaseActivity().getComponent();
        if (component != null) {
            component.activateSubcomponent(new VerificationActivateComponent.VerificationActivateModule(this)).inject(this);
        }
    }

    private void updateLabelVisibility(TextInputLayout layout) {
        // When the field is empty the label becomes INVISIBLE rather than GONE, so its space in
        // the layout stays reserved.
        codeEditTextLayout.editTextLabel.setVisibility(layout.getEditText()
                                                             .getText()
                                                             .toString()
                                                             .isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume checks the clipboard for a code again and refreshes the info text.
        presenter.prefillFromClipboard();

        // The headline is announced to accessibility services 750 ms after resume;
        // announceHeadline skips it if the view has been unbound by then.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            announceHeadline();
        }, 750);
    }

    private void announceHeadline() {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Called by the presenter after it has marked the user registered. The host is cast to
     * VerificationActivity, which saves the name and phone before switching to the result page.
     */
    @Override
    public void onCodeVerified() {
        analytics.getOnboardingAnalytics().trackRegistrationResult(true);

        ((VerificationActivity) getBaseActivity()).saveRegistrationData();
        ((VerificationActivity) getBaseActivity()).showResultStep();
    }

    @Override
    public void showInvalidCode() {
        analytics.getOnboardingAnalytics().trackRegistrationResult(false);

        NotificationFactory.createBuilder(getBaseActivity())
                           .title(R.string.verificationactivate_alertinvalidcode)
                           .content(R.string.verificationactivate_alertinvalidcodemessage)
                           .positiveText(R.string.general_alertactionok)
                           .show();
    }

    /**
     * Goes back to step 0 or step 1 depending on reregistering; both show page 0.
     */
    @Override
    public void returnToRegister() {
        ((VerificationActivity) getBaseActivity()).showRegisterOrActivateStep();
    }

    @Override
    public void showResendCodeDialog() {
        NotificationFactory.createBuilder(getBaseActivity())
                           .title(R.string.verificationactivate_alertresendcode)
                           .content(R.string.verificationactivate_alertresendcodemessage)
                           .positiveText(R.string.general_alertactionyes)
                           .negativeText(R.string.general_alertactionno)
                           .onPositive(this::onResendConfirmed)
                           .show();
    }

    /**
     * Clearing the stored request date makes the pending code invalid; the presenter then sends
     * the view back to the register page.
     */
    private void onResendConfirmed(MaterialDialog dialog, DialogAction action) {
        presenter.resetRequestDate();
    }

    public static VerificationActivateFragment newInstance() {
        return new VerificationActivateFragment();
    }

    @OnClick(R.id.button_verificationactivate_activate) public void onActivate() {
        // Only a code that passes the unforced validation is tracked and submitted.
        if (isCodeValid(false)) {
            analytics.getOnboardingAnalytics().trackRegistrationActivateClicked();

            hideKeyboardAndClearFocus();
            submitCode();
        }
    }

    private void setActivateEnabled(boolean enabled) {
        activateButton.setVisuallyDisabled(!enabled);
    }

    private boolean isCodeValid(boolean force) {
        return codeValidator.validate(force);
    }

    private void submitCode() {
        presenter.verifyCode(codeEditTextLayout.editText.getText().toString());
    }

    /**
     * Touches on the content and on the background both end in handleTouch.
     */
    @OnTouch(R.id.layout_verificationactivate_content) public boolean onContentTouch(View view, MotionEvent event) {
        return handleTouch(event);
    }

    @OnTouch(R.id.layout_verificationactivate) public boolean onBackgroundTouch(View view, MotionEvent event) {
        return handleTouch(event);
    }

    private boolean handleTouch(MotionEvent event) {
        // Only ACTION_DOWN can be consumed, and only when focus was actually removed, so all other
        // touches pass through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboardAndClearFocus();
        }

        return false;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done hides the keyboard and validates with force. It returns true even for an invalid
        // code, so the keyboard action is always consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardAndClearFocus();

            if (isCodeValid(true)) {
                submitCode();
            }
            return true;
        }
        return false;
    }

    private boolean hideKeyboardAndClearFocus() {
        View currentFocus = getBaseActivity().getCurrentFocus();

        // Returns false when nothing has focus or the form itself has it, so there is nothing to
        // clear.
        if (currentFocus == null || currentFocus == formLayout) {
            return false;
        }

        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        currentFocus.clearFocus();

        // Focus moves to the form layout so no field stays focused; this also makes the next call
        // return false.
        formLayout.requestFocus();

        return true;
    }

    @Override
    public void fillCode(String code) {
        codeEditTextLayout.editText.setText(code);

        // A filled-in code that validates is submitted at once through onActivate, such as a code
        // from an SMS or the clipboard.
        if (isCodeValid(true)) {
            onActivate();
        }
    }

    @Override
    public void showInfo(String phone) {
        String info = resources.getFormattedString(R.string.verificationactivate_info, phone);
        // Bolds the first occurrence of the phone in the formatted text. For example, with info
        // "Code sent to +43 1" and phone "+43 1", characters 13 to 18 are bolded.
        int phoneStart = info.indexOf(phone);

        SpannableStringBuilder spannable = new SpannableStringBuilder(info);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), phoneStart, phoneStart + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        infoTextView.setText(spannable);
    }

    @Override
    public void unsubscribe() {
        // Called from the presenter's detachView while this view is attached.
        validationSubscription.dispose();
    }

    @Override
    public void onDetach() {
        // The presenter detaches before super.onDetach; that unregisters it from the event bus and
        // disposes the validation subscription.
        presenter.detachView();

        super.onDetach();
    }

    @OnClick(R.id.button_verificationactivate_resendcode) public void onResendCode() {
        presenter.confirmResend();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationactivate;
    }
}
