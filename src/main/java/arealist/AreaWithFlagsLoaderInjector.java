/*
 * Assigns the repository field that createSingle reads standard areas from.
 */
package arealist;

import com.jalmetix.zachranka.core.data.store.AreaRepository;

public final class AreaWithFlagsLoaderInjector {

    public static void injectStore(AreaWithFlagsLoader instance, AreaRepository store) {
        instance.areaStore = store;
    }
}
