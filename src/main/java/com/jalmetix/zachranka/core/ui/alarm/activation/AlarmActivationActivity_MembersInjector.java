/*
 * Static setters that write injected values directly into AlarmActivationActivity's fields, one
 * field per method; each overwrites the field with no checks, so a second call keeps the last
 * value and a null argument is stored as null.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

public final class AlarmActivationActivity_MembersInjector {
    public static void injectIntents(AlarmActivationActivity instance, ExternalIntents intents) {
        instance.intents = intents;
    }

    /**
     * Sets the zalreLio flag of the activity.
     */
    public static void injectZalreLio(AlarmActivationActivity instance, boolean zalreLio) {
        instance.zalreLio = zalreLio;
    }

    public static void injectTestMode(AlarmActivationActivity instance, boolean testMode) {
        instance.testMode = testMode;
    }

    /**
     * The presenter is stored in the activationPresenter field, whose name differs from this
     * method's.
     */
    public static void injectPresenter(AlarmActivationActivity instance, AlarmActivationPresenter presenter) {
        instance.activationPresenter = presenter;
    }

    public static void injectResources(AlarmActivationActivity instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
