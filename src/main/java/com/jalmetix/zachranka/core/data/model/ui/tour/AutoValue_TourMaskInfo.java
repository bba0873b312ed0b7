/*
 * Makes TourMaskInfo values Parcelable. writeToParcel writes the eight nullable Integers in a
 * fixed order, and CREATOR reads them back in that order to rebuild an equal instance. The parcel
 * holds only ints and no names, so the write and read sides must change together.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

import android.os.Parcel;

final class AutoValue_TourMaskInfo extends $$AutoValue_TourMaskInfo {
    /**
     * CREATOR reads the eight values in the order writeToParcel writes them. Each is preceded by a
     * marker int: 1 means null and no value follows, 0 means an int follows.
     */
    public static final Creator<AutoValue_TourMaskInfo> CREATOR = new Creator<AutoValue_TourMaskInfo>() {
        @Override
        public AutoValue_TourMaskInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right. Each readInt() == 0 test reads one field's
            // marker, and the readInt after it reads that field's value before the next marker is
            // read. For example, a parcel starting 0, 10, 1 yields rectX 10 and rectY null.
            return new AutoValue_TourMaskInfo(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_TourMaskInfo[] newArray(int size) {
            return new AutoValue_TourMaskInfo[size];
        }
    };

    AutoValue_TourMaskInfo(
            Integer rectX,
            Integer rectY,
            Integer rectWidth,
            Integer rectHeight,
            Integer maskInset,
            Integer borderInset,
            Integer maskCornerRadius,
            Integer borderCornerRadius
    ) {
        super(rectX, rectY, rectWidth, rectHeight, maskInset, borderInset, maskCornerRadius, borderCornerRadius);
    }

    /**
     * 0 means the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. Each field takes one int when null and two otherwise, so the written size
     * ranges from eight to sixteen ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getRectX() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Unboxing cannot fail here because the null case was handled just above.
            dest.writeInt(getRectX());
        }
        if (getRectY() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getRectY());
        }
        if (getRectWidth() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getRectWidth());
        }
        if (getRectHeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getRectHeight());
        }
        if (getMaskInset() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getMaskInset());
        }
        if (getBorderInset() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getBorderInset());
        }
        if (getMaskCornerRadius() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getMaskCornerRadius());
        }
        if (getBorderCornerRadius() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getBorderCornerRadius());
        }
    }
}
