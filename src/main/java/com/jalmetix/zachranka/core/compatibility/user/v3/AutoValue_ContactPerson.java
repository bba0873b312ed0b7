/*
 * Lets a ContactPerson travel through an Android Parcel. writeToParcel flattens its three strings,
 * and CREATOR rebuilds an instance by reading them back in the same order.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {

  AutoValue_ContactPerson(
    java.lang.String phone,
    java.lang.String name,
    @androidx.annotation.Nullable java.lang.String email) {
    super(phone, name, email);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeString(phone());
    dest.writeString(name());
    // Because email may be null, a 1 flag marks it as absent, while a 0 flag is followed by the
    // string; CREATOR mirrors this.
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
  }

  public static final android.os.Parcelable.Creator<AutoValue_ContactPerson> CREATOR = new android.os.Parcelable.Creator<AutoValue_ContactPerson>() {
    @Override
    public AutoValue_ContactPerson createFromParcel(android.os.Parcel in) {
      // Java evaluates arguments left to right, so the reads return phone, name, flag and email in
      // the order they were written.
      return new AutoValue_ContactPerson(in.readString(), in.readString(), in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ContactPerson[] newArray(int size) {
      return new AutoValue_ContactPerson[size];
    }
  };

}
