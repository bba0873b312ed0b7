/*
 * Lets ZalreLioAreaWarningInfo travel through an Android Parcel as three values in a fixed order:
 * the Area as a Parcelable, the warnings as a list and the flag as an int. CREATOR reads them back
 * in the same order, so changing one side alone misaligns every later field.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import android.os.Parcel;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

final class AutoValue_ZalreLioAreaWarningInfo extends $AutoValue_ZalreLioAreaWarningInfo {
    /**
     * createFromParcel depends on Java evaluating constructor arguments from left to right. That
     * gives the read order area, list, int, which matches writeToParcel.
     */
    public static final Creator<AutoValue_ZalreLioAreaWarningInfo> CREATOR =
            new Creator<AutoValue_ZalreLioAreaWarningInfo>() {
                @Override
                public AutoValue_ZalreLioAreaWarningInfo createFromParcel(Parcel in) {
                    // readArrayList returns an untyped ArrayList, and its elements are not checked
                    // as ZalreLioWarning. The flag is true only when the stored int is
                    // exactly 1.
                    AutoValue_ZalreLioAreaWarningInfo warningInfo =
                            new AutoValue_ZalreLioAreaWarningInfo((Area) in.readParcelable(ZalreLioAreaWarningInfo.class.getClassLoader()),
                                    in.readArrayList(ZalreLioAreaWarningInfo.class.getClassLoader()),
                                    in.readInt() == 1);
                    return warningInfo;
                }

                @Override
                public AutoValue_ZalreLioAreaWarningInfo[] newArray(int size) {
                    return new AutoValue_ZalreLioAreaWarningInfo[size];
                }
            };

    AutoValue_ZalreLioAreaWarningInfo(Area area, List<ZalreLioWarning> warnings, boolean hasAvalanche) {
        super(area, warnings, hasAvalanche);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getArea(), flags);
        // Each element is written by its runtime type, so warning items must be of a type that
        // Parcel.writeValue supports.
        dest.writeList(getWarnings());
        dest.writeInt(getHasAvalanche() ? 1 : 0);
    }
}
