/*
 * Immutable IntraListResponse holding a list of items of type T, an item count and a Pagination
 * value. The constructor rejects a null items list or a null pagination. itemsCount is a primitive
 * int stored as given. equals and hashCode use all three values in the same order.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import java.util.List;

import app.model.Pagination;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_IntraListResponse<T> extends IntraListResponse<T> {

    private final List<T> items;
    /**
     * itemsCount is never checked against items.size(), so the two may differ.
     */
    private final int itemsCount;
    private final Pagination pagination;

    $AutoValue_IntraListResponse(
            List<T> items,
            int itemsCount,
            Pagination pagination) {
        // A null items list or pagination throws NullPointerException naming that value. An empty
        // list is accepted.
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
        this.itemsCount = itemsCount;
        if (pagination == null) {
            throw new NullPointerException("Null pagination");
        }
        this.pagination = pagination;
    }

    @SerializedName("items")
    @Override
    public List<T> items() {
        return items;
    }

    @SerializedName("items_count")
    @Override
    public int itemsCount() {
        return itemsCount;
    }

    @SerializedName("pagination")
    @Override
    public Pagination pagination() {
        return pagination;
    }

    @Override
    public String toString() {
        return "IntraListResponse{"
                + "items=" + items + ", "
                + "itemsCount=" + itemsCount + ", "
                + "pagination=" + pagination
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntraListResponse) {
            // The type argument is erased, so lists with different T compare only by List.equals
            // on their elements.
            IntraListResponse<?> that = (IntraListResponse<?>) o;
            return (this.items.equals(that.items()))
                    && (this.itemsCount == that.itemsCount())
                    && (this.pagination.equals(that.pagination()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= items.hashCode();
        h$ *= 1000003;
        // itemsCount enters the hash as its own int value. For example, with a count of 5 this
        // step XORs 5 into the running hash after multiplying by 1000003.
        h$ ^= itemsCount;
        h$ *= 1000003;
        h$ ^= pagination.hashCode();
        return h$;
    }
}
