/*
 * Declares paging metadata of three ints, page, page_count and page_size, serialized under those
 * keys; typeAdapter returns the Gson adapter nested in PaginationValue2.
 */
package app.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Pagination {
    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        return new PaginationValue2.PaginationTypeAdapter(gson);
    }

    @SerializedName("page")
    abstract public int getPage();

    @SerializedName("page_count")
    abstract public int getPageCount();

    @SerializedName("page_size")
    abstract public int getPageSize();
}
