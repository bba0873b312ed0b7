package com.jalmetix.zachranka.core.data.model.user;

final class AutoValue_ContactPerson extends $AutoValue_ContactPerson {

  /**
   * Takes name, phone, email in the order ContactPerson.create passes them and hands them on in the
   * superclasses' order phone, name, email.
   */
  AutoValue_ContactPerson(
    java.lang.String name,
    java.lang.String phone,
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
    // Field order in the parcel is name, phone, then email; createFromParcel reads in exactly this
    // order.
    dest.writeString(name());
    dest.writeString(phone());
    // A marker int precedes email: 1 means null and no string follows, 0 means a string follows.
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
      return new AutoValue_ContactPerson(in.readString(), in.readString(), in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ContactPerson[] newArray(int size) {
      return new AutoValue_ContactPerson[size];
    }
  };

}
