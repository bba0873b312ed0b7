/*
 * Binds the three views of one contact list row into the fields of an
 * OutingContactsAdapter.ViewHolder and clears them again on unbind. The constructor looks up each
 * view by id inside the row view and checks its type through ButterKnife's findRequiredViewAsType.
 * Unbind nulls every bound field and may run only once.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import eu.jalmetix.notruf.R;

public class OutingContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutingContactsAdapter.ViewHolder target;

  public OutingContactsAdapter$ViewHolder_ViewBinding(OutingContactsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.contactPersonLayout = butterknife.internal.Utils.
        findRequiredViewAsType(source, R.id.layout_itemoutingcontact_contactperson, "field 'contactPersonLayout'", ContactPersonLayout.class);
    target.buttonAddLayout = butterknife.internal.Utils.
        findRequiredViewAsType(source, R.id.layout_itemoutingcontact_buttonadd, "field 'buttonAddLayout'", RelativeLayout.class);
    target.addButton = butterknife.internal.Utils.
        findRequiredViewAsType(source, R.id.button_itemoutingcontact_add, "field 'addButton'", AutoBackgroundButton.class);
  }

  @Override
  public void unbind() {
    OutingContactsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactPersonLayout = null;
    target.buttonAddLayout = null;
    target.addButton = null;
  }
}
