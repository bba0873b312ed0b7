// Stand-in for Google Play services SMS Retriever (com.google.android.gms.auth.api.phone.SmsRetriever).
// The action and extras of the SMS_RETRIEVED broadcast keep their real values, so a test (or the
// start command) delivers a verification SMS by sending that broadcast with a Status and the text.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
