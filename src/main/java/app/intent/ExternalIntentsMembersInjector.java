/*
 * Writes the context into the package-private field of ExternalIntents, which this class can reach
 * because both share a package.
 */
package app.intent;

import android.content.Context;

public final class ExternalIntentsMembersInjector {
    public static void injectContext(ExternalIntents instance, Context context) {
        instance.context = context;
    }
}
