// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which
// fetches values from Firebase. Here a fetch reads the values of this run from local settings:
//  - the properties file named by the system property "firebase.remoteconfig.file", if set, then
//  - every system property "firebase.remoteconfig.<key>" (it wins over the file),
// e.g. -Dfirebase.remoteconfig.general_maintenancemode=true or a file holding
// general_maintenancemessageen=Back soon. Keys without a fetched value answer the defaults the app
// set, then the type's default (false, ""). As Firebase keeps the values it activated in an earlier
// run, a new instance starts with them already active. As Firebase keeps one instance per app, a new
// running application (e.g. the next Robolectric test) gets a fresh instance. Nothing is sent anywhere.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final String SETTINGS_FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final String KEY_PROPERTY_PREFIX = "firebase.remoteconfig.";

    private static FirebaseRemoteConfig instance;

    private final Object application;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Object application) {
        this.application = application;
        try {
            active = readSettings();
        } catch (IOException e) {
            // no values of an earlier run: the defaults answer
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Object application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    /**
     * The real library keeps its instance per FirebaseApp; the stand-in asks the framework for the
     * running application instead (null on a plain JVM).
     */
    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Every fetch reads the local settings, so the settings' fetch interval changes nothing.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Each value is kept as its string form, as Remote Config keeps all values.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            if (entry.getValue() != null) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the values of this run and makes them the active ones. Answers true when this changed
     * the active values, false when the fetched values equal the active ones; fails when the
     * settings file cannot be read.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readSettings();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /**
     * "true", "1", "yes", "y" and "on" are true, whatever the case; any other value is false.
     */
    public synchronized boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase(Locale.ROOT);
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    private static Map<String, String> readSettings() throws IOException {
        Map<String, String> values = new HashMap<>();
        String file = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (file != null && !file.isEmpty()) {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            for (String name : properties.stringPropertyNames()) {
                values.put(name, properties.getProperty(name));
            }
        }
        Properties system = System.getProperties();
        for (String name : system.stringPropertyNames()) {
            if (name.startsWith(KEY_PROPERTY_PREFIX) && !name.equals(SETTINGS_FILE_PROPERTY)) {
                values.put(name.substring(KEY_PROPERTY_PREFIX.length()), system.getProperty(name));
            }
        }
        return values;
    }
}
