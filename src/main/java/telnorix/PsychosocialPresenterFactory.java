/*
 * Builds the guide presenter. The constructor takes the POI store, category id and region and
 * looks the category up immediately, then the resource helper is field-injected for the step
 * titles. Each get creates a new presenter and reads every provider anew.
 */
package telnorix;

import app.deeplink.AppRegion;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.PoiStore;

public final class PsychosocialPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<PoiStore> poiStoreProvider;

  private final javax.inject.Provider<Integer> categoryIdProvider;

  private final javax.inject.Provider<AppRegion> regionProvider;

  private final javax.inject.Provider<ResourceHelper> resourceHelperProvider;

  public PsychosocialPresenterFactory(final javax.inject.Provider<PoiStore> poiStoreProvider,
      final javax.inject.Provider<Integer> categoryIdProvider, final javax.inject.Provider<AppRegion> regionProvider,
      final javax.inject.Provider<ResourceHelper> resourceHelperProvider) {
    this.poiStoreProvider = poiStoreProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.regionProvider = regionProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public TelnoRixGuidePresenter get() {
    // The boxed id is unboxed with intValue, so a provider returning null throws
    // NullPointerException here; the category lookup runs inside the constructor, before strings
    // are set.
    final TelnoRixGuidePresenter instance = newInstance(poiStoreProvider.get(), categoryIdProvider.get().intValue(), regionProvider.get());
    // Strings must be set before bindView, which resolves the first step title through them;
    // newInstance alone leaves them unset.
    PsychosocialPresenterStringInjector.injectStrings(instance, resourceHelperProvider.get());
    return instance;
  }

  public static PsychosocialPresenterFactory create(final javax.inject.Provider<PoiStore> poiStoreProvider,
      final javax.inject.Provider<Integer> categoryIdProvider, final javax.inject.Provider<AppRegion> regionProvider,
      final javax.inject.Provider<ResourceHelper> resourceHelperProvider) {
    return new PsychosocialPresenterFactory(poiStoreProvider, categoryIdProvider, regionProvider, resourceHelperProvider);
  }

  public static TelnoRixGuidePresenter newInstance(final PoiStore poiStore,
      final int categoryId, final AppRegion region) {
    return new TelnoRixGuidePresenter(poiStore, categoryId, region);
  }
}
