/*
 * Subclasses the contact person screen to give it its own launch intent, shared-element
 * transitions and its own title, on top of the parent's layout setup.
 */
package com.jalmetix.zachranka.core.ui.drametec.contactdetail;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity;

import eu.jalmetix.notruf.R;

public class DrameTecContactDetailActivity extends ContactPersonActivity {
	/**
	 * Builds the launch intent. The picker flag is always added, but the contact extra is added
	 * only for a non-null contact, so a null contact means no extra at all.
	 */
	public static Intent createIntent(Context c, ContactPerson contactPerson, boolean contactPersonPicker) {
		Intent i = new Intent(c, DrameTecContactDetailActivity.class);
		i.putExtra("contactPersonPicker", contactPersonPicker);
		if (contactPerson != null) {
			i.putExtra("contactPerson", contactPerson);
		}
		return i;
	}

	@Override
	protected void setupLayout() {
		super.setupLayout();
		setupTransitions();
		titleTextView.setText(R.string.drametec_contactdetailtitle);
	}
}
