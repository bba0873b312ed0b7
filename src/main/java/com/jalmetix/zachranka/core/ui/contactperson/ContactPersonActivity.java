/*
 * The presenter drives this form through the ContactPersonView methods. Taps on pick, save and
 * delete go to the presenter, and the presenter answers through fillContactForm,
 * setContactsEnabled, onContactsGranted or onContactsDenied, and finally showContact. Everything
 * the activity needs comes from a subcomponent that setupViews builds from the "contactPerson" and
 * "contactPersonPicker" extras. onCreate then registers the contacts picker, builds the form and
 * attaches the presenter, in that order. The contacts picker reads the provider directly and
 * passes the name, phone and current e-mail on to presenter.saveContact.
 */
package com.jalmetix.zachranka.core.ui.contactperson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import app.base.BaseAppCompatActivity;
import app.contact.ContactPersonPresenter;
import app.contact.ContactPersonView;
import app.main.BaseApplication;
import app.resources.ResourceHelper;
import butterknife.BindView;
import butterknife.OnClick;
import eu.jalmetix.notruf.R;
import formatting.PhoneFormatter;
import messages.NotificationFactory;
import validation.FieldValidator;
import validation.ValidatorsProvider;

/**
 * Edits one contact person: name, phone and an optional e-mail, which can also be taken from the
 * phone's contacts. It finishes with RESULT_OK and the edited contact under "contactPerson", or
 * with RESULT_OK and no contact when the user deletes it. The subclasses only set the title.
 */
public class ContactPersonActivity extends BaseAppCompatActivity implements ContactPersonView {

    @BindView(R.id.textview_contactperson_title)
    protected TextView titleTextView;
    @BindView(R.id.edittextlayout_contactperson_name)
    EditTextLayout nameEditTextLayout;
    @BindView(R.id.edittextlayout_contactperson_phone)
    EditTextLayout phoneEditTextLayout;
    @BindView(R.id.edittextlayout_contactperson_email)
    EditTextLayout emailEditTextLayout;
    @BindView(R.id.button_contactperson_pick)
    AutoBackgroundButton pickButton;
    @BindView(R.id.button_contactperson_save)
    AutoBackgroundButton saveButton;
    @BindView(R.id.button_contactperson_delete)
    AutoBackgroundButton deleteButton;

    /**
     * Set through ContactPersonActivityInjector and null until then; onCreate, setupLayout and the
     * click handlers read them.
     */
    ContactPersonPresenter presenter;
    ResourceHelper resourceHelper;
    ValidatorsProvider validators;

    /**
     * Created in setupLayout, so onSave depends on setupLayout having run.
     */
    private FieldValidator nameValidation;
    private FieldValidator phoneValidation;
    private FieldValidator emailValidation;

