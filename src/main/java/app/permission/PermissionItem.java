/*
 * Public value type pairing a Permission with a resolved flag. create builds the concrete instance
 * and rejects a null permission, and typeAdapter returns a new Gson adapter on each call.
 */
package app.permission;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.deeplink.Permission;

@AutoValue
public abstract class PermissionItem {

    public static PermissionItem create(Permission permission, boolean isResolved) {
        return new PermissionItemImpl(
                permission,
                isResolved
        );
    }

    public static TypeAdapter<PermissionItem> typeAdapter(Gson gson) {
        return new GeneratedPermissionItem.PermissionItemTypeAdapter(gson);
    }

    public abstract Permission permission();

    public abstract boolean isResolved();
}
