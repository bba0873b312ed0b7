/*
 * A Provider that exposes the useFallback flag of AlarmActivationArgs; get delegates to the static
 * provideUseFallback and boxes the result.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule.AlarmActivationArgs;

import javax.inject.Provider;

public final class UseFallbackFlagFactory implements Provider<Boolean> {
    private final AlarmActivationArgs args;

    public UseFallbackFlagFactory(AlarmActivationArgs args) {
        this.args = args;
    }

    public static UseFallbackFlagFactory create(AlarmActivationArgs args) {
        return new UseFallbackFlagFactory(args);
    }

    /**
     * Reads the flag at call time and caches nothing, so every get call returns the args' current
     * value.
     */
    public static boolean provideUseFallback(AlarmActivationArgs args) {
        return args.useFallback();
    }

    @Override
    public Boolean get() {
        return provideUseFallback(args);
    }
}
