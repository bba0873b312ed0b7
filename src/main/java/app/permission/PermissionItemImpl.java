/*
 * Final concrete type that create and the Gson adapter instantiate; it adds no behavior.
 */
package app.permission;

import app.deeplink.Permission;

final class PermissionItemImpl extends GeneratedPermissionItem {

    PermissionItemImpl(
            Permission permission,
            boolean isResolved) {
        super(permission, isResolved);
    }
}
