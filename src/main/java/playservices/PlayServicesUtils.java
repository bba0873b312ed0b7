/*
 * Asks GoogleApiAvailability for the Play services status code and reports whether it means
 * success.
 */
package playservices;

import android.content.Context;

public class PlayServicesUtils {

  public static int getPlayServicesCode(Context context) {
    return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
  }

  public static boolean isPlayServicesAvailable(Context context) {
    // 0 is the success result code
    return getPlayServicesCode(context) == 0;
  }
}
