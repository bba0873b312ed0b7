// Stand-in for Google Play services base (com.google.android.gms.common.api.CommonStatusCodes): the
// status codes carried by a Status, as the SMS Retriever broadcast uses them.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;

    protected CommonStatusCodes() {
    }
}
