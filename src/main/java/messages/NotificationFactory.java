package messages;

import android.content.Context;

import eu.jalmetix.notruf.R;

public class NotificationFactory {

  /**
   * Returns a new builder on each call with the app's colour resources preset; callers add the
   * content.
   */
  public static h1.f_2.d_2 createBuilder(Context context) {
    return new h1.f_2.d_2(context)
            .B(R.color.zachranka_darkblue)
            .l(R.color.zachranka_darkblue)
            .c(android.R.color.white)
            .u(R.color.zachranka_darkblue)
            .o(R.color.zachranka_red);
  }
}
