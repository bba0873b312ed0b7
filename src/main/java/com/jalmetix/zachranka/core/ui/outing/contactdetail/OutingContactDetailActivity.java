/*
 * Builds the launch intent for a contact-person screen and reuses the inherited contact-person
 * layout, adding transitions and an outing-specific title after the base setup.
 */
package com.jalmetix.zachranka.core.ui.outing.contactdetail;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity;

import eu.jalmetix.notruf.R;

public class OutingContactDetailActivity extends ContactPersonActivity {
    /**
     * showDelete is stored under the "contactPersonPicker" key, and a null contact adds no
     * "contactPerson" extra, so the screen opens for a new entry.
     */
    public static Intent newIntent(Context context, ContactPerson contact, boolean showDelete) {
        Intent intent = new Intent(context, OutingContactDetailActivity.class);
        intent.putExtra("contactPersonPicker", showDelete);
        if (contact != null)
            intent.putExtra("contactPerson", contact);
        return intent;
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();

        setupTransitions();
        // The title is set after super.setupLayout(), so this text replaces any title the base
        // setup writes.
        titleTextView.setText(R.string.outingcontactdetail_title);
    }
}
