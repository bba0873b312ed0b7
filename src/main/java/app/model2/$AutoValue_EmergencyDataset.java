/*
 * Backs AlarmState with three required fields: user, incident and device. The constructor checks
 * them in that order and throws a NullPointerException naming the first null one, so every getter
 * returns a non-null value.
 */
package app.model2;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

abstract class $AutoValue_EmergencyDataset extends AlarmState {
  $AutoValue_EmergencyDataset(
      User user,
      Incident incident,
      Device device) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (incident == null) {
      throw new NullPointerException("Null incident");
    }
    this.incident = incident;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
  }

  private final User user;
  private final Incident incident;
  private final Device device;

  @Override
  public User getUser() {
    return user;
  }

  @Override
  public Incident getIncident() {
    return incident;
  }

  @Override
  public Device getDevice() {
    return device;
  }

  @Override
  public String toString() {
    // The label reads EmergencyDataset, not AlarmState or this class name.
    return "EmergencyDataset{"
        + "user=" + user + ", "
        + "incident=" + incident + ", "
        + "device=" + device
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AlarmState is equal when its three getters return equal values, whatever its concrete
    // class.
    if (o instanceof AlarmState) {
      AlarmState that = (AlarmState) o;
      return (this.user.equals(that.getUser()))
           && (this.incident.equals(that.getIncident()))
           && (this.device.equals(that.getDevice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result depends on field order, since each step computes h * 1000003 and XORs in the next
    // field's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.incident.hashCode();
    h$ *= 1000003;
    h$ ^= this.device.hashCode();
    return h$;
  }

}
