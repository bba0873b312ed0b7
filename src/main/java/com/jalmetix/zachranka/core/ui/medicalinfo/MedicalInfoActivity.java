/*
 * Edits the user's medical info: three free-text fields and a checkbox list, all backed by
 * MedicalInfoPresenter. The presenter pushes stored values in through showMedicalInfo and
 * showAlerts. Text edits go back through each field's FieldValidator stream to the presenter's
 * setters, checkbox changes go through onSelectionChanged, and onPause asks the presenter to save
 * if anything changed. onCreate must run setupForms before attach, so the adapter, listeners and
 * validators exist before the presenter first pushes data. A background touch or a field's
 * keyboard listener hides the soft keyboard and moves focus to the form layout.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;

import java.util.List;

import items.AreaListItem;

import app.main.BaseApplication;

import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;

import eu.jalmetix.notruf.R;

import explanation.ExplanationTopic;

import injection2.DataInjector;

import app.medical.MedicalInfoPresenter;
import app.medical.MedicalInfoView;

import app.medicalinfo.model.MedicalInfoItem;

import observers.ListObserver;

import app.resources.ResourceHelper;

import app.rx.Observables;

import validation.FieldValidator;

public class MedicalInfoActivity extends BaseAppCompatActivity implements MedicalInfoView, CheckboxRecyclerViewAdapter.SelectionListener {
    MedicalInfoPresenter medicalInfoPresenter;
    CheckboxRecyclerViewAdapter medicalInfoAdapter;
    ResourceHelper resources;
    /**
     * Created in setupForms, so showExplanationDialog only works once onCreate has run it.
     */
    private ResultLauncher<Intent, ActivityResult> explanationLauncher;
    @BindView(R.id.layout_medicalinfo) LinearLayout formLayout;
    @BindView(R.id.scrollview_medicalinfo) NestedScrollView formScrollView;
    @BindView(R.id.textview_medicalinfo_title) TextView titleTextView;
    @BindView(R.id.edittextlayout_medicalinfo_otherinfo) EditTextLayout otherInfoEditTextLayout;
    @BindView(R.id.edittextlayout_medicalinfo_nextofkininfo) EditTextLayout nextOfKinInfoEditTextLayout;
    @BindView(R.id.edittextlayout_medicalinfo_regularmedications) EditTextLayout regularMedicationsEditTextLayout;
    @BindView(R.id.recycler_medicalinfo) RecyclerView medicalInfoRecycler;
    /**
     * Each validator wraps one field's TextInputLayout; its validity stream is the trigger for
     * copying that field's text to the presenter.
     */
    private FieldValidator regularMedicationsValidator;
    private FieldValidator otherInfoValidator;
    private FieldValidator nextOfKinValidator;

    public static Intent createIntent(Context context) {
        return new Intent(context, MedicalInfoActivity.class);
    }

    /**
     * Sends a focus accessibility event so a screen reader moves to the title; the null check
     * covers a call after the views were unbound.
     */
    private void scrollTitleIntoView() {
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    protected void scheduleTitleScroll() {
        // Posts on the calling thread's looper, or on the main looper when the thread has none,
        // and waits 750 ms before focusing the title.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::scrollTitleIntoView, 750);
    }

    /**
     * Static and empty: the explanation result is ignored whatever it contains.
     */
    private static void onExplanationResult(ActivityResult result) {
        // nothing to do
    }

    @Override
    public void showExplanationDialog() {
        // Opens the DEAF explanation topic with the confirmation flag set to true.
        Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(this, ExplanationTopic.DEAF, true);
        explanationLauncher.launchWithOptions(intent, MedicalInfoActivity::onExplanationResult, getBaseActivity().getActivityHelper());
    }

    @Override
    public void showMedicalInfo(MedicalInfo medicalInfo) {
        this.regularMedicationsEditTextLayout.editText.setText(medicalInfo.regularMedications());
        this.otherInfoEditTextLayout.editText.setText(medicalInfo.other());
        this.nextOfKinInfoEditTextLayout.editText.setText(medicalInfo.nextOfKin());
        // After all three fields are filled, the form scrolls back to its top.
        this.formScrollView.fullScroll(View.FOCUS_UP);
    }

    public BaseAppCompatActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The title size is the second dimension divided by the font scale, capped by the first.
        // Example: a 60 px base and fontScale 1.5 give 40 px, and with a 36 px cap the title gets
        // 36 px. A fontScale below 1 enlarges the quotient, so the cap applies most there.
        float maxFontSize = resources.getDimensionPixelSize(2131100767);
        float size = resources.getDimensionPixelSize(2131100768) / newConfig.fontScale;
        float scaledSize = Math.min(maxFontSize, size);
        // Pixel units are not scaled by the system font scale, so the division above is the only
        // scaling applied.
        this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicalinfo;
    }

    @Override
    public void showAlerts(List<AreaListItem> alerts) {
        // Replaces the checkbox list with the items the presenter supplies.
        this.medicalInfoAdapter.setItems(alerts);
    }

    @Override
    public void setupViews() {
        // The subcomponent fills resources, adapter and presenter; the inherited presenter field
        // then holds the component itself.
        DataInjector component = BaseApplication.getInstance().getAppComponent().medicalInfoSubcomponent(new MedicalInfoActivitySubcomponent.MedicalInfoActivityModule(this));
        component.inject(this);
        presenter = component;
    }

    /**
     * Returns false without side effects when nothing is focused or the form layout already has
     * focus. Otherwise it hides the soft keyboard, clears the field's focus and moves focus to the
     * form layout. It then returns true, so a touch handler can consume the event.
     */
    protected boolean hideKeyboard() {
        View focusedView = getBaseActivity().getCurrentFocus();
        if (focusedView == null || focusedView == this.formLayout) {
            // nothing to do
            return false;
        }
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService may return null; focus is still moved in that case.
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        focusedView.clearFocus();
        this.formLayout.requestFocus();
        return true;
    }

    protected void setupForms() {
        this.explanationLauncher = ResultLauncher.create(this);

        // with touch exploration the hints keep their case and the labels follow the entered text
        AccessibilityManager manager = (AccessibilityManager) getBaseActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The accessible branch needs accessibility enabled and touch exploration on. Otherwise
        // the hints are shown in upper case and no label listeners are attached.
        if (manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            this.regularMedicationsEditTextLayout.textInputLayout.setHint(resources.getString(R.string.medicalinfo_textfieldregularmedicationsplaceholder));
            this.regularMedicationsEditTextLayout.setOnTextChangedListener(this::updateRegularMedicationsLabel);
            this.otherInfoEditTextLayout.textInputLayout.setHint(resources.getString(R.string.medicalinfo_textfieldotherinfoplaceholder));
            this.otherInfoEditTextLayout.setOnTextChangedListener(this::updateOtherInfoLabel);
            this.nextOfKinInfoEditTextLayout.textInputLayout.setHint(resources.getString(R.string.medicalinfo_textfieldnextofkinplaceholder));
            this.nextOfKinInfoEditTextLayout.setOnTextChangedListener(this::updateNextOfKinLabel);
        } else {
            this.regularMedicationsEditTextLayout.textInputLayout.setHint(resources.getString(R.string.medicalinfo_textfieldregularmedicationsplaceholder).toUpperCase());
            this.otherInfoEditTextLayout.textInputLayout.setHint(resources.getString(R.string.medicalinfo_textfieldotherinfoplaceholder).toUpperCase());
            this.nextOfKinInfoEditTextLayout.textInputLayout.setHint(resources.getString(R.string.medicalinfo_textfieldnextofkinplaceholder).toUpperCase());
        }

        // Each field is limited to 1000 characters and routes keyboard events to hideKeyboard.
        this.regularMedicationsEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        this.regularMedicationsEditTextLayout.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        this.otherInfoEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        this.otherInfoEditTextLayout.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        this.nextOfKinInfoEditTextLayout.editText.setOnKeyboardListener(this::hideKeyboard);
        this.nextOfKinInfoEditTextLayout.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        // The adapter reports checkbox changes to onSelectionChanged and draws no divider under
        // its last item.
        this.medicalInfoAdapter.setListener(this);
        this.medicalInfoAdapter.setHideLastDivider(true);
        this.medicalInfoRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        this.medicalInfoRecycler.setAdapter(this.medicalInfoAdapter);

        this.regularMedicationsValidator = new FieldValidator(this.regularMedicationsEditTextLayout.textInputLayout);
        // onNext fires for every validity value, true or false, and each time sends the field's
        // current text to the presenter, so validity does not gate the update.
        Observables.wrap(this.regularMedicationsValidator.observeValidity()).subscribe(new ListObserver<Boolean>() {
            @Override
            public void onNext(Boolean validated) {
                super.onNext(validated);

                MedicalInfoActivity.this.medicalInfoPresenter.setRegularMedications(MedicalInfoActivity.this.regularMedicationsEditTextLayout.editText.getText().toString());
            }
        });
        // The other two fields follow the same pattern; both validators are created before their
        // subscriptions.
        this.otherInfoValidator = new FieldValidator(this.otherInfoEditTextLayout.textInputLayout);
        this.nextOfKinValidator = new FieldValidator(this.nextOfKinInfoEditTextLayout.textInputLayout);
        Observables.wrap(this.otherInfoValidator.observeValidity()).subscribe(new ListObserver<Boolean>() {
            @Override
            public void onNext(Boolean validated) {
                super.onNext(validated);

                MedicalInfoActivity.this.medicalInfoPresenter.setOther(MedicalInfoActivity.this.otherInfoEditTextLayout.editText.getText().toString());
            }
        });

        Observables.wrap(this.nextOfKinValidator.observeValidity()).subscribe(new ListObserver<Boolean>() {
            @Override
            public void onNext(Boolean validated) {
                super.onNext(validated);

                MedicalInfoActivity.this.medicalInfoPresenter.setNextOfKin(MedicalInfoActivity.this.nextOfKinInfoEditTextLayout.editText.getText().toString());
            }
        });


    }

    /**
     * Shared by the three label updaters: INVISIBLE rather than GONE keeps the label's space, so
     * the field does not shift when the first character is typed or the last one removed.
     */
    private void updateRegularMedicationsLabel(TextInputLayout editText) {
        String enteredText = editText.getEditText().getText().toString();
        if (enteredText.isEmpty()) {
            this.regularMedicationsEditTextLayout.editTextLabel.setVisibility(View.INVISIBLE);
            return;
        }

        this.regularMedicationsEditTextLayout.editTextLabel.setVisibility(View.VISIBLE);
    }

    private void updateOtherInfoLabel(TextInputLayout editText) {
        String enteredText = editText.getEditText().getText().toString();
        if (enteredText.isEmpty()) {
            this.otherInfoEditTextLayout.editTextLabel.setVisibility(View.INVISIBLE);
            return;
        }

        this.otherInfoEditTextLayout.editTextLabel.setVisibility(View.VISIBLE);
    }

    private void updateNextOfKinLabel(TextInputLayout editText) {
        String enteredText = editText.getEditText().getText().toString();
        if (enteredText.isEmpty()) {
            this.nextOfKinInfoEditTextLayout.editTextLabel.setVisibility(View.INVISIBLE);
            return;
        }

        this.nextOfKinInfoEditTextLayout.editTextLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelectionChanged(CheckboxRecyclerViewAdapter adapter, AreaListItem item) {
        // The item's value is cast to MedicalInfoItem, so every item given to the adapter must
        // carry a value of that type or a ClassCastException follows.
        this.medicalInfoPresenter.onStateChanged((MedicalInfoItem) item.getValue(), item.isChecked());
    }

    @OnClick(R.id.layout_medicalinfo_back)
    public void onBack() {
        // Going through the dispatcher runs any registered back callbacks before the default back
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnTouch(R.id.layout_medicalinfo)
    public boolean onBackgroundTouch(View eventView, MotionEvent motionEvent) {
        // Only ACTION_DOWN can consume the gesture, and only when hideKeyboard actually moved
        // focus; every other action returns false.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboard();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.medicalinfo_title);
        setupForms();
        this.medicalInfoPresenter.attach(this);
        // Scheduled last, after the views are set up and the presenter has been attached.
        scheduleTitleScroll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, so the presenter stops updating this view.
        this.medicalInfoPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on each pause keeps edits when the user leaves or the app goes to the background,
        // not only when going back.
        this.medicalInfoPresenter.saveIfChanged();
    }
}
