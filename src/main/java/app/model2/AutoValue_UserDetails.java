/*
 * Value holder behind UserDetails with four required fields: user, device, areas and region. The
 * constructor rejects null for any of them, and equals, hashCode and toString are derived from all
 * four.
 */
package app.model2;

import app.deeplink.AppRegion;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.List;

abstract class AutoValue_UserDetails extends UserDetails {
  AutoValue_UserDetails(
      User user,
      Device device,
      List<Area> areas,
      AppRegion region) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (areas == null) {
      throw new NullPointerException("Null areas");
    }
    // The list is kept by reference, not copied, so later adds or removes on the caller's list
    // change getAreas, equals and hashCode for this value.
    this.areas = areas;
    if (region == null) {
      throw new NullPointerException("Null region");
    }
    this.region = region;
  }

  private final User user;
  private final Device device;
  private final List<Area> areas;
  private final AppRegion region;

  @Override
  public User getUser() {
    return user;
  }

  @Override
  public Device getDevice() {
    return device;
  }

  @Override
  public List<Area> getAreas() {
    return areas;
  }

  @Override
  public AppRegion getRegion() {
    return region;
  }

  @Override
  public String toString() {
    return "UserDetailsDataset{"
        + "user=" + user + ", "
        + "device=" + device + ", "
        + "areas=" + areas + ", "
        + "region=" + region
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // areas compares with List.equals, element by element in order, so the same areas in a
    // different order are unequal.
    if (o instanceof UserDetails) {
      UserDetails that = (UserDetails) o;
      return (this.user.equals(that.getUser()))
           && (this.device.equals(that.getDevice()))
           && (this.areas.equals(that.getAreas()))
           && (this.region.equals(that.getRegion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.device.hashCode();
    h$ *= 1000003;
    // List.hashCode is order-sensitive too, which keeps hash and equals consistent; an empty list
    // contributes 1.
    h$ ^= this.areas.hashCode();
    h$ *= 1000003;
    h$ ^= this.region.hashCode();
    return h$;
  }

}
