// Stand-in for Google Play services base (com.google.android.gms.common.ConnectionResult): the
// result codes of a Play services check. Only SUCCESS is used; the stand-ins always answer it.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
