/*
 * Creates OutingContactsPresenter instances for dependency injection. get() builds the presenter
 * with its no-argument constructor, then sets three dependencies through three different helpers:
 * the base presenter's analytics, the contacts store, and the interactor. Each get() call asks all
 * three providers once, so sharing between presenters depends on the providers' bindings.
 */
package app.outing.contacts;

import dagger.internal.Factory;
import javax.inject.Provider;

import presenter.ContactsInjector;
import app.outing.flow.ContactsStore;

import app.contacts.ContactListSingle;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsPresenter;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsPresenterBinder;

public final class OutingContactsPresenterFactory implements Factory<OutingContactsPresenter> {
    /**
     * Despite its name this supplies a LocationTracker, which get() passes to
     * BasePresenterInjector.injectAnalytics.
     */
    private final Provider<LocationTracker> useCaseProvider;

    private final Provider<ContactsStore> contactsStoreProvider;

    /**
     * Supplies a ContactListSingle, which get() installs as the presenter's interactor.
     */
    private final Provider<ContactListSingle> settingsStoreProvider;

    public OutingContactsPresenterFactory(Provider<LocationTracker> useCaseProvider,
                                                Provider<ContactsStore> contactsStoreProvider,
                                                Provider<ContactListSingle> settingsStoreProvider) {
        this.useCaseProvider = useCaseProvider;
        this.contactsStoreProvider = contactsStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public static OutingContactsPresenterFactory create(Provider<LocationTracker> useCaseProvider,
                                                              Provider<ContactsStore> contactsStoreProvider,
                                                              Provider<ContactListSingle> settingsStoreProvider) {
        return new OutingContactsPresenterFactory(useCaseProvider, contactsStoreProvider, settingsStoreProvider);
    }

    public static OutingContactsPresenter newInstance() {
        return new OutingContactsPresenter();
    }

    @Override
    public OutingContactsPresenter get() {
        OutingContactsPresenter instance = newInstance();
        // None of these three dependencies is available in the presenter's constructor; each is
        // assigned only here, after newInstance().
        BasePresenterInjector.injectAnalytics(instance, useCaseProvider.get());
        ContactsInjector.injectStore(instance, contactsStoreProvider.get());
        OutingContactsPresenterBinder.setInteractor(instance, settingsStoreProvider.get());
        return instance;
    }
}
