/*
 * Stores a user, device and date for Registration, throwing NullPointerException for any null one.
 * equals, hashCode and toString are built from all three fields.
 */
package app.model2;

import org.threeten.bp.LocalDateTime;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

abstract class $AutoValue_Registration extends Registration {
  $AutoValue_Registration(
      User user,
      Device device,
      LocalDateTime date) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    // date is a LocalDateTime with no zone, and LocalDateTime.equals compares it down to the
    // nanosecond, so two registrations must match that exactly to be equal.
    this.date = date;
  }

  private final User user;
  private final Device device;
  private final LocalDateTime date;

  @Override
  public User getUser() {
    return user;
  }

  @Override
  public Device getDevice() {
    return device;
  }

  @Override
  public LocalDateTime getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "RegistrationDataset{"
        + "user=" + user + ", "
        + "device=" + device + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Registration) {
      Registration that = (Registration) o;
      // Compares against any Registration through its getters, user first, and stops at the first
      // mismatch.
      return (this.user.equals(that.getUser()))
           && (this.device.equals(that.getDevice()))
           && (this.date.equals(that.getDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in user, device and date in that order, multiplying by 1000003 and XOR-ing each time.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.device.hashCode();
    h$ *= 1000003;
    h$ ^= this.date.hashCode();
    return h$;
  }

}
