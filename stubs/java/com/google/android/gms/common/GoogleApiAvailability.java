// Stand-in for Google Play services base (com.google.android.gms.common.GoogleApiAvailability),
// which asks the device's Play services app. Here Play services are always there and up to date:
// every check answers ConnectionResult.SUCCESS, so no error dialog is ever needed.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * No error code of a check can be fixed by the user here, since every check succeeds.
     */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /**
     * Shows nothing for SUCCESS and answers false; for any other code it tells the user that Play
     * services are missing and calls cancelListener when the dialog is dismissed.
     */
    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode,
                                           DialogInterface.OnCancelListener cancelListener) {
        if (errorCode == ConnectionResult.SUCCESS) {
            return false;
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (code " + errorCode + ").")
                .setOnCancelListener(cancelListener)
                .show();
        return true;
    }
}
