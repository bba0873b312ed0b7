package com.jalmetix.zachranka.core.ui.nextofkincontactpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.main.BaseApplication;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivity;

import eu.jalmetix.notruf.R;

/**
 * Lets the user pick one of the next-of-kin contacts stored in the profile. The chosen contact
 * goes back to the caller under the "contactPerson" extra.
 */
public class NextOfKinContactPickerActivity extends NextOfKinContactsActivity
{
    public static final String EXTRA_CONTACT_PERSON = "contactPerson";

    public static Intent createIntent(Context context)
    {
        return new Intent(context, NextOfKinContactPickerActivity.class);
    }

    @Override
    public void setupViews()
    {
        BaseApplication.getInstance().getAppComponent()
            .nextOfKinContactPickerSubcomponent(new NextOfKinContactPickerComponent.NextOfKinContactPickerModule(this))
            .inject(this);
        titleTextView.setText(R.string.nextofkincontactpicker_title);
        addButton.setVisibility(View.GONE);
    }

    /**
     * A tapped contact is the pick: it is returned as the result and the screen closes.
     */
    @Override
    public void showContactDetails(ContactPerson contact)
    {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CONTACT_PERSON, contact));
        finish();
    }
}
