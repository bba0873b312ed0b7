/*
 * Immutable item with an int id, a required name string and an optional value string. equals
 * accepts any TextItem2 and compares through getId, getName and getValue, the same fields hashCode
 * folds.
 */
package app.poi.detail;

abstract class TextItem extends TextItem2 {
    /**
     * A null name throws NullPointerException; a null value is allowed.
     */
    TextItem(final int itemId, final String name, final String value) {
        this.id = itemId;
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
            this.value = value;
        }
    }

    private final int id;


    private final String name;


    private final String value;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || o instanceof TextItem2 && this.id == ((TextItem2) o).getId() && this.name.equals(((TextItem2) o).getName()) && (this.value == null
                ? ((TextItem2) o).getValue() == null : this.value.equals(((TextItem2) o).getValue()));
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // id 1 starts the fold at 1 ^ 1000003 = 1000002, and a null value contributes 0.
        return ((this.id ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003 ^ (this.value == null
                ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "PoiDetailAdapterTextItem{" + "id=" + this.id + ", " + "name=" + this.name + ", " + "value=" + this.value + "}";
    }
}
