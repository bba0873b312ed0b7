/*
 * Stores the two values behind AreaInfo and gives them value semantics. Both must be non-null, and
 * equality, hash and text are built from those two values alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

abstract class AreaInfoBase extends AreaInfo {
    private final java.lang.Integer id;

    private final java.lang.Boolean isSelected;

    AreaInfoBase(
        java.lang.Integer id,
        java.lang.Boolean isSelected) {
        // A null id or selection fails here with NullPointerException, so every instance has both;
        // AreaInfoTypeAdapter.read relies on this when a key is absent or null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (isSelected == null) {
            throw new NullPointerException("Null isSelected");
        }
        this.isSelected = isSelected;
    }

    @Override
    @SerializedName("id")
    public java.lang.Integer getId() {
        return id;
    }

    @Override
    @SerializedName("is_selected")
    public java.lang.Boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so an instance equals any AreaInfo implementation with the
        // same values, not only this class.
        if (o instanceof AreaInfo) {
            AreaInfo that = (AreaInfo) o;
            return this.id.equals(that.getId())
                && this.isSelected.equals(that.isSelected());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= isSelected.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "AreaInfo{"
            + "id=" + id + ", "
            + "isSelected=" + isSelected
            + "}";
    }
}
