/*
 * Supplies AppAnalytics for dependency injection. get builds a new AppAnalytics from the
 * provider's Context on each call, and the static methods let callers build one without a factory
 * instance.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.content.Context;

public final class AppAnalyticsFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<Context> provider;

    public AppAnalyticsFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static AppAnalyticsFactory create(javax.inject.Provider<Context> provider) {
        return new AppAnalyticsFactory(provider);
    }

    public static AppAnalytics provideAppAnalytics(Context context) {
        return new AppAnalytics(context);
    }

    @Override
    public AppAnalytics get() {
        return provideAppAnalytics(this.provider.get());
    }
}
