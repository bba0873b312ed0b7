/*
 * Creates a MaterialDialog builder with the app's dark-blue title, content and positive-button
 * colors, a white background and a red negative button.
 */
package messages;

import android.content.Context;

import eu.jalmetix.notruf.R;

public class NotificationFactory {

  public static com.afollestad.materialdialogs.MaterialDialog.Builder createBuilder(Context context) {
    return new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
            .titleColorRes(R.color.zachranka_darkblue)
            .contentColorRes(R.color.zachranka_darkblue)
            .backgroundColorRes(android.R.color.white)
            .positiveColorRes(R.color.zachranka_darkblue)
            .negativeColorRes(R.color.zachranka_red);
  }
}
