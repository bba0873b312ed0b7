package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.configuration.RegionRules;

import connectivity.ConnectivityUtils;

import app.deeplink.Language;

import app.events.CloseCommand;

import org.greenrobot.eventbus.EventBus;

import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handle app maintenance
 */
public class MaintenanceConfig {

    private final HashMap<String, Object> values = new HashMap<>();
    /**
     * Keys
     */
    protected List<String> keys;
    /**
     * Default values
     */
    protected HashMap<String, Object> defaults;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Keys are the mode flag plus one message key per default-region language. For example, code X
     * gives "general_maintenancemessageX".
     */
    public MaintenanceConfig() {
        List<String> keys = new ArrayList<>();
        keys.add("general_maintenancemode");
        for (Language language : RegionRules.defaultConfig.languages().languages()) {
            keys.add("general_maintenancemessage" + language.getCode());
        }
        this.keys = keys;

        // Only the mode flag has a default (false). Message keys have none. The double-brace form
        // makes an anonymous HashMap subclass that holds a reference to this instance.
        this.defaults = new HashMap<String, Object>() {{
            put("general_maintenancemode", false);
        }};
    }

    /**
     * Notify app about maintenance changes.
     *
     * @param update The new incoming update
     */
    private static void notifyMaintenanceChanged(Task update) {
        if (update.isSuccessful()) {
            // Only a result equal to Boolean.TRUE posts a CloseCommand. Any other value leaves the
            // app running.
            if (update.getResult() == Boolean.TRUE) {
                EventBus.getDefault().post(new CloseCommand());
            }
        }
    }

    /**
     * Activate update and cache values.
     *
     * @param result The update result
     */
    private void onActivated(Task result) {
        // The result is ignored.
        loadAndActivate();
    }

    /**
     * On config fetched.
     *
     * @param update The remote waiting update
     */
    private void onFetched(Task update) {
        // Defaults are applied only after the settings call completes, and activation follows
        // them. The full order is fetch, settings, defaults, then loadAndActivate.
        remoteConfig.setDefaultsAsync(defaults)
                .addOnCompleteListener(this::onActivated);
    }

    /**
     * Load the value from the config store and
     * put it into the cache
     */
    private void loadValues() {
        for (String key : keys) {
            values.put(key, resolveValue(key));
        }
    }

    /**
     * Activate the fetched config
     */
    public void loadAndActivate() {
        // Values are cached before fetchAndActivate() is called, so the cache holds what the store
        // returned at this moment. Calling this before fetch throws, because remoteConfig is still
        // null.
        loadValues();
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(MaintenanceConfig::notifyMaintenanceChanged);
    }

    /**
     * Get a boolean remote value from the config
     *
     * @param key The config key
     * @return A boolean value
     */
    public boolean getBoolean(String key) {
        // Reads the live value from the store, not the cache.
        return remoteConfig.getBoolean(key);
    }

    /**
     * Get the current config value
     *
     * @param key The config key
     * @return A value of the object
     */
    public Object getCachedValue(String key) {
        return values.get(key);
    }

    /**
     * Get a string remote value from the config
     *
     * @return A string value
     */
    public String getString(String key) {
        return remoteConfig.getString(key);
    }

    /**
     * Resolve the type of value
     *
     * @param key The config key
     * @return A typed value of the object
     */
    public Object resolveValue(String key) {
        // Message keys resolve as strings. Every other key, known or unknown, resolves as a
        // boolean.
        for (Language language : RegionRules.defaultConfig.languages().languages()) {
            if (key.equals("general_maintenancemessage" + language.getCode())) {
                return getString(key);
            }
        }

        switch (key) {
            case "general_maintenancemode":
                return getBoolean(key);
        }

        return getBoolean(key);
    }

    /**
     * Fetch the current state of the remote config store
     * and load its values onto the local cache
     */
    public void fetch() {
        // fetch is the only place remoteConfig is assigned, so it must run before any getter.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(ConnectivityUtils.isConnected() ? 1 : 60)
                .build();
        remoteConfig.setConfigSettingsAsync(settings)
                .addOnCompleteListener(this::onFetched);
    }
}
