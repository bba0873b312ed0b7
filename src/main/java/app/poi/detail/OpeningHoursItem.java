/*
 * Immutable item holding an int id, an int read through getNameRes, and one optional string per
 * weekday, Monday through Sunday. The constructor stores every argument as given, with no null
 * checks, so any day string, or all of them, may be null. equals accepts any OpeningHoursItem2 and
 * compares all nine values through its accessors. hashCode folds the same nine values in the same
 * order, which keeps the two consistent.
 */
package app.poi.detail;

abstract class OpeningHoursItem extends OpeningHoursItem2 {
    /**
     * Arguments must come in Monday-to-Sunday order. Every day has the same String type, so a
     * swapped pair compiles and silently stores hours under the wrong day.
     */
    OpeningHoursItem(final int itemId, final int name, final String openingMo, final String openingTu,
                     final String openingWe, final String openingTh, final String openingFr,
                     final String openingSa, final String openingSu) {
        this.id = itemId;
        this.name = name;
        this.openingMo = openingMo;
        this.openingTu = openingTu;
        this.openingWe = openingWe;
        this.openingTh = openingTh;
        this.openingFr = openingFr;
        this.openingSa = openingSa;
        this.openingSu = openingSu;
    }

    private final int id;

    /**
     * An int despite its name; getNameRes returns it and equals compares it with ==.
     */
    private final int name;

    private final String openingMo;

    private final String openingTu;

    private final String openingWe;

    private final String openingTh;

    private final String openingFr;

    private final String openingSa;

    private final String openingSu;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(final Object o) {
        // Each day is compared null-safely against the matching accessor. An item with Monday "a"
        // and Tuesday null is therefore not equal to one with Monday null and Tuesday "a".
        return o == this || o instanceof OpeningHoursItem2 && this.id == ((OpeningHoursItem2) o).getId() && this.name == ((OpeningHoursItem2) o).getNameRes() && (this.openingMo == null
                ? ((OpeningHoursItem2) o).getOpeningMonday() == null : this.openingMo.equals(((OpeningHoursItem2) o).getOpeningMonday())) && (this.openingTu == null
                ? ((OpeningHoursItem2) o).getOpeningTuesday() == null : this.openingTu.equals(((OpeningHoursItem2) o).getOpeningTuesday())) && (this.openingWe == null
                ? ((OpeningHoursItem2) o).getOpeningWednesday() == null : this.openingWe.equals(((OpeningHoursItem2) o).getOpeningWednesday())) && (this.openingTh == null
                ? ((OpeningHoursItem2) o).getOpeningThursday() == null : this.openingTh.equals(((OpeningHoursItem2) o).getOpeningThursday())) && (this.openingFr == null
                ? ((OpeningHoursItem2) o).getOpeningFriday() == null : this.openingFr.equals(((OpeningHoursItem2) o).getOpeningFriday())) && (this.openingSa == null
                ? ((OpeningHoursItem2) o).getOpeningSaturday() == null : this.openingSa.equals(((OpeningHoursItem2) o).getOpeningSaturday())) && (this.openingSu == null
                ? ((OpeningHoursItem2) o).getOpeningSunday() == null : this.openingSu.equals(((OpeningHoursItem2) o).getOpeningSunday()));
    }

    @Override
    public int getNameRes() {
        return this.name;
    }

    @Override
    public String getOpeningFriday() {
        return this.openingFr;
    }

    @Override
    public String getOpeningMonday() {
        return this.openingMo;
    }

    @Override
    public String getOpeningSaturday() {
        return this.openingSa;
    }

    @Override
    public String getOpeningSunday() {
        return this.openingSu;
    }

    @Override
    public String getOpeningThursday() {
        return this.openingTh;
    }

    @Override
    public String getOpeningTuesday() {
        return this.openingTu;
    }

    @Override
    public String getOpeningWednesday() {
        return this.openingWe;
    }

    @Override
    public int hashCode() {
        // Each field's hash is multiplied by 1000003 once for every later field, with int
        // wraparound, so position matters: moving the same string from Monday to Tuesday generally
        // changes the result. Null days count as 0.
        return ((((((((this.id ^ 1000003) * 1000003 ^ this.name) * 1000003 ^ (this.openingMo
                == null ? 0 : this.openingMo.hashCode())) * 1000003 ^ (this.openingTu == null ? 0
                : this.openingTu.hashCode())) * 1000003 ^ (this.openingWe == null ? 0 : this.openingWe.hashCode()))
                * 1000003 ^ (this.openingTh == null ? 0 : this.openingTh.hashCode())) * 1000003 ^ (
                this.openingFr == null ? 0 : this.openingFr.hashCode())) * 1000003 ^ (this.openingSa
                == null ? 0 : this.openingSa.hashCode())) * 1000003 ^ (this.openingSu == null ? 0
                : this.openingSu.hashCode());
    }

    @Override
    public String toString() {
        // Labels use the short constructor names such as openingMo rather than the accessor names.
        return "PoiDetailAdapterOpeningHoursItem{" + "id=" + this.id + ", " + "name=" + this.name + ", " + "openingMo=" + this.openingMo + ", " + "openingTu=" + this.openingTu + ", " + "openingWe=" + this.openingWe + ", " + "openingTh=" + this.openingTh + ", " + "openingFr=" + this.openingFr + ", " + "openingSa=" + this.openingSa + ", " + "openingSu=" + this.openingSu + "}";
    }
}
