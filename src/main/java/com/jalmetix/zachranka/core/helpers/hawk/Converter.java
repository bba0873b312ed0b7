package com.jalmetix.zachranka.core.helpers.hawk;

/**
 * Main API for working with encryption and encoding.
 */
public interface Converter {

    /**
     * Converts the given {@code value} to string.
     * @param key any string that will be used as the {@code value} key.
     * @param value the value to be encoded and serialized.
     * @return the encoded and encrypted value serialized as a string.
     */
    <T> String format(String key, T value);

    /**
     * Formats the given {@code string} to object.
     * @param key any string that will be used as the {@code string} key.
     * @param value the string to be decoded and deserialized.
     * @return the object stored for the key.
     */
    ParsedValue parse(String key, String value);
}
