/*
 * Edits one outing route point, a name with autocomplete suggestions and a date-time chosen
 * through a date dialog followed by a time dialog, then returns it as the activity result.
 * createIntent packs the point, optional date bounds and a delete flag into extras, and setupViews
 * reads them back into a RoutePointDetailModule used for injection. onCreate builds the form and
 * attaches the presenter, which drives the screen through the RoutePointDetailView callbacks and
 * receives save, delete, suggestion and date-time actions. The validity of both fields is merged
 * into one stream that sets the save button's look; dispose releases that subscription.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteSuggestionAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextLayout;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.main.BaseApplication;
import app.base.BaseAppCompatActivity;
import validity.CombinedValidation;
import eu.jalmetix.notruf.R;
import injection2.DataInjector;
import messages.NotificationFactory;
import app.rx.Observables;
import app.resources.ResourceHelper;
import routepoint.RoutePointDetailPresenter;
import routepoint.RoutePointDetailView;
import validation2.MinLengthValidator;
import app.suggestions.AutoCompleteSuggestion;
import app.theme.ThemeAttributes;
import validation.ValidatorsProvider;
import validation.FieldValidator;

public class OutingRoutePointDetailActivity extends BaseAppCompatActivity implements RoutePointDetailView {
    /**
     * extraData carries both the incoming point and the point returned by finishWithResult.
     */
    private static final String extraData = "outingRoutePoint";
    private static final String extraMinDate = "outingRoutePointMinDate";
    private static final String extraMaxDate = "outingRoutePointMaxDate";
    private static final String extraDeleteAllowed = "outingRoutePointDeleteAllowed";

    /**
     * Both validators are created in setupValidation; saveRoutePoint, validateForm, disableInputs
     * and enableInputs dereference them, so none of those may run earlier.
     */
    private FieldValidator nameValidation;
    private FieldValidator dateTimeValidation;
    /**
     * Assigned only in setupValidation and released in dispose.
     */
    private io.reactivex.rxjava3.disposables.Disposable subscription;

    @BindView(R.id.layout_outingroutepointdetail)
    LinearLayout formLayout;

    @BindView(R.id.edittextlayout_outingroutepointdetail_name)
    AutoCompleteTextLayout nameEditTextLayout;

    @BindView(R.id.edittextlayout_outingroutepointdetail_datetime)
    EditTextLayout dateTimeEditTextLayout;

    @BindView(R.id.textview_outingroutepointdetail_title)
    TextView titleTextView;

    @BindView(R.id.button_outingroutepointdetail_save)
    AutoBackgroundButton saveButton;

    @BindView(R.id.button_outingroutepointdetail_delete)
    AutoBackgroundButton deleteButton;

    RoutePointDetailPresenter presenter;

    ValidatorsProvider validators;

    ResourceHelper resourceHelper;

    /**
     * Not assigned in this class; it hides the delete button and helps decide whether an empty
     * date-time is rejected.
     */
    boolean isNew;
    /**
     * Read by setupForm and setupValidation; setupViews reads the extra into a local of the same
     * name, not into this field.
     */
    boolean deleteAllowed;

    /**
     * Only the delete flag is always written; a null point or bound leaves its extra out, and
     * setupViews reads an absent extra back as null. Bounds travel as Serializable values.
     */
    public static Intent createIntent(Context context, OutingRoutePointData data, org.threeten.bp.LocalDateTime minDate, org.threeten.bp.LocalDateTime maxDate, boolean deleteAllowed) {
        Intent intent = new Intent(context, OutingRoutePointDetailActivity.class);
        intent.putExtra(extraDeleteAllowed, deleteAllowed);

        if (data != null) {
            intent.putExtra(extraData, data);
        }
        if (minDate != null) {
            intent.putExtra(extraMinDate, minDate);
        }
        if (maxDate != null) {
            intent.putExtra(extraMaxDate, maxDate);
        }

        return intent;
    }

    /**
     * Returns true only when a view other than formLayout had focus, so onBackgroundTouch consumes
     * a touch only when it actually removed focus.
     */
    private boolean clearFormFocus() {
        View focusView = getCurrentFocus();
        if (focusView != null && focusView != formLayout) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }

            focusView.clearFocus();
            // Focus is parked on the container so it stays there instead of being given to another
            // field.
            formLayout.requestFocus();

            return true;
        }

        return false;
    }

    @Override
    public void setupViews() {
        // Get data
        OutingRoutePointData data = getIntent().hasExtra(extraData) ? getIntent().getParcelableExtra(extraData) : null;

        // getSerializableExtra returns null for a bound createIntent skipped, which keeps both
        // bounds optional.
        org.threeten.bp.LocalDateTime minDate = (org.threeten.bp.LocalDateTime) getIntent().getSerializableExtra(extraMinDate);
        org.threeten.bp.LocalDateTime maxDate = (org.threeten.bp.LocalDateTime) getIntent().getSerializableExtra(extraMaxDate);
        boolean deleteAllowed = getIntent().getBooleanExtra(extraDeleteAllowed, false);

        // Setup component
        DataInjector component = BaseApplication.getInstance().getAppComponent()
                .routePointDetailSubcomponent(new RoutePointDetailComponent.RoutePointDetailModule(this, data, minDate, maxDate, deleteAllowed));
        // Injection has to finish before onCreate's setupForm and presenter.attach, which use
        // presenter and resourceHelper without null checks.
        component.inject(this);

        // Stored on the inherited component field.
        this.component = component;
    }

    private void setupForm() {
        // Transitions
        setupTransitions();

        // Accessibility
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        // Hints are uppercased when no accessibility manager exists, it is off, or touch
        // exploration is off; only with touch exploration on are hints left as written and the
        // separate labels toggled on each text change.
        if (accessibilityManager == null || !accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            // Set uppercase hints
            nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfieldnameplaceholder).toUpperCase());
            dateTimeEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfielddatetimeplaceholder).toUpperCase());
        } else {
            // Use label for accessibility
            nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfieldnameplaceholder));
            dateTimeEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfielddatetimeplaceholder));

            nameEditTextLayout.setOnTextChangedListener(this::updateNameLabel);
            dateTimeEditTextLayout.setOnTextChangedListener(this::updateDateTimeLabel);
        }

        // Editor actions
        nameEditTextLayout.editText.setOnKeyboardListener(this::clearFormFocus);
        nameEditTextLayout.editText.setOnEditorActionListener(this::onNameEditorAction);

        // Picking a suggestion hands it to the presenter and then drops focus; each typed query is
        // forwarded, and results come back through setLoading and onSuggestionsLoaded.
        nameEditTextLayout.setSuggestionsListener(new AutoCompleteSuggestionAdapter.OnSuggestionListener() {
            @Override
            public void onSuggestionSelected(AutoCompleteSuggestionAdapter adapter, AutoCompleteSuggestion suggestion) {
                presenter.selectSuggestion(suggestion);
                clearFormFocus();
            }

            @Override
            public void onQueryChanged(AutoCompleteSuggestionAdapter adapter, String query) {
                presenter.onQueryChanged(query);
            }
        });

        // Clear date/time
        dateTimeEditTextLayout.setClearButtonMode(deleteAllowed ? 1 : 0);
        // A click on the end icon goes to clearDateTime.
        dateTimeEditTextLayout.setOnEndIconClickListener(this::clearDateTime);

        // Buttons
        deleteButton.setVisibility(isNew || !deleteAllowed ? View.GONE : View.VISIBLE);
    }

    private void announceTitle() {
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space in the layout, so the field does not move
     * when its first character is typed.
     */
    private void updateNameLabel(TextInputLayout view) {
        nameEditTextLayout.editTextLabel.setVisibility(view.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateDateTimeLabel(TextInputLayout view) {
        dateTimeEditTextLayout.editTextLabel.setVisibility(view.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Only calls with start true reach the presenter, and they pass a null date-time.
     */
    private void clearDateTime(TextInputLayout view, boolean start) {
        if (start) {
            presenter.setDateTime(null);
        }
    }

    /**
     * Only IME_ACTION_NEXT is consumed: focus leaves the name field and the presenter learns that
     * editing finished. Other actions return false, so default handling runs.
     */
    public boolean onNameEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            clearFormFocus();
            presenter.onEditingFinished();

            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.layout_outingroutepointdetail_back)
    public void onBack() {
        // Routing through the dispatcher lets any registered back callbacks run before the
        // activity finishes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_outingroutepointdetail_delete)
    public void onDelete() {
        // Only the positive button reaches presenter.delete, through onDeleteConfirmed; cancel
        // does nothing.
        NotificationFactory.createBuilder(this)
                .title(R.string.outingroutepointdetail_alertconfirmcontactdelete)
                .content(R.string.outingroutepointdetail_alertconfirmcontactdeletemessage)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onDeleteConfirmed)
                .show();
    }

    private void onDeleteConfirmed(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        presenter.delete();
    }

    /**
     * The name is checked silently again here; an invalid name goes to save as null, a valid one
     * as its text, or as an empty string when the Editable is null.
     */
    protected void saveRoutePoint() {
        boolean valid = nameValidation.validate(true);
        String name = nameEditTextLayout.editText.getText() != null ? nameEditTextLayout.editText.getText().toString() : "";

        presenter.save(valid ? name : null);
    }

    /**
     * Both validators always run, so each field can show its own error when silent is false. A
     * date-time that passes its field rules can still fail the presenter's check: the format error
     * is set unless silent, and false is returned even if the name was valid.
     */
    protected boolean validateForm(boolean silent) {
        boolean nameValid = nameValidation.validate(silent);
        boolean dateTimeValid = dateTimeValidation.validate(silent);

        if (dateTimeValid) {
            if (!presenter.isDateTimeValid()) {
                if (!silent) {
                    dateTimeEditTextLayout.textInputLayout.setError(resourceHelper.getString(R.string.general_validationoutingroutepointdatetimeformat));
                }

                return false;
            }
        }

        return nameValid && dateTimeValid;
    }

    @OnClick(R.id.button_outingroutepointdetail_save)
    public void onSave() {
        // Validation shows errors here; saveRoutePoint then checks the name again without showing
        // them.
        if (validateForm(false)) {
            saveRoutePoint();
        }
    }

    @OnTouch(R.id.layout_outingroutepointdetail)
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts; other actions and touches that removed no focus return false and
        // are not consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return clearFormFocus();
        }

        return false;
    }

    /**
     * Always returns true, so the field's own touch handling never runs and the date-time text is
     * never typed into. A first ACTION_DOWN on an unfocused field clears focus and tells the
     * presenter that editing finished.
     */
    private boolean onDateTimeTouch(View view, MotionEvent event) {
        if (!view.hasFocus() && event.getAction() == MotionEvent.ACTION_DOWN) {
            clearFormFocus();
            presenter.onEditingFinished();
        }

        return true;
    }

    /**
     * The null listener is replaced later by the callback passed to initialize in showDatePicker.
     */
    private DatePickerDialog createDatePickerDialog() {
        DatePickerDialog dialog = DatePickerDialog.newInstance(null);
        dialog.setVersion(DatePickerDialog.Version.VERSION_2);
        dialog.setAccentColor(ThemeAttributes.resolveAttributeData(this, R.attr.colorAccent));
        dialog.setCancelColor(ThemeAttributes.resolveAttributeData(this, R.attr.colorError));
        dialog.setCancelText(R.string.general_alertactioncancel);
        dialog.setOkText(R.string.general_alertactionok);
        dialog.vibrate(false);

        return dialog;
    }

    private TimePickerDialog createTimePickerDialog() {
        // The second argument selects 24-hour mode; showTimePicker sets the listener afterwards.
        TimePickerDialog dialog = TimePickerDialog.newInstance(null, true);
        dialog.setVersion(TimePickerDialog.Version.VERSION_2);
        dialog.setAccentColor(ThemeAttributes.resolveAttributeData(this, R.attr.colorAccent));
        dialog.setCancelColor(ThemeAttributes.resolveAttributeData(this, R.attr.colorError));
        dialog.enableSeconds(false);
        dialog.setCancelText(R.string.general_alertactioncancel);
        dialog.setOkText(R.string.general_alertactionok);
        dialog.vibrate(false);

        return dialog;
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void setupValidation() {
        // The date-time field gets a non-empty rule only for an existing point when deletion is
        // not allowed; in every other case an empty date-time passes.
        nameValidation = new FieldValidator(nameEditTextLayout.textInputLayout);
        nameValidation.addAll(validators.outingRoutePointNameRules());

        dateTimeValidation = new FieldValidator(dateTimeEditTextLayout.textInputLayout);
        if (!deleteAllowed) {
            if (!isNew) {
                dateTimeValidation.add(new MinLengthValidator(1, resourceHelper.getString(R.string.general_validationoutingroutepointdatetimeempty)));
            }
        }

        // distinctUntilChanged forwards a value only when it differs from the last one; combined
        // values true, true, false call setSaveEnabled twice, with true and then false.
        subscription = Observables.wrap(new CombinedValidation(nameValidation.observeValidity(), dateTimeValidation.observeValidity()).build())
                .distinctUntilChanged()
                .subscribe(this::setSaveEnabled);

        // The touch listener is installed here, after the validators exist, rather than in
        // setupForm.
        dateTimeEditTextLayout.editText.setOnTouchListener(this::onDateTimeTouch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupForm uses injected resourceHelper and the bound views, so it must follow
        // super.onCreate.
        setupForm();
        presenter.attach(this);

        final OutingRoutePointDetailActivity context = this;
        // Posts on the calling thread's looper, falling back to the main looper; the title gets an
        // accessibility focus event after 750 ms.
        Looper looper = android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper();
        new Handler(looper).postDelayed(new Runnable() {
            @Override
            public void run() {
                context.announceTitle();
            }
        }, 750);
    }

    @Override
    public void dispose() {
        // Needs setupValidation to have run first, since subscription is assigned only there.
        subscription.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is detached after the base teardown has run.
        presenter.detach();
    }

    @Override
    public void setLoading(boolean loading) {
        // runOnUiThread runs the update at once on the UI thread and posts it otherwise, so the
        // presenter may call this from any thread.
        OutingRoutePointDetailActivity context = this;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.showNameLoading(loading);
            }
        });
    }

    @Override
    public void onSuggestionsLoaded(List<AutoCompleteSuggestion> suggestions) {
        // Posted the same way as setLoading; showSuggestions skips the update if the views are
        // already unbound.
        OutingRoutePointDetailActivity context = this;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.showSuggestions(suggestions);
            }
        });
    }

    @Override
    public void showRoutePoint(String name, String dateTime) {
        // Both validators are off while the two texts are set and on again afterwards; setDateTime
        // below does not do this, so its text is validated.
        disableInputs();

        nameEditTextLayout.editText.setText(name);
        dateTimeEditTextLayout.editText.setText(dateTime);

        enableInputs();
    }

    @Override
    public void setDateTime(String dateTime) {
        dateTimeEditTextLayout.editText.setText(dateTime);
    }

    @Override
    public void showDatePicker(org.threeten.bp.LocalDateTime dateTime, org.threeten.bp.LocalDateTime minDate, org.threeten.bp.LocalDateTime maxDate) {
        DatePickerDialog dialog = createDatePickerDialog();
        if (minDate != null) {
            Calendar gregorianCalendar = Calendar.getInstance(TimeZone.getDefault());
            // toEpochSecond(...) is scaled by 1000 because setTimeInMillis takes milliseconds.
            gregorianCalendar.setTimeInMillis(minDate.toEpochSecond(org.threeten.bp.OffsetDateTime.now().getOffset()) * 1000L);
            dialog.setMinDate(gregorianCalendar);
        }

        if (maxDate != null) {
            Calendar gregorianCalendar = Calendar.getInstance(TimeZone.getDefault());
            gregorianCalendar.setTimeInMillis(maxDate.toEpochSecond(org.threeten.bp.OffsetDateTime.now().getOffset()) * 1000L);
            dialog.setMaxDate(gregorianCalendar);
        }

        int year = dateTime.getYear();
        // getMonthValue returns 1-12 while the picker counts months from 0, so March (3) becomes
        // 2.
        int month = dateTime.getMonthValue() - 1;
        int day = dateTime.getDayOfMonth();

        // The chosen date goes to showTimePicker together with the original dateTime and bounds.
        dialog.initialize((datePicker, selectedYear, selectedMonth, selectedDay) ->
                showTimePicker(dateTime, minDate, maxDate, datePicker, selectedYear, selectedMonth, selectedDay), year, month, day);
        dialog.show(getSupportFragmentManager(), "OutingRoutePointDetailDatePickerDialog");
    }

    /**
     * month is zero-based as the date picker reports it, hence month + 1 below. The initial time
     * comes from the original dateTime, not from the chosen day.
     */
    private void showTimePicker(org.threeten.bp.LocalDateTime dateTime, org.threeten.bp.LocalDateTime minDate, org.threeten.bp.LocalDateTime maxDate, DatePickerDialog datePicker, int year, int month, int day) {
        TimePickerDialog dialog = createTimePickerDialog();

        int hour = dateTime.getHour();
        int minute = dateTime.getMinute();
        dialog.setInitialSelection(hour, minute);

        org.threeten.bp.LocalDateTime startOfDay = org.threeten.bp.LocalDateTime.of(year, month + 1, day, 0, 0);
        int selectedMinuteOfDay = hour * 60 + minute;
        List<Timepoint> timepoints = new ArrayList();

        if (minDate != null || maxDate != null) {
            // Example: minDate 10:30 on the chosen day gives minMinutes -630, so minutes from 630
            // (10:30) are selectable; a minDate on an earlier day makes minMinutes positive and
            // opens the whole day. A missing minDate counts as 0.
            long minMinutes = minDate != null ? minDate.until(startOfDay, org.threeten.bp.temporal.ChronoUnit.MINUTES) : 0;
            // Example: maxDate 18:00 on the chosen day gives 1080, allowing minutes up to 18:00; a
            // missing maxDate allows every minute.
            long maxMinutes = maxDate == null ? Long.MAX_VALUE : startOfDay.until(maxDate, org.threeten.bp.temporal.ChronoUnit.MINUTES);

            // When neither bound is set the list stays empty and is passed to setSelectableTimes
            // as an empty array.
            for(long minuteOfDay = 0L; minuteOfDay < 1440L; ++minuteOfDay) {
                if (minuteOfDay >= -minMinutes && minuteOfDay <= maxMinutes) {
                    int minuteValue = (int)minuteOfDay;
                    timepoints.add(new Timepoint(minuteValue / 60, minuteValue % 60));
                }
            }

            // An initial time outside the allowed range is clamped to the nearest bound, e.g.
            // 08:15 (495) with the 10:30 minimum becomes 10:30.
            if ((long)selectedMinuteOfDay < -minMinutes) {
                int minuteValue = (int)(-minMinutes);
                dialog.setInitialSelection(minuteValue / 60, minuteValue % 60);
            }

            if ((long)selectedMinuteOfDay > maxMinutes) {
                int minuteValue = (int)maxMinutes;
                dialog.setInitialSelection(minuteValue / 60, minuteValue % 60);
            }
        }

        dialog.setOnTimeSetListener((timePicker, hourOfDay, minuteOfHour, second) ->
                onTimeSet(year, month, day, timePicker, hourOfDay, minuteOfHour, second));
        dialog.setSelectableTimes(timepoints.toArray(new Timepoint[0]));
        dialog.show(getSupportFragmentManager(), "OutingRoutePointDetailTimePickerDialog");
    }

    /**
     * The hour is clamped to 0-23 and the minute to 0-59, the seconds are ignored, and the
     * zero-based month is shifted back to 1-12 before reaching the presenter.
     */
    private void onTimeSet(int year, int month, int day, TimePickerDialog view, int hourOfDay, int minute, int second) {
        hourOfDay = Math.min(Math.max(hourOfDay, 0), 23);
        minute = Math.min(Math.max(minute, 0), 59);

        org.threeten.bp.LocalDateTime dateTime = org.threeten.bp.LocalDateTime.of(year, month + 1, day, hourOfDay, minute);
        presenter.setDateTime(dateTime);
    }

    @Override
    public void finishWithResult(OutingRoutePointData data) {
        Intent intent = new Intent();
        if (data != null) {
            intent.putExtra(extraData, data);
        }

        setResult(RESULT_OK, intent);
        finishAfterTransition();
    }

    private void disableInputs() {
        nameValidation.setEnabled(false);
        dateTimeValidation.setEnabled(false);
    }

    private void enableInputs() {
        nameValidation.setEnabled(true);
        dateTimeValidation.setEnabled(true);
    }

    /**
     * The null check covers UI updates posted by setLoading that run after the views were unbound;
     * showSuggestions guards the same way.
     */
    private void showNameLoading(boolean loading) {
        if (nameEditTextLayout == null) {
            return;
        }

        nameEditTextLayout.setLoading(loading);
    }

    private void showSuggestions(List<AutoCompleteSuggestion> suggestions) {
        if (nameEditTextLayout == null) {
            return;
        }

        nameEditTextLayout.setSuggestions(suggestions);
    }

    /**
     * Changes only the button's look; onSave validates on its own, whatever this state is.
     */
    private void setSaveEnabled(Boolean enabled) {
        saveButton.setVisuallyDisabled(!enabled);
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // The title size is the smaller of the normal h3 size and the max size divided by the font
        // scale, set in pixels; e.g. 24 px and 30 px at scale 1.5 give min(24, 20) = 20 px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceHelper.getDimension(R.dimen.basetext_h3_size), resourceHelper.getDimension(R.dimen.basetext_h3_maxsize) / configuration.fontScale));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outingroutepointdetail;
    }
}
