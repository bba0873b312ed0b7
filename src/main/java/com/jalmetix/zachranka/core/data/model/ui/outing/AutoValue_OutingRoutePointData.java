package com.jalmetix.zachranka.core.data.model.ui.outing;

import android.os.Parcel;

import org.threeten.bp.LocalDateTime;

final class AutoValue_OutingRoutePointData extends $AutoValue_OutingRoutePointData {
  /**
   * CREATOR reads fields in the order writeToParcel writes them: name, dateTime, latitude,
   * longitude. Each of the three nullable values after name is preceded by a marker int, 1 for null.
   */
  public static final Creator<AutoValue_OutingRoutePointData> CREATOR =
      new Creator<AutoValue_OutingRoutePointData>() {
        @Override
        public AutoValue_OutingRoutePointData createFromParcel(Parcel in) {
          return new AutoValue_OutingRoutePointData(
              in.readString(),
              in.readInt() == 0 ? (LocalDateTime) in.readSerializable() : null,
              in.readInt() == 0 ? in.readDouble() : null,
              in.readInt() == 0 ? in.readDouble() : null);
        }

        @Override
        public AutoValue_OutingRoutePointData[] newArray(int size) {
          return new AutoValue_OutingRoutePointData[size];
        }
      };

  AutoValue_OutingRoutePointData(
      String name,
      LocalDateTime dateTime,
      Double latitude,
      Double longitude) {
    super(name, dateTime, latitude, longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    // LocalDateTime is Serializable, so it goes into the parcel as such.
    if (getDateTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getDateTime());
    }
    if (getLatitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getLatitude());
    }
    if (getLongitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getLongitude());
    }
  }
}
