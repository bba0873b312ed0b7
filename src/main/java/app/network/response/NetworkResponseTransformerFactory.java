/*
 * Dagger factory for NetworkResponseTransformer: create returns one shared factory kept in a
 * lazily initialised holder class. get builds a fresh transformer on every call, so two injection
 * sites never share a transformer instance.
 */
package app.network.response;

import dagger.internal.Factory;

public final class NetworkResponseTransformerFactory implements Factory<NetworkResponseTransformer> {
    public static NetworkResponseTransformerFactory create() {
        return NetworkResponseTransformerFactorySingletonHolder.getInstance();
    }

    public static NetworkResponseTransformer newInstance() {
        return new NetworkResponseTransformer();
    }

    @Override
    public NetworkResponseTransformer get() {
        return newInstance();
    }

    private static final class NetworkResponseTransformerFactorySingletonHolder {
        private static final NetworkResponseTransformerFactory INSTANCE = new NetworkResponseTransformerFactory();

        static NetworkResponseTransformerFactory getInstance() {
            return INSTANCE;
        }
    }
}
