package com.jalmetix.zachranka.core.helpers.hawk;

import android.content.Context;
import android.util.Log;

/**
 * Process-wide entry point of the key-value store. {@link #init(Context)} returns a builder, and
 * its build() sets up the one store every caller reads and writes: each value passes through the
 * converter (serialized, tagged with its class name and encrypted) into the storage, and back the
 * same way. A later init and build replaces the setup but keeps the stored values.
 */
public final class HawkFacade {

    private static final String STORAGE_NAME = "Hawk2";

    private static volatile Storage storage;
    private static volatile Converter converter;
    private static volatile Serializer serializer;
    private static volatile Encryption encryption;
    private static volatile Logger logger = message -> Log.d("Hawk", message);

    private HawkFacade() {
    }

    /**
     * Starts the setup; nothing is stored or read before the returned builder's build() ran.
     *
     * @param context any context, used for the shared preferences that hold the values.
     */
    public static Builder init(Context context) {
        Validations.checkNotNull("Context", context);
        return new Builder(context);
    }

    /**
     * Saves the value under the key, replacing any earlier value. A null value deletes the key.
     *
     * @return whether the value was stored.
     */
    public static <T> boolean put(String key, T value) {
        Validations.checkNotNull("Key", key);
        checkBuilt();
        if (value == null) {
            return storage.delete(key);
        }
        String text = converter.format(key, value);
        if (text == null) {
            return false;
        }
        return storage.put(key, text);
    }

    /**
     * @return the value stored under the key as the class it was stored as, or null when there is
     * none or it cannot be read.
     */
    public static <T> T get(String key) {
        return getText(key, null);
    }

    /**
     * @return the stored value, or defaultValue when get(key) gives null.
     */
    public static <T> T getOrDefault(String key, T defaultValue) {
        T value = get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Reads the value stored under the key as the class with the given name, for example an older
     * form of a stored class; a null name reads it as the class it was stored as.
     *
     * @return the value, or null when nothing is stored under the key or the value cannot be read
     * as that class.
     */
    public static <T> T getText(String key, String typeName) {
        Validations.checkNotNull("Key", key);
        checkBuilt();
        String text = storage.get(key);
        if (text == null) {
            return null;
        }
        ParsedValue parsedValue = converter.parse(key, text);
        if (parsedValue == null) {
            return null;
        }
        try {
            return typeName != null ? parsedValue.getValue(typeName) : parsedValue.getValue();
        } catch (Exception e) {
            logger.log("Hawk.get -> Reading " + key + " failed: " + e);
            return null;
        }
    }

    /**
     * Checks whether the key holds a value equal to the given one. Nothing is written.
     *
     * @return true when a value is stored under the key and equals {@code value}.
     */
    public static <T> boolean contains(String key, T value) {
        Object stored = get(key);
        return stored != null && stored.equals(value);
    }

    static Serializer serializer() {
        return serializer;
    }

    static Encryption encryption() {
        return encryption;
    }

    static Logger logger() {
        return logger;
    }

    private static void checkBuilt() {
        if (storage == null) {
            throw new IllegalStateException("Hawk is not built. Call init(context).build() first.");
        }
    }

    /**
     * Collects the parts of the setup. Converter and serializer must be set before build(); the
     * values are kept in shared preferences and encrypted with {@link Base64Encryption}.
     */
    public static final class Builder {

        private final Context context;
        private Converter converter;
        private Serializer serializer;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setConverter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public Builder setSerializer(Serializer serializer) {
            this.serializer = serializer;
            return this;
        }

        public void build() {
            Validations.checkNotNull("Converter", converter);
            Validations.checkNotNull("Serializer", serializer);
            HawkFacade.serializer = serializer;
            HawkFacade.encryption = new Base64Encryption();
            HawkFacade.converter = converter;
            HawkFacade.storage = new SharedPreferencesStorage(context, STORAGE_NAME);
        }
    }
}
