package com.jalmetix.zachranka.core.helpers.analytics;

import android.content.Context;

/**
 * Every get builds a new AppAnalytics with its own timings and its own lifecycle guard.
 */
public final class AppAnalyticsFactory implements xh.c_2 {

    private final bk.a_2<Context> provider;

    public AppAnalyticsFactory(bk.a_2<Context> provider) {
        this.provider = provider;
    }

    public static AppAnalyticsFactory create(bk.a_2<Context> provider) {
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
