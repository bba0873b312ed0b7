/*
 * A Provider that reads the auto-start flag from AlarmActivationArgs on each get call, by
 * delegating to the static provideAutoStart.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule.AlarmActivationArgs;

import javax.inject.Provider;

public final class AutoStartFlagFactory implements Provider<Boolean> {
    private final AlarmActivationArgs args;

    public AutoStartFlagFactory(AlarmActivationArgs args) {
        this.args = args;
    }

    public static AutoStartFlagFactory create(AlarmActivationArgs args) {
        return new AutoStartFlagFactory(args);
    }

    /**
     * Returns the flag unboxed, and get boxes it again for Provider<Boolean>; nothing is cached,
     * so each call reads the args.
     */
    public static boolean provideAutoStart(AlarmActivationArgs args) {
        return args.autoStart();
    }

    @Override
    public Boolean get() {
        return provideAutoStart(args);
    }
}
