package messages;

import android.content.Context;

import eu.jalmetix.notruf.R;

public class NotificationFactory {

  /**
   * Returns a new builder on each call with the app's colour resources preset; callers add the
   * content.
   */
  public static com.afollestad.materialdialogs.MaterialDialog.Builder createBuilder(Context context) {
    return new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
            .B(R.color.zachranka_darkblue)
            .l(R.color.zachranka_darkblue)
            .c(android.R.color.white)
            .u(R.color.zachranka_darkblue)
            .o(R.color.zachranka_red);
  }
}
