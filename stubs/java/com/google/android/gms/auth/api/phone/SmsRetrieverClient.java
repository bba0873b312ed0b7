// Stand-in for Google Play services SMS Retriever (com.google.android.gms.auth.api.phone.SmsRetrieverClient).
// Starting the retriever always succeeds; the SMS itself arrives later as the SMS_RETRIEVED
// broadcast (see SmsRetriever), which whoever plays the SMS network sends.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient(Context context) {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
