/*
 * Runs a screen for configuring DrameTec with a duration picker, two contact lists and
 * activate/deactivate buttons. Each user action is passed to the injected DrameTecPresenter.
 * onCreate calls setupLayout before attachView, so the adapters, result launchers and duration
 * dialog exist before any view method is called. Dialog-showing methods return early while the
 * inherited started flag is false. Contact detail results come back through contactLauncher and
 * become add, update or remove calls on the presenter. The extras written by createIntent are read
 * back by injectDependencies to build the DrameTecModule subcomponent.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;
import com.jalmetix.zachranka.core.ui.drametec.contactdetail.DrameTecContactDetailActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import javax.inject.Inject;

import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import app.deeplink.AppRegion;
import app.deeplink.Permission;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import eu.jalmetix.notruf.R;
import explanation.ExplanationTopic;
import formatting.GuardianFormatter;
import app.guardian.DrameTecPresenter;
import app.guardian.DrameTecView;
import items.AreaListItem;
import app.location2.LocationTracker;
import app.main.BaseApplication;
import messages.NotificationFactory;
import app.outing3.Outing2;
import ui.recycler.CustomItemAnimator;
import app.resources.ResourceHelper;
import app.suggestions.ScrollCenterHelper;
import org.threeten.bp.LocalDateTime;
import app.timeduration.TimeDuration;
import app.theme.ThemeAttributes;

/**
 * Screen for setting up and running the guardian angel mode. The presenter drives it through the
 * DrameTecView callbacks. One pair of scroll views and one pair of activate/deactivate
 * buttons are swapped depending on whether the mode is active.
 */
public abstract class BaseDrameTecActivity extends BaseAppCompatActivity implements DrameTecView, RadioButtonRecyclerViewAdapter.SelectionListener, DrameTecContactsAdapter.OnContactClickListener {

    @BindView(R.id.drametec_layout_permissionlocation) LinearLayout locationPermissionLayout;
    @BindView(R.id.drametec_textview_label_title) TextView titleTextView;
    @BindView(R.id.drametec_scrollview_active) NestedScrollView activeContentScrollView;
    @BindView(R.id.drametec_scrollview_inactive) NestedScrollView inactiveContentScrollView;
    /**
     * Bound to the drametec_layout_activeframe view. clearFocusAndHideKeyboard moves focus here
     * after clearing it and treats this view holding focus as nothing to clear.
     */
    @BindView(R.id.drametec_layout_activeframe) RelativeLayout inactiveContentLayout;
    @BindView(R.id.drametec_textview_label_enddate) TextView endDateInfoTextView;
    @BindView(R.id.drametec_textview_label_duration) TextView durationInfoTextView;
    /**
     * Its editText shows the refresh interval and opens the period dialog when touched.
     * setupLayout sets its hint style and label behaviour depending on touch exploration.
     */
    @BindView(R.id.drametec_edittextlayout_duration) EditTextLayout durationEditTextLayout;
    @BindView(R.id.drametec_layout_contacts) LinearLayout addContactButtonLayout;
    @BindView(R.id.drametec_imageview_addcontact) AutoImageView addContactButtonImageView;
    @BindView(R.id.drametec_textview_addcontact) TextView addContactButtonTextView;

