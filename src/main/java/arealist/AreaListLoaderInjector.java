package arealist;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

public final class AreaListLoaderInjector {

    /**
     * Sets the field that createSingle reads the standard areas from.
     */
    public static void injectStore(AreaListLoader instance, AreaRepository store) {
        instance.areaStore = store;
    }

    /**
     * Sets the field used to look up the current user.
     */
    public static void injectUserStore(AreaListLoader instance, UserStore store) {
        instance.userStore = store;
    }
}
