package ui.textview;

import android.widget.TextView;

/**
 * One change of a TextView's text: the view and the text it holds after the change.
 */
public final class TextChangeEvent {
  private final TextView view;
  private final CharSequence text;

  public TextChangeEvent(TextView view, CharSequence text) {
    this.view = view;
    this.text = text;
  }

  public TextView view() {
    return view;
  }

  public CharSequence text() {
    return text;
  }
}
