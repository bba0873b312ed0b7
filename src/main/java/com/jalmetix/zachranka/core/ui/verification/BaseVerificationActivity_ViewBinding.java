/*
 * Connects BaseVerificationActivity's views from the inflated layout, wires the back button's
 * click to onBack, and undoes both in unbind. The pager and the back button are required, so a
 * layout without them fails when binding. The toolbar and title are optional and may stay null,
 * which is why the activity checks them for null.
 */
package com.jalmetix.zachranka.core.ui.verification;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class BaseVerificationActivity_ViewBinding implements Unbinder {
  private BaseVerificationActivity target;

  private View backClickView;

  public BaseVerificationActivity_ViewBinding(final BaseVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.pager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager_verification, "field 'pager'", ViewPager2.class);
    target.toolbar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.layout_verification_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.textview_verification_title, "field 'titleTextView'", TextView.class);
    // The click goes through a debouncing listener, so rapid repeated taps call onBack only once.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_verification_back, "method 'onBack'");
    backClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BaseVerificationActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.toolbar = null;
    target.titleTextView = null;

    // The listener is removed so the detached view no longer calls into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
