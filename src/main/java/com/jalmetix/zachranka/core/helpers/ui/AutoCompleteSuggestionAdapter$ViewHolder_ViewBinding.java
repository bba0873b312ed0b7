/*
 * Binds the three views of an autocomplete suggestion row into
 * AutoCompleteSuggestionAdapter.ViewHolder. The constructor looks up each view by id in the source
 * view and stores it in the holder's field. unbind nulls those fields and its own target
 * reference, and rejects a second call.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class AutoCompleteSuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AutoCompleteSuggestionAdapter.ViewHolder target;

  public AutoCompleteSuggestionAdapter$ViewHolder_ViewBinding(
      AutoCompleteSuggestionAdapter.ViewHolder target, View source) {
    this.target = target;

    // The descriptive string names the field in the error raised when the required view is missing
    // or has the wrong type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemautocompletesuggestion_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemautocompletesuggestion_subtitle, "field 'subtitleTextView'", TextView.class);
    target.separatorView = Utils.findRequiredView(source, R.id.view_itemautocompletesuggestion_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    AutoCompleteSuggestionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.separatorView = null;
  }
}
