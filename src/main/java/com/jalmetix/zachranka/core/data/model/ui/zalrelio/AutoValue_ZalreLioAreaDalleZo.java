/*
 * Lets ZalreLioAreaDalleZo travel through an Android Parcel. writeToParcel stores the area as a
 * Parcelable, and CREATOR rebuilds an instance from it. Each side handles exactly one value, so
 * the two must change together.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import android.os.Parcel;

import com.jalmetix.zachranka.core.data.model.intra.Area;

final class AutoValue_ZalreLioAreaDalleZo extends $AutoValue_ZalreLioAreaDalleZo {
    /**
     * The Parcelable contract requires a public static field named CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final Creator<AutoValue_ZalreLioAreaDalleZo> CREATOR =
            new Creator<AutoValue_ZalreLioAreaDalleZo>() {
                @Override
                public AutoValue_ZalreLioAreaDalleZo createFromParcel(Parcel in) {
                    // Passes this package's class loader so the Area class can be resolved. A null
                    // read back here would make the constructor throw.
                    return new AutoValue_ZalreLioAreaDalleZo((Area) in.readParcelable(ZalreLioAreaDalleZo.class.getClassLoader()));
                }

                @Override
                public AutoValue_ZalreLioAreaDalleZo[] newArray(int size) {
                    return new AutoValue_ZalreLioAreaDalleZo[size];
                }
            };

    AutoValue_ZalreLioAreaDalleZo(Area area) {
        super(area);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getArea(), flags);
    }
}
