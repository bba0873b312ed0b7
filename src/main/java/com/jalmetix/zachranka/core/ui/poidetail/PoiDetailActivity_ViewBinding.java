/*
 * The constructor must run on a view that contains all three ids, since each lookup throws
 * otherwise. unbind reverses every assignment and detaches the listener, and a second unbind
 * throws because target is already null.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the title and the list of PoiDetailActivity, plus the back row's click handler.
 */
public class PoiDetailActivity_ViewBinding implements Unbinder {
  private PoiDetailActivity target;

  /**
   * Held only so unbind can remove its listener, which captures the activity.
   */
  private View backView;

  public PoiDetailActivity_ViewBinding(final PoiDetailActivity activity, View source) {
    this.target = activity;

    activity.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poidetail_title, "field 'titleTextView'", TextView.class);
    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_poidetail, "field 'recycler'", RecyclerView.class);
    this.backView = Utils.findRequiredView(source, R.id.layout_poidetail_back, "method 'onBack'");
    this.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    PoiDetailActivity activity = this.target;
    // Nulling target before the fields is what makes a repeat call fail the check above.
    this.target = null;

    activity.titleTextView = null;
    activity.recycler = null;

    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
