/*
 * Immutable item holding an int id, a required name, an optional value string, an int icon, an
 * optional permission string and an optional Callable<Void>, exposed through the ClickableItem2
 * accessors. equals accepts any ClickableItem2 and checks it field by field through those
 * accessors. hashCode folds the same six fields in the same order, keeping it consistent with
 * equals.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

/**
 * A null name throws NullPointerException; value, permission and callable may be null and are
 * stored as given.
 */
abstract class ClickableItem extends ClickableItem2 {
    ClickableItem(final int itemId, final String name, final String value, final int icon,
                  final String permission, final Callable<Void> callable) {
        this.id = itemId;
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
            this.value = value;
            this.icon = icon;
            this.permission = permission;
            this.callable = callable;
        }
    }

    private final int id;

    private final String name;

    private final String value;

    private final int icon;

    private final String permission;

    private final Callable<Void> callable;

    @Override
    public String getLabel() {
        return this.permission;
    }

    @Override
    public Callable<Void> getAction() {
        return this.callable;
    }

    /**
     * Returns the icon field; the id field is reached through getIconRes, and equals pairs them
     * the same way.
     */
    @Override
    public int getId() {
        return this.icon;
    }

    @Override
    public boolean equals(final Object o) {
        // name is compared without a null check because the constructor guarantees it is set; the
        // callable uses its own equals.
        return o == this || o instanceof ClickableItem2 && this.id == ((ClickableItem2) o).getIconRes() && this.name.equals(((ClickableItem2) o).getSubtitle()) && (this.value == null
                ? ((ClickableItem2) o).getDescription() == null : this.value.equals(((ClickableItem2) o).getDescription())) && this.icon == ((ClickableItem2) o).getId() && (this.permission == null
                ? ((ClickableItem2) o).getLabel() == null : this.permission.equals(((ClickableItem2) o).getLabel())) && (this.callable == null ? ((ClickableItem2) o).getAction() == null : this.callable.equals(((ClickableItem2) o).getAction()));
    }

    @Override
    public int getIconRes() {
        return this.id;
    }

    @Override
    public String getSubtitle() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // The fold begins at id ^ 1000003, so id 1 gives 1000002. Each later field multiplies the
        // running int by 1000003 with wraparound and XORs in that field's hash, with null counting
        // as 0.
        return (((((this.id ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003 ^ (this.value == null
                ? 0 : this.value.hashCode())) * 1000003 ^ this.icon) * 1000003 ^ (this.permission == null ? 0
                : this.permission.hashCode())) * 1000003 ^ (this.callable == null ? 0 : this.callable.hashCode());
    }

    @Override
    public String getDescription() {
        return this.value;
    }

    @Override
    public String toString() {
        return "PoiDetailAdapterClickableItem{" + "id=" + this.id + ", " + "name=" + this.name + ", " + "value=" + this.value + ", " + "icon=" + this.icon + ", " + "permission=" + this.permission + ", " + "callable=" + this.callable + "}";
    }
}
