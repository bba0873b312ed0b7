package com.jalmetix.zachranka.core.ui.contactperson;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import app.base.BaseAppCompatActivity;
import app.main.BaseApplication;
import app.resources.ResourceHelper;
import butterknife.BindView;
import butterknife.OnClick;
import eu.jalmetix.notruf.R;
import messages.NotificationFactory;
import validation.FieldValidator;
import validation.ValidatorsProvider;

/**
 * Edits one contact person: name, phone and an optional e-mail, optionally taken from the phone's
 * contacts. It finishes with RESULT_OK and the edited contact under "contactPerson", or with
 * RESULT_OK and no contact when the user deletes it. The subclasses only set the title.
 */
public class ContactPersonActivity extends BaseAppCompatActivity {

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

    ResourceHelper resourceHelper;
    ValidatorsProvider validators;

    private FieldValidator nameValidation;
    private FieldValidator phoneValidation;
    private FieldValidator emailValidation;

    private ActivityResultLauncher<Void> contactPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contactperson;
    }

    @Override
    public void setupViews() {
        ContactPersonSubcomponent component = BaseApplication.getInstance().getAppComponent()
                .contactPersonSubcomponent(new ContactPersonSubcomponent.ContactPersonModule(this));
        component.inject(this);
        presenter = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker must be registered before the activity is started.
        contactPicker = registerForActivityResult(new ActivityResultContracts.PickContact(), this::onContactPicked);
        super.onCreate(savedInstanceState);
        setupLayout();
    }

    /**
     * Fills the form from the "contactPerson" extra. Delete is offered only for an existing
     * contact, and picking from the phone's contacts only when "contactPersonPicker" is set.
     */
    protected void setupLayout() {
        ContactPerson contact = getIntent().getParcelableExtra("contactPerson");
        boolean pickerAllowed = getIntent().getBooleanExtra("contactPersonPicker", false);

        nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldnameplaceholder));
        phoneEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldphoneplaceholder));
        emailEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldemailplaceholder));

        nameValidation = new FieldValidator(nameEditTextLayout.textInputLayout);
        nameValidation.addAll(validators.contactNameRules());
        phoneValidation = new FieldValidator(phoneEditTextLayout.textInputLayout);
        phoneValidation.addAll(validators.phoneRules(false));
        emailValidation = new FieldValidator(emailEditTextLayout.textInputLayout);
        emailValidation.addAll(validators.emailRules());

        if (contact != null) {
            nameEditTextLayout.editText.setText(contact.name());
            phoneEditTextLayout.editText.setText(contact.phone());
            emailEditTextLayout.editText.setText(contact.email());
        }

        deleteButton.setVisibility(contact != null ? View.VISIBLE : View.GONE);
        pickButton.setVisibility(pickerAllowed ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.layout_contactperson_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_contactperson_pick)
    public void onPick() {
        contactPicker.launch(null);
    }

    @OnClick(R.id.button_contactperson_save)
    public void onSave() {
        // All three run, so every invalid field shows its error at once.
        boolean nameValid = nameValidation.validate(false);
        boolean phoneValid = phoneValidation.validate(false);
        String email = text(emailEditTextLayout);
        boolean emailValid = email.isEmpty() || emailValidation.validate(false);
        if (!nameValid || !phoneValid || !emailValid) {
            return;
        }

        Intent data = new Intent();
        data.putExtra("contactPerson", ContactPerson.create(text(nameEditTextLayout), text(phoneEditTextLayout), email.isEmpty() ? null : email));
        setResult(Activity.RESULT_OK, data);
        finishAfterTransition();
    }

    @OnClick(R.id.button_contactperson_delete)
    public void onDelete() {
        NotificationFactory.createBuilder(this)
                .content(R.string.contactperson_alertdeleteconfirm)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onDeleteConfirmed)
                .show();
    }

    private void onDeleteConfirmed(MaterialDialog dialog, DialogAction action) {
        // An OK result without a contact tells the caller to remove the one it opened.
        setResult(Activity.RESULT_OK, new Intent());
        finishAfterTransition();
    }

    /**
     * Copies the display name and the first phone number of the picked contact into the form.
     */
    private void onContactPicked(Uri contactUri) {
        if (contactUri == null) {
            return;
        }
        try (Cursor contact = getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (contact == null || !contact.moveToFirst()) {
                return;
            }
            String id = contact.getString(0);
            nameEditTextLayout.editText.setText(contact.getString(1));
            try (Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                if (phones != null && phones.moveToFirst()) {
                    phoneEditTextLayout.editText.setText(phones.getString(0));
                }
            }
        } catch (SecurityException e) {
            // Without access to the contacts the form stays as it was.
        }
    }

    private static String text(EditTextLayout layout) {
        return layout.editText.getText() != null ? layout.editText.getText().toString().trim() : "";
    }
}
