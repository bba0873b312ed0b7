/*
 * Gson adapter that turns a PermissionItem into a JSON object with the keys permission and
 * isResolved, and builds an item back from such an object. Writing and reading share the Gson
 * adapters for the two field types, which are fetched lazily and cached in volatile fields.
 */
package app.permission;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.deeplink.Permission;

abstract class GeneratedPermissionItem extends AbstractPermissionItem {

    GeneratedPermissionItem(
            Permission permission,
            boolean isResolved) {
        super(permission, isResolved);
    }

    static final class PermissionItemTypeAdapter extends TypeAdapter<PermissionItem> {

        private final Gson gson;
        /**
         * Fetched from gson on first use and then cached. Two threads may each fetch and store
         * one, and each then works with its own local copy.
         */
        private volatile TypeAdapter<Permission> permissionAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        PermissionItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PermissionItem object) throws IOException {
            // A null item becomes JSON null; a non-null item always gets both keys, in the order
            // permission then isResolved.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("permission");
            if (object.permission() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Permission> permissionAdapter = this.permissionAdapter;
                if (permissionAdapter == null) {
                    this.permissionAdapter = permissionAdapter = gson.getAdapter(Permission.class);
                }
                permissionAdapter.write(jsonWriter, object.permission());
            }
            jsonWriter.name("isResolved");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.isResolved());
            jsonWriter.endObject();
        }

        @Override
        public PermissionItem read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads back as a null item, matching what write emits for null.
            JsonToken _peek = jsonReader.peek();
            if (_peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _name;
            boolean isResolved_ = false;
            Permission permission_ = null;
            while (jsonReader.hasNext()) {
                _name = jsonReader.nextName();
                // Keys whose value is JSON null are consumed and ignored, leaving that field at
                // its default: null for permission, false for isResolved.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "permission": {
                        TypeAdapter<Permission> permissionAdapter = this.permissionAdapter;
                        if (permissionAdapter == null) {
                            this.permissionAdapter = permissionAdapter = gson.getAdapter(Permission.class);
                        }
                        Permission newVal = permissionAdapter.read(jsonReader);
                        permission_ = newVal;
                        continue;
                    }
                    case "isResolved": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        Boolean newVal = booleanAdapter.read(jsonReader);
                        // Unboxing never meets a null here, because null values were consumed
                        // before the switch.
                        isResolved_ = newVal;
                        continue;
                    }
                    // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A missing or null permission makes the constructor throw NullPointerException. For
            // example, {"isResolved": true} fails here, while {"permission": p} yields an item
            // with isResolved false.
            return new PermissionItemImpl(
                permission_,
                isResolved_);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PermissionItem" + ")";
        }
    }
}
