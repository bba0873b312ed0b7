/*
 * Dagger factory for ListLoader. get builds a loader with the no-argument constructor, then sets
 * its store field through ListLoaderInjector with a fresh provider value. createSingle reads that
 * field, so the repository is in place before any load runs.
 */
package ui.list;

import com.jalmetix.zachranka.core.data.store.OutingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListLoaderFactory implements Factory<ListLoader> {
  private final Provider<OutingRepository> storeProvider;

  public ListLoaderFactory(Provider<OutingRepository> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ListLoader get() {
    ListLoader instance = newInstance();
    ListLoaderInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static ListLoaderFactory create(Provider<OutingRepository> storeProvider) {
    return new ListLoaderFactory(storeProvider);
  }

  public static ListLoader newInstance() {
    return new ListLoader();
  }
}
