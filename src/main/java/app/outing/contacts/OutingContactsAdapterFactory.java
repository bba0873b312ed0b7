/*
 * Creates OutingContactsAdapter instances for dependency injection: get() builds one with the
 * no-argument constructor and then hands it a Context from the provider through
 * OutingContactsAdapterBinder.
 */
package app.outing.contacts;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapter;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapterBinder;

public final class OutingContactsAdapterFactory implements Factory<OutingContactsAdapter> {
    private final Provider<Context> contextProvider;

    public OutingContactsAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static OutingContactsAdapterFactory create(Provider<Context> contextProvider) {
        return new OutingContactsAdapterFactory(contextProvider);
    }

    public static OutingContactsAdapter newInstance() {
        return new OutingContactsAdapter();
    }

    @Override
    public OutingContactsAdapter get() {
        OutingContactsAdapter instance = newInstance();
        // The context is set only after construction, so the adapter's constructor cannot rely on
        // having one.
        OutingContactsAdapterBinder.setContext(instance, contextProvider.get());
        return instance;
    }
}
