/*
 * Response type with no content whose isResponseOk is always true. create and typeAdapter both
 * rely on AutoValue_EmptyResponse, and typeAdapter uses its nested GsonTypeAdapter.
 */
package com.jalmetix.zachranka.core.data.model.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EmptyResponse implements NetworkResponse {
    @Override
    public boolean isResponseOk() {
        return true;
    }

    public static EmptyResponse create() {
        return new AutoValue_EmptyResponse();
    }

    public static TypeAdapter<EmptyResponse> typeAdapter(Gson gson) {
        return new AutoValue_EmptyResponse.GsonTypeAdapter(gson);
    }
}
