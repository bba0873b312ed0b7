/*
 * Binds the contacts fragment's recycler, three buttons and description text from its root view,
 * and wires each button click to a fragment method. Each button view is kept in a field of its own
 * so that unbind can remove its click listener. Unbind also nulls every bound field on the
 * fragment and may run only once.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

public class OutingContactsFragment_ViewBinding implements Unbinder {
  private OutingContactsFragment target;

  private View addContactView;
  private View activateView;
  private View skipView;

  public OutingContactsFragment_ViewBinding(final OutingContactsFragment target,
      View source) {
    this.target = target;

    target.contactsRecycler = butterknife.internal.Utils.
        findRequiredViewAsType(source, R.id.recycler_outingcontacts_contacts, "field 'contactsRecycler'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method; castView then checks the type, and
    // the view is kept for unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingcontacts_addcontact, "field 'addContactButton' and method 'onAddContact'");
    target.addContactButton = butterknife.internal.Utils.castView(view, R.id.button_outingcontacts_addcontact, "field 'addContactButton'", AutoBackgroundButton.class);
    addContactView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a quick double tap starts one action.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddContact();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingcontacts_activate, "field 'activateButton' and method 'onActivate'");
    target.activateButton = butterknife.internal.Utils.castView(view, R.id.button_outingcontacts_activate, "field 'activateButton'", AutoBackgroundButton.class);
    activateView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivate();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingcontacts_skip, "field 'skipButton' and method 'onSkip'");
    target.skipButton = butterknife.internal.Utils.castView(view, R.id.button_outingcontacts_skip, "field 'skipButton'", AutoBackgroundButton.class);
    skipView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkip();
      }
    });
    target.descriptionTextView = butterknife.internal.Utils.
        findRequiredViewAsType(source, R.id.textview_outingcontacts_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OutingContactsFragment target = this.target;
    // target is nulled first, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsRecycler = null;
    target.addContactButton = null;
    target.activateButton = null;
    target.skipButton = null;
    target.descriptionTextView = null;

    // The anonymous listeners hold the fragment through target, so removing them releases that
    // reference from the button views.
    addContactView.setOnClickListener(null);
    addContactView = null;
    activateView.setOnClickListener(null);
    activateView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
