package com.jalmetix.zachranka.core.helpers.hawk;

import java.lang.reflect.Type;

/**
 * Main API for converting objects to string and viceversa.
 */
public interface Serializer {

    /**
     * Deserialize the given string.
     *
     * @param content string representation to be converted.
     * @param type    type that represents the object to be return.
     * @param <T>     type of the object to be return.
     * @return the object.
     */
    <T> T deserialize(String content, Type type) throws Exception;

    /**
     * Serialize the given object.
     *
     * @param object an object to be converted.
     * @return the string representation.
     */
    String serialize(Object object);
}
