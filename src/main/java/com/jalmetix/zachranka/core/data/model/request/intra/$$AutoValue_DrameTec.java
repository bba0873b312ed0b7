/*
 * Holds a DrameTec value: start and end times, lists of contacts and locations, and an optional
 * outing ID, each exposed under a snake_case JSON key. The constructor throws NullPointerException
 * for any null except outingId, so equals and hashCode need a null check only for that field. The
 * lists are stored as the references passed in, so equality depends on their element-wise equals,
 * and later changes to them show through.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DrameTec extends DrameTec {

  private final LocalDateTime startDate;
  private final LocalDateTime endDate;
  private final List<ContactPerson> contacts;
  private final List<Location> locations;
  private final Integer outingId;

  $$AutoValue_DrameTec(
      LocalDateTime startDate,
      LocalDateTime endDate,
      List<ContactPerson> contacts,
      List<Location> locations,
      Integer outingId) {
    // Checks run in parameter order, so with several nulls the message names the first one. For
    // example, a null startDate and a null contacts report "Null startDate".
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    if (contacts == null) {
      throw new NullPointerException("Null contacts");
    }
    this.contacts = contacts;
    if (locations == null) {
      throw new NullPointerException("Null locations");
    }
    this.locations = locations;
    this.outingId = outingId;
  }

  @SerializedName("start_date")
  @Override
  public LocalDateTime startDate() {
    return startDate;
  }

  @SerializedName("end_date")
  @Override
  public LocalDateTime endDate() {
    return endDate;
  }

  @SerializedName("contacts")
  @Override
  public List<ContactPerson> contacts() {
    return contacts;
  }

  @SerializedName("locations")
  @Override
  public List<Location> locations() {
    return locations;
  }

  @SerializedName("outing_id")
  @Override
  public Integer outingId() {
    return outingId;
  }

  @Override
  public String toString() {
    return "DrameTec{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "contacts=" + contacts + ", "
        + "locations=" + locations + ", "
        + "outingId=" + outingId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrameTec) {
      DrameTec that = (DrameTec) o;
      // Goes field by field through the other object's accessors. The && chain stops at the first
      // mismatch, and a null outingId equals only another null.
      return (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && (this.contacts.equals(that.contacts()))
           && (this.locations.equals(that.locations()))
           && ((this.outingId == null) ? (that.outingId() == null) : this.outingId.equals(that.outingId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals: h starts at 1, then for each field h = h * 1000003 XOR
    // the field's hash. A null outingId adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.startDate.hashCode();
    h *= 1000003;
    h ^= this.endDate.hashCode();
    h *= 1000003;
    h ^= this.contacts.hashCode();
    h *= 1000003;
    h ^= this.locations.hashCode();
    h *= 1000003;
    h ^= (outingId == null) ? 0 : this.outingId.hashCode();
    return h;
  }

}
