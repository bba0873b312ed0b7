/*
 * Immutable holder for a Permission and its resolved flag, with value-based equality, hashing and
 * a readable string form.
 */
package app.permission;

import app.deeplink.Permission;

abstract class AbstractPermissionItem extends PermissionItem {

    private final Permission permission;
    private final boolean isResolved;

    AbstractPermissionItem(
            Permission permission,
            boolean isResolved) {
        // Rejecting null here means permission() never returns null for any instance built through
        // this constructor.
        if (permission == null) {
            throw new NullPointerException("Null permission");
        }
        this.permission = permission;
        this.isResolved = isResolved;
    }

    @Override
    public boolean isResolved() {
        return isResolved;
    }

    @Override
    public Permission permission() {
        return permission;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PermissionItem and compares through its accessors, so items of different
        // subclasses holding the same two values are equal.
        if (o instanceof PermissionItem) {
            PermissionItem that = (PermissionItem) o;
            return (this.permission.equals(that.permission()))
                    && (this.isResolved == that.isResolved());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the multiplier 1000003; the flag contributes 1231 for true or
        // 1237 for false, the same values Boolean.hashCode uses.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= permission.hashCode();
        h$ *= 1000003;
        h$ ^= isResolved ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "PermissionItem{"
                + "permission=" + permission + ", "
                + "isResolved=" + isResolved
                + "}";
    }
}
