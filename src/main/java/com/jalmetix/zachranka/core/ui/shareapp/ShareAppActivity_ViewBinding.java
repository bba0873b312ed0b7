/*
 * Binds ShareAppActivity's title view and wires its four clickable views to onBack, onSendLink,
 * onAndroidLink and oniOSLink. Each clickable view is kept so unbind can remove its listener. The
 * constructor needs a view tree that contains every id, and unbind undoes all of it exactly once.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  private View backView;

  private View sendLinkView;

  private View androidLinkView;

  private View iosLinkView;

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain every
    // id bound here. The string names the field or method in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_shareapp_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shareapp_back, "method 'onBack'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_shareapp_sendlink, "method 'onSendLink'");
    sendLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_shareapp_androidlink, "method 'onAndroidLink'");
    androidLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAndroidLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_shareapp_ioslink, "method 'oniOSLink'");
    iosLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oniOSLink();
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    sendLinkView.setOnClickListener(null);
    sendLinkView = null;
    androidLinkView.setOnClickListener(null);
    androidLinkView = null;
    iosLinkView.setOnClickListener(null);
    iosLinkView = null;
  }
}
