/*
 * Dagger factory that creates a new ZalreLioWarningsPagerAdapter on each get call, bound to the
 * ZalreLioWarningsActivity the provider supplies at that moment. The static newInstance builds an
 * adapter from an activity the caller already holds.
 */
package app.zalrelio.warnings;

import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZalreLioWarningsPagerAdapterFactory implements Factory<ZalreLioWarningsPagerAdapter> {
    /**
     * Read in get, not in the constructor, so the activity is fetched only when an adapter is
     * built.
     */
    private final Provider<ZalreLioWarningsActivity> activityProvider;

    public ZalreLioWarningsPagerAdapterFactory(Provider<ZalreLioWarningsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ZalreLioWarningsPagerAdapterFactory create(Provider<ZalreLioWarningsActivity> activityProvider) {
        return new ZalreLioWarningsPagerAdapterFactory(activityProvider);
    }

    public static ZalreLioWarningsPagerAdapter newInstance(ZalreLioWarningsActivity activity) {
        return new ZalreLioWarningsPagerAdapter(activity);
    }

    @Override
    public ZalreLioWarningsPagerAdapter get() {
        return newInstance(activityProvider.get());
    }
}
