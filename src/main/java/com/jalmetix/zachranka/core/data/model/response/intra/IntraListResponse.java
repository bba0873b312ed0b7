/*
 * Describes one page of list results with the items, their count and pagination data. typeAdapter
 * must receive the element type as the first entry of typeArguments so the list can be read and
 * written. Create builds an instance directly.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import java.lang.reflect.Type;
import java.util.List;

import app.model.Pagination;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class IntraListResponse<T> implements NetworkResponse {

    /**
     * Always true, whatever items holds.
     */
    @Override
    public boolean isResponseOk() {
        return true;
    }

    @SerializedName("items")
    public abstract List<T> items();

    /**
     * Primitive, so it is 0 when the JSON has no items_count or has a null; it is never compared
     * with items().size().
     */
    @SerializedName("items_count")
    public abstract int itemsCount();

    @SerializedName("pagination")
    public abstract Pagination pagination();

    /**
     * typeArguments[0] must be the element type T.
     */
    public static <T> TypeAdapter<IntraListResponse<T>> typeAdapter(Gson gson, Type[] typeArguments) {
        return new AutoValue_IntraListResponse.GsonTypeAdapter<T>(gson, typeArguments);
    }

    public static <T> IntraListResponse<T> create(
            List<T> items,
            int itemsCount,
            Pagination pagination) {

        return new AutoValue_IntraListResponse<>(
                items, itemsCount, pagination
        );
    }

}
