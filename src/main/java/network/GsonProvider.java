package network;

import com.google.gson.GsonBuilder;

/**
 * Provides the configured Gson builder
 *
 */
public final class GsonProvider implements dagger.internal.Factory {

    /**
     * Returns the one shared provider, created on first use by the holder class.
     */
    public static GsonProvider instance() {
        return GsonProvider.InstanceHolder.instance();
    }

    @Override
    public GsonBuilder get() {
        return provideGson();
    }
    /**
     * Builds a fresh builder on every call; none is cached here.
     */
    public static GsonBuilder provideGson() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GsonModule.createGson());
    }

    /** Inner class to obtain new thread safe instance using Initialization on Demand Holder technique */
    private static final class InstanceHolder {
        private static final GsonProvider instance = new GsonProvider();

        static GsonProvider instance() {
            return instance;
        }
    }
}
