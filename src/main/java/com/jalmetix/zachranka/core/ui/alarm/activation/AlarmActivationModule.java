/*
 * Holds the arguments an alarm-activation activity is built with: the activity, passed on to
 * ActivityModule, plus three flags and a set of deaf-contact options. All are fixed at
 * construction and read through package-private accessors.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import modules.ActivityModule;
import emergency.DeafOption;
import injection2.DataInjector;

import java.util.HashSet;

public interface AlarmActivationModule extends DataInjector<AlarmActivationActivity> {
    class AlarmActivationArgs extends ActivityModule<AlarmActivationActivity> {

        private final boolean useFallback;
        private final boolean autoStart;
        private final HashSet<DeafOption> deafContacts;
        private final boolean includeSms;

        /**
         * The parameter order is autoStart, useFallback, includeSms, deafContacts, which is not
         * the field order, so callers passing positional booleans must follow this signature.
         */
        AlarmActivationArgs(AlarmActivationActivity activity,
                            boolean autoStart,
                            boolean useFallback,
                            boolean includeSms,
                            HashSet<DeafOption> deafContacts) {
            super(activity);

            this.autoStart = autoStart;
            this.useFallback = useFallback;
            this.deafContacts = deafContacts;
            this.includeSms = includeSms;
        }

        HashSet<DeafOption> deafContacts() {
            return deafContacts;
        }

        boolean includeSms() {
            return includeSms;
        }

        boolean useFallback() {
            return useFallback;
        }

        boolean autoStart() {
            return autoStart;
        }
    }
}
