/*
 * Stand-in for Realm (io.realm.RealmObjectSchema), whose library needs native code that cannot run
 * here. The fields of one class in an in-memory store's schema; a migration adds fields and links
 * and changes whether a field is required.
 */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The schema of one class. Every method returns this schema, so calls can be chained.
 */
public class RealmObjectSchema {

    private final RealmSchema schema;

    private final String className;

    /** Field name to its description: a value class, a linked schema, list or not, attributes. */
    private final Map<String, FieldDescription> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    RealmObjectSchema(RealmSchema schema, Class<?> modelClass) {
        this(schema, modelClass.getSimpleName());
        RealmCache.ModelClass model = RealmCache.modelClass(modelClass);
        for (RealmCache.FieldInfo field : model.byName.values()) {
            FieldDescription description = new FieldDescription(field.elementType, null,
                    field.kind == RealmCache.FieldInfo.LIST || field.kind == RealmCache.FieldInfo.BACKLINK);
            description.primaryKey = field == model.primaryKey;
            description.required = field.field.getType().isPrimitive();
            fields.put(field.name, description);
        }
    }

    String getClassName() {
        return className;
    }

    /**
     * Adds a field of a plain value type.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        FieldDescription description = new FieldDescription(fieldType, null, false);
        List<FieldAttribute> list = Arrays.asList(attributes);
        description.primaryKey = list.contains(FieldAttribute.PRIMARY_KEY);
        description.required = fieldType.isPrimitive() || list.contains(FieldAttribute.REQUIRED);
        if (description.primaryKey) {
            for (FieldDescription field : fields.values()) {
                if (field.primaryKey) {
                    throw new IllegalStateException(className + " already has a primary key.");
                }
            }
        }
        fields.put(fieldName, description);
        return this;
    }

    /**
     * Adds a link to an object of another class of the same schema.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        checkLinkTarget(objectSchema);
        fields.put(fieldName, new FieldDescription(null, objectSchema, false));
        return this;
    }

    /**
     * Adds a list of objects of another class of the same schema.
     */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        checkLinkTarget(objectSchema);
        fields.put(fieldName, new FieldDescription(null, objectSchema, true));
        return this;
    }

    /**
     * Adds a list of plain values.
     */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        fields.put(fieldName, new FieldDescription(primitiveType, null, true));
        return this;
    }

    /**
     * Makes a field (or the values of a value list) required or nullable.
     */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldDescription description = fields.get(fieldName);
        if (description == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (description.linkedSchema != null) {
            throw new IllegalArgumentException("Links cannot be required: " + className + "." + fieldName);
        }
        description.required = required;
        return this;
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkLinkTarget(RealmObjectSchema objectSchema) {
        if (objectSchema == null || !schema.contains(objectSchema)) {
            throw new IllegalArgumentException("The linked class must be part of the same schema.");
        }
    }

    /**
     * One field of the schema.
     */
    private static final class FieldDescription {
        final Class<?> valueType;
        final RealmObjectSchema linkedSchema;
        final boolean list;
        boolean required;
        boolean primaryKey;

        FieldDescription(Class<?> valueType, RealmObjectSchema linkedSchema, boolean list) {
            this.valueType = valueType;
            this.linkedSchema = linkedSchema;
            this.list = list;
        }
    }
}