    @BindView(R.id.drametec_loadingview) AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.drametec_textview_contactsempty) TextView contactsEmptyTextView;
    @BindView(R.id.drametec_textview_contactsinfoempty) TextView contactsInfoEmptyTextView;
    @BindView(R.id.drametec_recyclerview_contacts) RecyclerView contactsRecyclerView;
    @BindView(R.id.drametec_recyclerview_contactsinfo) RecyclerView contactsInfoRecyclerView;
    @BindView(R.id.drametec_button_activate) AutoBackgroundButton activateButton;
    @BindView(R.id.drametec_button_deactivate) AutoBackgroundButton deactivateButton;
    @BindView(R.id.drametec_button_info) AutoBackgroundButton infoButton;

    /**
     * Receives save, selection, location and contact calls. attachView is called in onCreate and
     * detachView in onDestroy.
     */
    @Inject DrameTecPresenter guardianPresenter;
    @Inject ResourceHelper resourceHelper;
    @Inject LocationTracker locationTracker;
    @Inject DrameTecContactsAdapter contactsAdapter;
    @Inject DrameTecContactsInfoAdapter contactsInfoAdapter;
    /**
     * Backs the list inside durationDialog. It reports choices back through onSelectionChanged,
     * which turns TimeDuration values into setSelectedTime calls.
     */
    @Inject RadioButtonRecyclerViewAdapter areaAdapter;
    /**
     * Built once in setupLayout and reused by every showPeriods call, so showPeriods needs
     * setupLayout to have run first.
     */
    private MaterialDialog durationDialog;

    /**
     * Both launchers are created in setupLayout. infoLauncher's result is ignored, and
     * contactLauncher's result goes to onContactResult.
     */
    private ResultLauncher<Intent, ActivityResult> infoLauncher;
    private ResultLauncher<Intent, ActivityResult> contactLauncher;

    /**
     * Adds no extras, so injectDependencies gets a null outing id, a null region and
     * displayWarning false.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DrameTecActivity.class);
    }

    public static Intent createIntent(Context context, Outing2 outing) {
        return createIntent(context, outing, false);
    }

    /**
     * The keys "outingId", "region" and "displayWarning" must match the ones injectDependencies
     * reads. A missing key becomes null, or false for displayWarning.
     */
    public static Intent createIntent(Context context, Outing2 outing, boolean displayWarning) {
        Intent intent = new Intent(context, DrameTecActivity.class);
        intent.putExtra("outingId", outing.getId());
        intent.putExtra("region", outing.sender);
        intent.putExtra("displayWarning", displayWarning);
        return intent;
    }

    @OnClick(R.id.drametec_button_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnTouch(R.id.drametec_layout_background)
    public boolean onBackgroundTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN is handled. Returning true consumes the touch when focus was actually
        // cleared; otherwise false lets the event carry on to other views.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return clearFocusAndHideKeyboard();
        }

        return false;
    }

    @OnClick(R.id.drametec_button_info)
    public void onInfo() {
        Intent intent = BaseExplanationActivity.createExplanationIntent(this, ExplanationTopic.GUARDIAN_ANGEL);
        // Opens the explanation screen. onInfoResult discards whatever it returns.
        infoLauncher.launchWithOptions(intent, BaseDrameTecActivity::onInfoResult, getActivity().getActivityHelper());
    }

    @OnClick(R.id.drametec_layout_contacts)
    public void onAddContact() {
        guardianPresenter.clearSelection();
    }

    @OnClick(R.id.drametec_button_activate)
    public void onActivate() {
        guardianPresenter.save();
    }

    @OnClick(R.id.drametec_button_deactivate)
    public void onDeactivate() {
        // Only the positive button reaches onDeactivateConfirmed, which asks the presenter to
        // reloadItems. Cancelling just closes the dialog.
        NotificationFactory.createBuilder(this)
                .title(R.string.drametec_alertdeactivationconfirm)
                .content(R.string.drametec_alertdeactivationconfirmmessage)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onDeactivateConfirmed)
                .show();
    }

    @OnClick(R.id.drametec_button_location)
    public void onLocationPermission() {
        guardianPresenter.requestAlwaysLocation();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The title size is the smaller of the headline size and the overline size divided by
        // fontScale, set in raw pixels. For example, overline 24px and headline 40px give 24px at
        // scale 1.0, 16px at 1.5, and 48 capped to 40px at 0.5.
        float maxTextSize = resourceHelper.getDimensionPixelSize2(R.dimen.typography_size_headline);
        float infoTextSize = resourceHelper.getDimensionPixelSize2(R.dimen.typography_size_overline);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(maxTextSize, infoTextSize / newConfig.fontScale));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.drametec_title);

        // setupLayout must run before attachView, because the presenter may call showPeriods,
        // showContacts and similar methods that use the adapters and dialog built there.
        setupLayout();

        guardianPresenter.attachView(this);

        // Uses the current thread's looper, or the main looper if there is none. After 750 ms the
        // title gets an accessibility focus event.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceTitle, 750);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching after super.onDestroy stops the presenter from calling into this view once it
        // is torn down.
        guardianPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        guardianPresenter.resume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drametec;
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void setLocationPermissionVisible(boolean visible) {
        // Passing true enables the activate button and clears its disabled look. Passing false
        // disables it and makes it look disabled. No permission layout visibility is changed here.
        activateButton.setVisuallyDisabled(!visible);
        activateButton.setEnabled(visible);
    }

    @Override
    public void setAddEnabled(boolean enabled) {
        // true shows the active scroll view and the deactivate button and hides the other pair;
        // false does the reverse. INVISIBLE keeps each pair's layout space, so swapping does not
        // shift the screen.
        activeContentScrollView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        inactiveContentScrollView.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
        activateButton.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
        deactivateButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showLocationRationale() {
        // No dialog is shown while started is false. Confirming leads to
        // onLocationRationaleConfirmed, which calls saveItem.
        if (!started) {
            return;
        }

        NotificationFactory.createBuilder(this)
                .title(R.string.drametec_alertoutingdata)
                .content(R.string.drametec_alertoutingdatamessage)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onLocationRationaleConfirmed)
                .show();
    }

    @Override
    public void requestPermission(Permission permission) {
        // Returns silently unless the activity is started and the permission needs background
        // access. Allowing calls requestLocation with the same permission.
        if (!started || !permission.isBackgroundRequired()) {
            return;
        }

        NotificationFactory.createBuilder(getActivity())
                .title(permission.getConsentTitleRes())
                .content(permission.getConsentMessageRes())
                .positiveText(R.string.general_alertactionallow)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((result, which) -> onPermissionConfirmed(permission, result, which))
                .show();
    }

    @Override
    public void showAllowedState(boolean displayWarning) {
        if (!started) {
            return;
        }

        // displayWarning picks the title and message variants for a foreign region. The dialog has
        // only an OK button and no follow-up action.
        NotificationFactory.createBuilder(this)
                .title(displayWarning ? R.string.drametec_alertactivationinfowithforeignregion : R.string.drametec_alertactivationinfo)
                .content(displayWarning ? R.string.drametec_alertactivationinfowithforeignregionmessage : R.string.drametec_alertactivationinfomessage)
                .positiveText(R.string.general_alertactionok)
                .show();
    }

    @Override
    public void showLocationDenied() {
        if (!started) {
            return;
        }

        // The settings button goes through openPermissionSettings for LOCATION_ALWAYS, which also
        // checks started again before launching anything.
        NotificationFactory.createBuilder(getActivity())
                .title(Permission.LOCATION_ALWAYS.getTitleRes())
                .content(Permission.LOCATION_ALWAYS.getRevokedMessageRes())
                .positiveText(R.string.general_alertactionsettings)
                .onPositive(this::onAlwaysLocationSettingsConfirmed)
                .negativeText(R.string.general_alertactioncancel)
                .show();
    }

    @Override
    public void showAlwaysLocationWarning(boolean displayAlwaysLocationWarning) {
        locationPermissionLayout.setVisibility(displayAlwaysLocationWarning ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectedContact(ContactPerson contact) {
        // The contact detail screen is opened with the flag true. Its result is handled by
        // onContactResult.
        Intent intent = DrameTecContactDetailActivity.createIntent(this, contact, true);
        contactLauncher.launchWithOptions(intent, this::onContactResult, getActivity().getActivityHelper());
    }

    @Override
    public void showRefreshInterval(TimeDuration refreshInterval) {
        // The same described text is written to both the editable field and the read-only label,
        // so both show the same interval.
        String refresh = refreshInterval.describe(this);
        durationEditTextLayout.editText.setText(refresh);
        durationInfoTextView.setText(refresh);
    }

    @Override
    public void setLoading(boolean loading) {
        // Starting a load hides both buttons. Ending it hides only the indicator; the buttons stay
        // hidden until setAddEnabled sets their visibility again.
        if (loading) {
            activateButton.setVisibility(View.INVISIBLE);
            deactivateButton.setVisibility(View.INVISIBLE);
        }
        loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showActivationError() {
        if (!started) {
            return;
        }

        NotificationFactory.createBuilder(this)
                .title(R.string.drametec_alertactivationerror)
                .content(R.string.drametec_alertactivationerrormessage)
                .positiveText(R.string.general_alertactionok)
                .show();
    }

    @Override
    public void showContacts(List<ContactPerson> contacts) {
        // For an empty list the adapter is not updated, so it keeps its previous contacts while
        // the list is hidden behind the empty text.
        if (contacts.isEmpty()) {
            contactsInfoRecyclerView.setVisibility(View.GONE);
            contactsInfoEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            contactsInfoAdapter.setContacts(contacts);

            contactsInfoRecyclerView.setVisibility(View.VISIBLE);
            contactsInfoEmptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDuration(LocalDateTime endTime) {
        // A null end time leaves the previous end date text in place.
        if (endTime != null) {
            String endDate = GuardianFormatter.format(endTime);
            endDateInfoTextView.setText(endDate);
        }
    }

    @Override
    public void showContactsAndMode(List<ContactPerson> contacts, boolean hasFreeContact) {
        // Same empty handling as showContacts, but for the editable contacts list. The add-contact
        // row is shown only when hasFreeContact is true.
        if (contacts.isEmpty()) {
            contactsRecyclerView.setVisibility(View.GONE);
            contactsEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            contactsAdapter.setContacts(contacts);

            contactsRecyclerView.setVisibility(View.VISIBLE);
            contactsEmptyTextView.setVisibility(View.GONE);
        }

        addContactButtonLayout.setVisibility(hasFreeContact ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPeriods(List<AreaListItem> periods, int index) {
        // Loads the periods before showing the dialog. The show listener captures index, so each
        // call re-targets the scroll and highlight.
        areaAdapter.setItemsAndAlert(periods, true);

        durationDialog.setOnShowListener(dialog -> onDurationDialogShown(index, dialog));
        durationDialog.show();
    }

    @Override
    public void onContactClicked(DrameTecContactsAdapter adapter, int position) {
        // Only clicks from the editable contacts adapter select a contact. Any other adapter is
        // ignored.
        if (adapter == contactsAdapter) {
            guardianPresenter.selectContact(position);
        }
    }

    @Override
    public void onSelectionChanged(RadioButtonRecyclerViewAdapter adapter, AreaListItem item) {
        // Items whose value is not a TimeDuration, or that come from another adapter, are ignored.
        if (adapter == areaAdapter && item.getValue() instanceof TimeDuration) {
            guardianPresenter.setSelectedTime((TimeDuration) item.getValue());
        }
    }

    protected boolean clearFocusAndHideKeyboard() {
        View focusedView = getActivity().getCurrentFocus();
        // Nothing to do when no view has focus or the frame already holds it. Returning false lets
        // onBackgroundTouch leave the touch unconsumed.
        if (focusedView == null || focusedView == inactiveContentLayout) {
            return false;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // Clearing focus and then requesting it on the frame keeps focus on a known, non-editing
        // view after the keyboard is hidden.
        focusedView.clearFocus();
        inactiveContentLayout.requestFocus();

        return true;
    }

    protected void setupLayout() {
        infoLauncher = ResultLauncher.create(this);
        contactLauncher = ResultLauncher.create(this);

        // Each list gets its own animator. Change animations are off, so rebinding items
        // after setContacts does not cross-fade them.
        SimpleItemAnimator itemAnimator = new CustomItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        SimpleItemAnimator infoItemAnimator = new CustomItemAnimator();
        infoItemAnimator.setSupportsChangeAnimations(false);

        // Only the editable list reports clicks. The info list has no click listener set here.
        contactsAdapter.setOnContactClickListener(this);

        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactsRecyclerView.setAdapter(contactsAdapter);
        contactsRecyclerView.setItemAnimator(itemAnimator);

        contactsInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactsInfoRecyclerView.setAdapter(contactsInfoAdapter);
        contactsInfoRecyclerView.setItemAnimator(infoItemAnimator);

        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With touch exploration on, the hint keeps its normal case and the separate label is
        // shown or hidden as the text changes. Otherwise the hint is uppercased using the default
        // locale and the label listener is not set.
        if (accessibilityManager != null &&
                accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            durationEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.drametec_textfielddurationplaceholder));
            durationEditTextLayout.setOnTextChangedListener(this::updateLabelVisibility);
        } else {
            durationEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.drametec_textfielddurationplaceholder).toUpperCase());
        }

        areaAdapter.setListener(this);

        CenterLayoutManager areasLayoutMan = new CenterLayoutManager(this);
        areasLayoutMan.setScrollSpeed(5.0F);

        // Built but not shown. The positive button calls onDurationChosen, which asks the
        // presenter to restoreTime; choices made inside the list already go through
        // onSelectionChanged.
        durationDialog = NotificationFactory.createBuilder(this)
                .title(R.string.drametec_textfielddurationplaceholder)
                .positiveText(R.string.general_alertactionchoose)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onDurationChosen)
                .adapter(areaAdapter, areasLayoutMan)
                .build();

        // The duration field opens the period dialog instead of accepting typed input (see
        // onDurationTouch).
        durationEditTextLayout.editText.setOnTouchListener(this::onDurationTouch);
        // Called last, so the tint is applied after every view above has been configured.
        applyTintColors();
    }

    /**
     * Tints the add-contact button with the theme's primary colour. Runs at the end of
     * setupLayout, so a subclass that overrides it repaints on top.
     */
    protected void applyTintColors() {
        int color = ThemeAttributes.resolveAttributeData(this, R.attr.colorPrimary);
        addContactButtonImageView.setTintColor(color);
        addContactButtonTextView.setTextColor(color);
    }

    private void announceTitle() {
        // Checked because the delayed call runs 750 ms after onCreate, when the view may no longer
        // be bound.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void updateLabelVisibility(TextInputLayout textInputLayout) {
        // Hides the label while the field is empty, since the hint already shows the same
        // placeholder text there, and shows it once text is present.
        boolean isEmpty = textInputLayout.getEditText().getText().toString().isEmpty();
        durationEditTextLayout.editTextLabel.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    protected void injectDependencies(DrameTecActivity activity) {
        // Reads the extras written by createIntent; missing keys give null ids and regions. The
        // built state is passed to the app component to create the DrameTecModule subcomponent,
        // which fills this activity's injected fields and is stored in the inherited component
        // field.
        Integer outingId = getIntent().hasExtra("outingId") ? (Integer) getIntent().getSerializableExtra("outingId") : null;
        AppRegion fromRegion = getIntent().hasExtra("region") ? (AppRegion) getIntent().getSerializableExtra("region") : null;
        boolean displayWarning = getIntent().getBooleanExtra("displayWarning", false);

        DrameTecModule.DrameTecModuleState state = new DrameTecModule.DrameTecModuleState(activity, outingId, fromRegion, displayWarning);
        DrameTecModule component = BaseApplication.getInstance().getAppComponent().drameTecSubcomponent(state);
        component.inject(activity);
        this.component = component;
    }

    private void onDeactivateConfirmed(MaterialDialog result, DialogAction index) {
        // The confirm dialog's positive action for deactivation triggers reloadItems.
        guardianPresenter.reloadItems();
    }

    private static void onInfoResult(ActivityResult result) {
        // Do nothing
    }

    private void onContactResult(ActivityResult result) {
        // A cancelled or failed result changes nothing. An OK result with a non-null contactPerson
        // extra adds or updates that contact. An OK result with no data or no such extra removes
        // the selected contact. An extra that is present but unparcels to null does nothing.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent intent = result.getData();
        if (intent != null && intent.hasExtra("contactPerson")) {
            ContactPerson contact = intent.getParcelableExtra("contactPerson");
            if (contact != null) {
                guardianPresenter.addOrUpdateContact(contact);
            }
        } else {
            guardianPresenter.removeSelectedContact();
        }
    }

    private void highlightArea(int position) {
        areaAdapter.highlightPosition(position);
    }

    private void onDurationDialogShown(int index, DialogInterface dialogInterface) {
        // Scrolls the chosen row to the centre first. The highlight follows 350 ms later on the
        // same looper choice as onCreate, after the scroll has had time to run.
        ScrollCenterHelper.scrollToCenter(durationDialog.getRecyclerView(), index);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> highlightArea(index), 350L);
    }

    private void onAlwaysLocationSettingsConfirmed(MaterialDialog builderResult, DialogAction index) {
        openPermissionSettings(Permission.LOCATION_ALWAYS);
    }

    private void onLocationRationaleConfirmed(MaterialDialog builderResult, DialogAction index) {
        guardianPresenter.saveItem();
    }

    private void onPermissionConfirmed(Permission permission, MaterialDialog result, DialogAction which) {
        guardianPresenter.requestLocation(permission);
    }

    private void openPermissionSettings(Permission permission) {
        if (!started) {
            return;
        }

        // The app-details settings intent is the fallback, used when the permission gives no
        // settings intent of its own.
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.parse("package:eu.jalmetix.notruf"));

        Intent intent = permission.getSettingsIntent(locationTracker);
        if (intent == null) {
            intent = settingsIntent;
        }

        // If the chosen intent has no handler, the app-details intent is tried next. If that also
        // fails, the exception is swallowed and nothing opens.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(settingsIntent);
            } catch (ActivityNotFoundException e2) {
                // Not much we can do here if we can't open the settings
            }
        }
    }

    private void onDurationChosen(MaterialDialog result, DialogAction index) {
        guardianPresenter.restoreTime();
    }

    private boolean onDurationTouch(View view, MotionEvent event) {
        // The options are loaded only on ACTION_DOWN while the field lacks focus. Always returning
        // true consumes every touch, so the field never gets focus or opens the keyboard from a
        // tap.
        if (!view.hasFocus() && event.getAction() == MotionEvent.ACTION_DOWN) {
            guardianPresenter.loadOptions();
        }

        return true;
    }
}
