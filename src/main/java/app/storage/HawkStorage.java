/*
 * Thin wrapper over the static HawkFacade storage. The constructor sets the facade up with a
 * converter and a Gson-backed serializer, and every method then forwards its key and values to the
 * facade. Because the facade is global, an instance must be built before any call, and every new
 * instance runs that setup again.
 */
package app.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.helpers.hawk.HawkConverter;
import com.jalmetix.zachranka.core.helpers.hawk.HawkFacade;
import com.jalmetix.zachranka.core.helpers.hawk.HawkGsonSerializer;

public class HawkStorage {
    public HawkStorage(Context context, Gson gson) {
        HawkFacade.init(context)
                .setConverter(new HawkConverter())
                .setSerializer(new HawkGsonSerializer(gson))
                .build();
    }

    /**
     * Forwards the key with no default, so a missing key yields whatever the facade returns for
     * it.
     */
    public <T> T get(String key) {
        return HawkFacade.get(key);
    }

    /**
     * Same as getOrDefault.
     */
    public <T> T get(String key, T defaultValue) {
        return HawkFacade.getOrDefault(key, defaultValue);
    }

    /**
     * Stores the value under the key, replacing any earlier one; a null value removes the key.
     */
    public <T> boolean put(String key, T value) {
        return HawkFacade.put(key, value);
    }

    public <T> T getOrDefault(String key, T defaultValue) {
        return HawkFacade.getOrDefault(key, defaultValue);
    }

    public <T> T getText(String key, String defaultValue) {
        return HawkFacade.getText(key, defaultValue);
    }

    public <T> boolean contains(String key, T v) {
        return HawkFacade.contains(key, v);
    }
}
