/*
 * Stores eight nullable Integer values for a tour mask: a rectangle's x, y, width and height, two
 * insets and two corner radii. The constructor assigns them without checks, and the getters return
 * them unchanged. equals, hashCode and toString all walk the same eight fields in the same order.
 * AutoValue_TourMaskInfo writes these values into a Parcel through the getters.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

/**
 * Value implementation of {@link TourMaskInfo}: fields, accessors, equals, hashCode and toString.
 * All eight fields may hold null.
 */
abstract class $$$AutoValue_TourMaskInfo extends TourMaskInfo {

    private final Integer rectX;

    private final Integer rectY;

    private final Integer rectWidth;

    private final Integer rectHeight;

    private final Integer maskInset;

    private final Integer borderInset;

    private final Integer maskCornerRadius;

    private final Integer borderCornerRadius;

    /**
     * No argument is checked, so any field may be null and callers must handle null from every
     * getter.
     */
    $$$AutoValue_TourMaskInfo(
            Integer rectX,
            Integer rectY,
            Integer rectWidth,
            Integer rectHeight,
            Integer maskInset,
            Integer borderInset,
            Integer maskCornerRadius,
            Integer borderCornerRadius
    ) {
        this.rectX = rectX;
        this.rectY = rectY;
        this.rectWidth = rectWidth;
        this.rectHeight = rectHeight;
        this.maskInset = maskInset;
        this.borderInset = borderInset;
        this.maskCornerRadius = maskCornerRadius;
        this.borderCornerRadius = borderCornerRadius;
    }

    @Override
    public Integer getRectX() {
        return rectX;
    }

    @Override
    public Integer getRectY() {
        return rectY;
    }

    @Override
    public Integer getRectWidth() {
        return rectWidth;
    }

    @Override
    public Integer getRectHeight() {
        return rectHeight;
    }

    @Override
    public Integer getMaskInset() {
        return maskInset;
    }

    @Override
    public Integer getBorderInset() {
        return borderInset;
    }

    @Override
    public Integer getMaskCornerRadius() {
        return maskCornerRadius;
    }

    @Override
    public Integer getBorderCornerRadius() {
        return borderCornerRadius;
    }

    @Override
    public String toString() {
        // String concatenation renders a null field as the text null, for example rectX=null.
        return "TourMaskInfo{"
                + "rectX=" + rectX + ", "
                + "rectY=" + rectY + ", "
                + "rectWidth=" + rectWidth + ", "
                + "rectHeight=" + rectHeight + ", "
                + "maskInset=" + maskInset + ", "
                + "borderInset=" + borderInset + ", "
                + "maskCornerRadius=" + maskCornerRadius + ", "
                + "borderCornerRadius=" + borderCornerRadius
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false.
        if (o instanceof TourMaskInfo) {
            TourMaskInfo that = (TourMaskInfo) o;
            // The other object's values are read through getters, not fields, because it may be
            // any TourMaskInfo implementation. A field matches only if both sides are null or
            // Integer.equals holds: 5 and 5 match, while 5 and null do not.
            return ((this.rectX == null) ? (that.getRectX() == null) : this.rectX.equals(that.getRectX()))
                    && ((this.rectY == null) ? (that.getRectY() == null) : this.rectY.equals(that.getRectY()))
                    && ((this.rectWidth == null) ? (that.getRectWidth() == null) : this.rectWidth.equals(that.getRectWidth()))
                    && ((this.rectHeight == null) ? (that.getRectHeight() == null) : this.rectHeight.equals(that.getRectHeight()))
                    && ((this.maskInset == null) ? (that.getMaskInset() == null) : this.maskInset.equals(that.getMaskInset()))
                    && ((this.borderInset == null) ? (that.getBorderInset() == null) : this.borderInset.equals(that.getBorderInset()))
                    && ((this.maskCornerRadius == null) ? (that.getMaskCornerRadius() == null) : this.maskCornerRadius.equals(that.getMaskCornerRadius()))
                    && ((this.borderCornerRadius == null) ? (that.getBorderCornerRadius() == null) : this.borderCornerRadius.equals(that.getBorderCornerRadius()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h starts at 1. For each field, it is multiplied by 1000003 and then XORed with the
        // field's hash, or 0 for null, and int overflow wraps silently. Example: with rectX = 5, h
        // becomes 1000003 ^ 5 = 1000006 before the next multiply. Field order matters, so swapping
        // two values usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= (rectX == null) ? 0 : rectX.hashCode();
        h *= 1000003;
        h ^= (rectY == null) ? 0 : rectY.hashCode();
        h *= 1000003;
        h ^= (rectWidth == null) ? 0 : rectWidth.hashCode();
        h *= 1000003;
        h ^= (rectHeight == null) ? 0 : rectHeight.hashCode();
        h *= 1000003;
        h ^= (maskInset == null) ? 0 : maskInset.hashCode();
        h *= 1000003;
        h ^= (borderInset == null) ? 0 : borderInset.hashCode();
        h *= 1000003;
        h ^= (maskCornerRadius == null) ? 0 : maskCornerRadius.hashCode();
        h *= 1000003;
        h ^= (borderCornerRadius == null) ? 0 : borderCornerRadius.hashCode();
        return h;
    }
}
