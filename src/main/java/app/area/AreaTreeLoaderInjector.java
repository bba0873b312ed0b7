/*
 * Assigns the package-private areaStore and areaFilter fields of an AreaTreeLoader directly from
 * outside its constructor.
 */
package app.area;

import com.jalmetix.zachranka.core.data.store.AreaStore;

import areas.AreaFilter;

public final class AreaTreeLoaderInjector {
    public static void injectAreaStore(AreaTreeLoader instance, AreaStore areaStore) {
        instance.areaStore = areaStore;
    }

    public static void injectAreaFilter(AreaTreeLoader instance, AreaFilter areaFilter) {
        instance.areaFilter = areaFilter;
    }
}
