package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity;

import eu.jalmetix.notruf.R;

/**
 * The contact editor opened to add a next-of-kin contact. Choosing from the phone's contacts is
 * offered.
 */
public class NextOfKinContactDetailActivity extends ContactPersonActivity
{
    public static Intent createIntent(Context context)
    {
        return new Intent(context, NextOfKinContactDetailActivity.class).putExtra("contactPersonPicker", true);
    }

    @Override
    protected void setupLayout()
    {
        super.setupLayout();
        titleTextView.setText(R.string.nextofkincontacts_add);
    }
}
