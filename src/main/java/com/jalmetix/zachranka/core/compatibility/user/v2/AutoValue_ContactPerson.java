/*
 * Makes ContactPerson Parcelable: writeToParcel writes phone, name and then an email presence
 * flag. CREATOR reads them back in exactly that order, so the two sides must change together.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {
    public static final Parcelable.Creator<AutoValue_ContactPerson> CREATOR = new Parcelable.Creator<AutoValue_ContactPerson>() {
        @Override
        public AutoValue_ContactPerson createFromParcel(Parcel in) {
            // The flag value 0 means an email string follows; any other value gives a null email
            // without reading further.
            return new AutoValue_ContactPerson(
                in.readString(), 
                in.readString(), 
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_ContactPerson[] newArray(int size) {
            return new AutoValue_ContactPerson[size];
        }
    };

    AutoValue_ContactPerson(
            String phone,
            String name,
            String email) {
        super(phone, name, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone());
        dest.writeString(name());
        // 1 marks a missing email, and nothing more is written after it.
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
    }
}
