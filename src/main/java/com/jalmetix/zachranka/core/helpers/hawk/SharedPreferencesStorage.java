/*
 * Persists values as strings in a private SharedPreferences file; each write takes a fresh editor
 * and commits synchronously, returning the commit result.
 */
package com.jalmetix.zachranka.core.helpers.hawk;

import android.content.Context;
import android.content.SharedPreferences;

final class SharedPreferencesStorage implements Storage {

    private final SharedPreferences sharedPreferences;

    SharedPreferencesStorage(Context context, String prefFileName) {
        sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        return sharedPreferences.edit();
    }

    @Override
    public <T> boolean put(String key, T value) {
        Validations.checkNotNull("key", key);
        // String.valueOf saves a null value as the text "null", which get then returns.
        return editor()
                .putString(key, String.valueOf(value))
                .commit();
    }

    @Override
    public boolean delete(String key) {
        return editor().remove(key)
                .commit();
    }

    @Override
    public <T> T get(String key) {
        // Null for an absent key; callers must ask for String, as the cast is unchecked.
        return (T) sharedPreferences.getString(key, null);
    }
}