    /**
     * Registered in onCreate and launched only from onContactsGranted; its result arrives in
     * onContactPicked.
     */
    private ActivityResultLauncher<Void> contactPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contactperson;
    }

    @Override
    public void setupViews() {
        // Null when no contact was passed, which means a new contact is being created.
        ContactPerson contact = getIntent().getParcelableExtra("contactPerson");
        // Defaults to false when the extra is missing; it is handed to the module as the picker
        // flag.
        boolean picker = getIntent().getBooleanExtra("contactPersonPicker", false);

        ContactPersonSubcomponent component = BaseApplication.getInstance().getAppComponent()
                .contactPersonSubcomponent(new ContactPersonSubcomponent.ContactPersonModule(this, contact, picker));
        // resourceHelper, validators and presenter are read after this point, so inject must run
        // before setupLayout and presenter.attach.
        component.inject(this);
        this.component = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker must be registered before the activity is started.
        contactPicker = registerForActivityResult(new ActivityResultContracts.PickContact(), this::onContactPicked);
        // setupLayout reads the injected helpers and the bound layouts, and the presenter is
        // attached last so the form and its validators exist before it can call any view method.
        super.onCreate(savedInstanceState);
        setupLayout();
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached while the views are still bound, before the base class tears
        // the activity down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Hints and validation of the form. Delete is offered only for an existing contact.
     */
    protected void setupLayout() {
        nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldnameplaceholder));
        phoneEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldphoneplaceholder));
        emailEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldemailplaceholder));

        // Each FieldValidator is tied to one TextInputLayout, so its error shows on that field.
        nameValidation = new FieldValidator(nameEditTextLayout.textInputLayout);
        nameValidation.addAll(validators.contactNameRules());
        phoneValidation = new FieldValidator(phoneEditTextLayout.textInputLayout);
        phoneValidation.addAll(validators.phoneRules(false));
        emailValidation = new FieldValidator(emailEditTextLayout.textInputLayout);
        emailValidation.addAll(validators.emailRules());

        // Depends on whether the extra is present, not on the presenter. A new contact hides
        // Delete, and GONE also frees its space.
        deleteButton.setVisibility(getIntent().hasExtra("contactPerson") ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.layout_contactperson_back)
    public void onBack() {
        // No result is set here, so leaving this way gives the caller RESULT_CANCELED unless a
        // result was set earlier.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_contactperson_pick)
    public void onPick() {
        // Nothing opens yet; the presenter answers with onContactsGranted, which launches the
        // picker, or onContactsDenied.
        presenter.requestContactsPermission();
    }

    @OnClick(R.id.button_contactperson_save)
    public void onSave() {
        // All three run, so every invalid field shows its error at once. An empty e-mail is
        // allowed.
        boolean nameValid = nameValidation.validate(false);
        // The form shows a stored number grouped for display; it is checked as it will be stored.
        phoneEditTextLayout.editText.setText(PhoneFormatter.normalize(text(phoneEditTextLayout)));
        boolean phoneValid = phoneValidation.validate(false);
        String email = text(emailEditTextLayout);
        // The short-circuit skips the e-mail rules for an empty field. For example, name "Eva",
        // phone "" and e-mail "" give phoneValid false, so nothing is sent.
        boolean emailValid = email.isEmpty() || emailValidation.validate(false);
        if (nameValid && phoneValid && emailValid) {
            // The phone is read again after normalisation, and an empty e-mail is sent as null.
            presenter.updateContact(text(nameEditTextLayout), text(phoneEditTextLayout), email.isEmpty() ? null : email);
        }
    }

    @OnClick(R.id.button_contactperson_delete)
    public void onDelete() {
        // Only the positive action deletes; cancelling just closes the dialog.
        NotificationFactory.createBuilder(this)
                .content(R.string.contactperson_alertdeleteconfirm)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onDeleteConfirmed)
                .show();
    }

    private void onDeleteConfirmed(MaterialDialog dialog, DialogAction action) {
        // The presenter reports the outcome through showContact.
        presenter.clearContact();
    }

    /**
     * Ends the editor: a contact is handed back, null removes the one that was opened.
     */
    @Override
    public void showContact(ContactPerson contact) {
        // The Intent is always attached, so the caller receives non-null data and must check for
        // the extra itself.
        Intent data = new Intent();
        if (contact != null) {
            data.putExtra("contactPerson", contact);
        }
        setResult(Activity.RESULT_OK, data);
        finishAfterTransition();
    }

    @Override
    public void setContactsEnabled(boolean enabled) {
        // Hidden entirely, not just disabled, when the contacts picker is not offered.
        pickButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fillContactForm(String name, String phone, String email) {
        nameEditTextLayout.editText.setText(name);
        phoneEditTextLayout.editText.setText(phone);
        emailEditTextLayout.editText.setText(email);
        // This is the only place that re-enables save after showLoading.
        saveButton.setEnabled(true);
    }

    /**
     * Save waits until the form has been filled.
     */
    @Override
    public void showLoading() {
        saveButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Hides the keyboard but leaves save as it was.
        View focused = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && inputMethodManager != null) {
            // A null focus or a missing service skips hiding, because there is no window token to
            // use.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public void onContactsGranted() {
        // The PickContact contract takes no input, so null is passed.
        contactPicker.launch(null);
    }

    @Override
    public void onContactsDenied() {
        // Returns without a dialog while started is false. onContactPicked also ends up here on a
        // SecurityException.
        if (!started) {
            return;
        }
        NotificationFactory.createBuilder(this)
                .title(R.string.contactperson_alertcontactsdenied)
                .content(R.string.contactperson_alertcontactsdeniedmessage)
                .positiveText(R.string.general_alertactionok)
                .show();
    }

    @Override
    public void showContactSaved() {
        nameEditTextLayout.announceForAccessibility(resourceHelper.getString(R.string.contactperson_contacttaken));
    }

    /**
     * Takes the display name and the first phone number of the picked contact; the e-mail typed
     * so far stays.
     */
    private void onContactPicked(Uri contactUri) {
        // A null Uri comes back when the user cancels the picker, and nothing changes.
        if (contactUri == null) {
            return;
        }
        String name = null;
        String phone = null;
        // try-with-resources closes both cursors, including on the early return.
        try (Cursor contact = getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            // A contact that has disappeared or returns no rows leaves the form untouched.
            if (contact == null || !contact.moveToFirst()) {
                return;
            }
            // Column 0 is _ID and column 1 is DISPLAY_NAME, following the projection order.
            String id = contact.getString(0);
            name = contact.getString(1);
            // Phone data rows are matched by contact id and only the first number is taken. A
            // contact without a number still goes on with phone null.
            try (Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                if (phones != null && phones.moveToFirst()) {
                    phone = phones.getString(0);
                }
            }
        } catch (SecurityException e) {
            onContactsDenied();
            return;
        }
        String email = text(emailEditTextLayout);
        presenter.saveContact(name, phone, email.isEmpty() ? null : email);
    }

    private static String text(EditTextLayout layout) {
        // Trims the text and returns "" for null text, so "  Eva " becomes "Eva" and an untouched
        // field becomes "".
        return layout.editText.getText() != null ? layout.editText.getText().toString().trim() : "";
    }
}
