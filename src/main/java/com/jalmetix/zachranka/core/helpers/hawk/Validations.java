/*
 * Static argument checks that throw NullPointerException naming the field.
 */
package com.jalmetix.zachranka.core.helpers.hawk;

final class Validations {

    public static void checkNotNull(String fieldName, Object value) {
        if (value == null) {
            throw new NullPointerException(fieldName + " should not be null");
        }
    }

    public static void checkNotEmpty(String fieldName, String value) {
        if (Validations.isEmpty(value)) {
            throw new NullPointerException(fieldName + " should not be null or empty");
        }
    }

    public static boolean isEmpty(String target) {
        // Whitespace counts as empty: "  " trims to length 0, so checkNotEmpty throws for it as
        // well as for null.
        return target == null || target.trim().length() == 0;
    }

}
