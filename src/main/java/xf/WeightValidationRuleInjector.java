package xf;

import app.area.AreaTreeLoader;
import app.sync.AreaSyncManager;

import areas.AreaFilter;

import com.jalmetix.zachranka.core.data.store.AreaStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Sets the package-private fields. The filter must be the one the tree loader was built with.
 */
public final class WeightValidationRuleInjector {
  public static void injectUserStore(WeightValidationRule instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectAreaStore(WeightValidationRule instance, AreaStore areaStore) {
    instance.areaStore = areaStore;
  }

  public static void injectSyncManager(WeightValidationRule instance, AreaSyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectAreaFilter(WeightValidationRule instance, AreaFilter areaFilter) {
    instance.areaFilter = areaFilter;
  }

  public static void injectAreaTreeLoader(WeightValidationRule instance, AreaTreeLoader areaTreeLoader) {
    instance.areaTreeLoader = areaTreeLoader;
  }
}
