/*
 * Gson factory that wraps the adapter Gson would otherwise use for each type. Reading delegates to
 * that adapter and then calls postProcess on the result if it implements PostProcessable, so
 * objects can finish setting themselves up after their fields are filled. Writing passes straight
 * through to the delegate unchanged.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class PostProcessingEnabler implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory when it looks up the next matching adapter, so the
        // wrapper never wraps itself and cannot recurse.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                Object obj = delegate.read(in);
                // A null read result fails the instanceof test, so null is returned without any
                // hook being called.
                if (obj instanceof PostProcessingEnabler.PostProcessable) {
                    ((PostProcessingEnabler.PostProcessable) obj).postProcess();
                }
                return (T) obj;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }
        };
    }

    /**
     * Implemented by model classes that need a callback after Gson has populated them.
     */
    public interface PostProcessable {
        void postProcess();
    }
}
