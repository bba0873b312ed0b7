package com.jalmetix.zachranka.core.helpers.hawk;

/**
 * Storage API for data persistence.
 */
public interface Storage {

    /**
     * Associates the given {@code value} to the {@code key}.
     *
     * @param key   key to associate with the {@code value}.
     * @param value value to associate with the {@code key}.
     * @param <T>   type of the value to store.
     * @return Whether this operation was successful.
     */
    <T> boolean put(String key, T value);

    /**
     * Deletes a previous added value to the given {@code key}.
     *
     * @param key the key associated to a value.
     * @return Whether this operation was successful.
     */
    boolean delete(String key);

    /**
     * Gets the previous added value to the given {@code key}.
     *
     * @param key the key associated to a value.
     * @param <T> type of the value to obtain.
     * @return the value associated with {@code key}.
     */
    <T> T get(String key);
}
