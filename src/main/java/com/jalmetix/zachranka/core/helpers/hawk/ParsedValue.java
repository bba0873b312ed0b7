package com.jalmetix.zachranka.core.helpers.hawk;

/**
 * A value read back from storage: the name of the class it was stored as and its serialized
 * text. The object itself is deserialized on request, as the stored class or as another one.
 */
public final class ParsedValue {

    private final String typeName;
    private final String content;
    private final Serializer serializer;

    ParsedValue(String typeName, String content, Serializer serializer) {
        this.typeName = typeName;
        this.content = content;
        this.serializer = serializer;
    }

    /**
     * @return the name of the class the value was stored as.
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Deserializes the value as the class it was stored as.
     *
     * @param <T> type of the stored object.
     * @return the stored object.
     */
    public <T> T getValue() throws Exception {
        return getValue(typeName);
    }

    /**
     * Deserializes the value as the class with the given name, for example an older form of the
     * stored class.
     *
     * @param className fully qualified name of the class to read the value as.
     * @param <T>       type of the object to return.
     * @return the stored object read as that class.
     */
    public <T> T getValue(String className) throws Exception {
        return serializer.deserialize(content, Class.forName(className));
    }
}
