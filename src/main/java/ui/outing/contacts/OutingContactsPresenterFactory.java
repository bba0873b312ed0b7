/*
 * Dagger factory that builds an OutingContactsPresenter with its no-argument constructor and then
 * fills three fields through injector helpers. The LocationTracker from schedulerProvider goes in
 * through BasePresenterInjector.injectAnalytics. The ContactsStore from viewProvider goes in
 * through ContactsInjector.injectStore. The ContactListSingle from repositoryProvider goes in
 * through OutingContactsPresenterInjector. Each get call asks each provider once.
 */
package ui.outing.contacts;

import app.contacts.ContactListSingle;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import presenter.ContactsInjector;
import app.outing.flow.ContactsStore;

public final class OutingContactsPresenterFactory implements Factory<OutingContactsPresenter> {
  private final Provider<LocationTracker> schedulerProvider;

  private final Provider<ContactsStore> viewProvider;

  private final Provider<ContactListSingle> repositoryProvider;

  public OutingContactsPresenterFactory(
      Provider<LocationTracker> schedulerProvider,
      Provider<ContactsStore> viewProvider,
      Provider<ContactListSingle> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OutingContactsPresenter get() {
    OutingContactsPresenter instance = newInstance();
    BasePresenterInjector.injectAnalytics(instance, schedulerProvider.get());
    ContactsInjector.injectStore(instance, viewProvider.get());
    // loadContacts calls the repository without a null check, so this must be set before refresh,
    // toggleAll or any save or remove reloads the list.
    OutingContactsPresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OutingContactsPresenterFactory create(
      Provider<LocationTracker> schedulerProvider,
      Provider<ContactsStore> viewProvider,
      Provider<ContactListSingle> repositoryProvider) {
    return new OutingContactsPresenterFactory(schedulerProvider, viewProvider, repositoryProvider);
  }

  public static OutingContactsPresenter newInstance() {
    return new OutingContactsPresenter();
  }
}
