/*
 * Returns the Binding that TextChangeBindings.create builds for the given TextView.
 */
package ui.textview;

import android.widget.TextView;

import binding.Binding;

public final class TextViewBinder {
  public static final Binding<TextChangeEvent> forView(TextView view) {
    return TextChangeBindings.create(view);
  }
}
