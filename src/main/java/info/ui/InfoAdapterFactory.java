/*
 * Dagger factory that builds an InfoAdapter and then sets its WarningInfoPresenter and Context
 * through InfoAdapterFieldSetters. Each get call makes a new adapter and asks both providers
 * again.
 */
package info.ui;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.info.InfoAdapter;
import com.jalmetix.zachranka.core.ui.info.InfoAdapterFieldSetters;
import com.jalmetix.zachranka.core.ui.info.WarningInfoPresenter;

public final class InfoAdapterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<WarningInfoPresenter> presenterProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public InfoAdapterFactory(
            javax.inject.Provider<WarningInfoPresenter> presenterProvider,
            javax.inject.Provider<Context> contextProvider) {
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public InfoAdapter get() {
        InfoAdapter instance = newInstance();
        InfoAdapterFieldSetters.setPresenter(instance, presenterProvider.get());
        InfoAdapterFieldSetters.setContext(instance, contextProvider.get());
        return instance;
    }

    public static InfoAdapterFactory create(
            javax.inject.Provider<WarningInfoPresenter> presenterProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new InfoAdapterFactory(presenterProvider, contextProvider);
    }

    /**
     * Bare constructor call: the presenter and context stay unset until get fills them, so the
     * adapter cannot use them while it is being built.
     */
    public static InfoAdapter newInstance() {
        return new InfoAdapter();
    }
}
