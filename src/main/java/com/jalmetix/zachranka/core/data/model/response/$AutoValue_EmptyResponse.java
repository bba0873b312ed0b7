/*
 * Supplies value behaviour for EmptyResponse: toString gives a fixed text, and hashCode is the
 * constant 1, which stays consistent with equals treating all instances alike.
 */
package com.jalmetix.zachranka.core.data.model.response;

/**
 * Immutable value with no properties: every instance equals every other EmptyResponse.
 */
abstract class $AutoValue_EmptyResponse extends EmptyResponse {

    $AutoValue_EmptyResponse() {
    }

    @Override
    public String toString() {
        return "EmptyResponse{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EmptyResponse) {
            return true;
        }
        // Reached for null and for any object that is not an EmptyResponse.
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        return h$;
    }
}
