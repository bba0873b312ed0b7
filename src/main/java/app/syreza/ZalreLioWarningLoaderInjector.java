/*
 * Sets the store and alertStore fields of a ZalreLioWarningLoader. The factory calls both right
 * after construction, and createSingle needs each of them set.
 */
package app.syreza;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;

public final class ZalreLioWarningLoaderInjector {
    public static void injectAlertStore(ZalreLioWarningLoader zalreLioWarningLoader, AvalancheStore alertStore) {
        zalreLioWarningLoader.alertStore = alertStore;
    }

    public static void injectStore(ZalreLioWarningLoader zalreLioWarningLoader, ZalreLioWarningRepository store) {
        zalreLioWarningLoader.store = store;
    }
}
