/*
 * Excludes from Gson serialization and deserialization every field annotated with Exclude,
 * whatever its declared visibility or type.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import annotations.Exclude;

public class ExcludeExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // No whole class is skipped; exclusion happens field by field.
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return field.getAnnotation(Exclude.class) != null;
    }

}
