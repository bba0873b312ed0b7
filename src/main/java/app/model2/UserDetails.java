/*
 * Abstract user profile of a user, device, areas and region. create builds an AreaRequest, and the
 * region's service configuration serves as the request configuration.
 */
package app.model2;

import app.configuration.Configurative;
import app.deeplink.AppRegion;
import app.model.AreaInfo;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * User details
 */
@AutoValue
public abstract class UserDetails {

    /**
     * Starts with a fresh mutable ArrayList for areas and the default region.
     */
    public static final UserDetails DEFAULT = UserDetails.create(User.DEFAULT, Device.DEFAULT, new ArrayList<>(), AppRegion.getDefault());

    public static UserDetails create(User user, Device device, List<Area> areas, AppRegion region) {
        return new AreaRequest(user, device, areas, region);
    }

    public static TypeAdapter<UserDetails> typeAdapter(Gson gson) {
        return new UserDetailsJson.UserDetailsAdapter(gson);
    }

    public abstract UserDetails withUser(User user);

    /**
     * Maps each area, in list order, to an AreaInfo holding its id and whether the user's
     * notificationAreas contains that id. No areas give an empty list, and a new list is built on
     * every call.
     */
    public List<AreaInfo> getAreaNotifications() {
        List<AreaInfo> list = new ArrayList<>();
        for (Area area : this.getAreas()) {
            list.add(AreaInfo.create(area.getId(), this.getUser().notificationAreas().contains(area.getId())));
        }
        return list;
    }

    public abstract UserDetails withDevice(Device device);

    public abstract UserDetails withAreas(List<Area> areas);

    public abstract UserDetails withRegion(AppRegion region);

    public abstract User getUser();

    public abstract Device getDevice();

    public abstract List<Area> getAreas();

    public abstract AppRegion getRegion();

    /**
     * Depends only on the region, not on the user, device or areas.
     */
    public Configurative toRequest() {
        return this.getRegion().getServiceConfig();
    }
}
