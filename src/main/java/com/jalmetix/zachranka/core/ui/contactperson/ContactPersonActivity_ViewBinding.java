/*
 * The constructor looks up each required view of the contact editor, casts it, stores it in the
 * activity's fields and attaches debounced click handlers to the four click targets. Each click
 * target is kept so unbind can detach its listener. unbind reverses all of this, and it works only
 * once.
 */
package com.jalmetix.zachranka.core.ui.contactperson;

import android.view.View;
import android.widget.TextView;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the contact person editor's views and click targets; unbind clears them again.
 */
public class ContactPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ContactPersonActivity target;
  /**
   * Held only so unbind can remove the listeners from these views.
   */
  private View backView;
  private View pickView;
  private View saveView;
  private View deleteView;

  public ContactPersonActivity_ViewBinding(ContactPersonActivity target) {
    // Searches the whole window through the decor view, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ContactPersonActivity_ViewBinding(final ContactPersonActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_contactperson_title, "field 'titleTextView'", TextView.class);
    target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_contactperson_name, "field 'nameEditTextLayout'", EditTextLayout.class);
    target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_contactperson_phone, "field 'phoneEditTextLayout'", EditTextLayout.class);
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_contactperson_email, "field 'emailEditTextLayout'", EditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_contactperson_back, "method 'onBack'");
    backView = view;
    // Debounced, so a quick double tap does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    // One lookup serves both the field and the click handler; the same pattern is used for save
    // and delete.
    view = Utils.findRequiredView(source, R.id.button_contactperson_pick, "field 'pickButton' and method 'onPick'");
    target.pickButton = Utils.castView(view, R.id.button_contactperson_pick, "field 'pickButton'", AutoBackgroundButton.class);
    pickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contactperson_save, "field 'saveButton' and method 'onSave'");
    target.saveButton = Utils.castView(view, R.id.button_contactperson_save, "field 'saveButton'", AutoBackgroundButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contactperson_delete, "field 'deleteButton' and method 'onDelete'");
    target.deleteButton = Utils.castView(view, R.id.button_contactperson_delete, "field 'deleteButton'", AutoBackgroundButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelete();
      }
    });
  }

  @Override
  public void unbind() {
    ContactPersonActivity target = this.target;
    // this.target is read and cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.nameEditTextLayout = null;
    target.phoneEditTextLayout = null;
    target.emailEditTextLayout = null;
    target.pickButton = null;
    target.saveButton = null;
    target.deleteButton = null;

    // Every listener is removed before its reference is dropped, so the views no longer call the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
