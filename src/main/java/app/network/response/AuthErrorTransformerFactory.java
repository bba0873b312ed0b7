/*
 * Dagger factory that returns a new AuthErrorTransformer on each get call. The factory itself is
 * one shared instance, held lazily in a nested holder class.
 */
package app.network.response;

import dagger.internal.Factory;

public final class AuthErrorTransformerFactory implements Factory<AuthErrorTransformer> {
    public static AuthErrorTransformerFactory create() {
        return AuthErrorTransformerFactorySingletonHolder.getInstance();
    }

    public static AuthErrorTransformer newInstance() {
        return new AuthErrorTransformer();
    }

    @Override
    public AuthErrorTransformer get() {
        return newInstance();
    }

    private static final class AuthErrorTransformerFactorySingletonHolder {
        /**
         * The holder class is initialised, creating this instance, the first time getInstance is
         * called.
         */
        private static final AuthErrorTransformerFactory INSTANCE = new AuthErrorTransformerFactory();

        static AuthErrorTransformerFactory getInstance() {
            return INSTANCE;
        }
    }
}
