/*
 * Holds an immutable geocode request of query text, language and result limit, rejecting a null
 * query or language at construction and deriving equality, hash and text form from all three
 * values.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MapsGeocode extends MapsGeocode {

    private final String query;
    private final String language;
    private final int limit;

    /**
     * Checks run in parameter order, so a call with both query and language null fails with "Null
     * query"; limit is a primitive, and any int value, including zero or a negative one, is stored
     * unchecked.
     */
    $$AutoValue_MapsGeocode(String query, String language, int limit) {
        if (query == null) {
            throw new NullPointerException("Null query");
        }
        this.query = query;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        this.limit = limit;
    }

    @SerializedName("query")
    @Override
    public String query() {
        return query;
    }

    @SerializedName("language")
    @Override
    public String language() {
        return language;
    }

    @SerializedName("limit")
    @Override
    public int limit() {
        return limit;
    }

    @Override
    public String toString() {
        return "MapsGeocode{"
                + "query=" + query
                + ", language=" + language
                + ", limit=" + limit
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MapsGeocode instance qualifies, not only this class, and its values are read through
        // its accessors; query and language need no null guard because the constructor never lets
        // them be null.
        if (o instanceof MapsGeocode) {
            MapsGeocode that = (MapsGeocode) o;
            return (this.query.equals(that.query()))
                    && (this.language.equals(that.language()))
                    && (this.limit == that.limit());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field multiplies the running value by 1000003 and then XORs in its own hash, with
        // overflow wrapping silently; because the multiplication comes first, swapping the query
        // and language values yields a different hash.
        h$ *= 1000003;
        h$ ^= this.query.hashCode();
        h$ *= 1000003;
        h$ ^= this.language.hashCode();
        h$ *= 1000003;
        h$ ^= this.limit;
        return h$;
    }

}
