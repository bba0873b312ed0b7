/*
 * Concrete UserDetails in which each of the four with methods builds a new AreaRequest. That new
 * instance gets one of user, device, areas or region replaced and takes the other three from this
 * instance's getters.
 */
package app.model2;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.deeplink.AppRegion;

import java.util.List;

/**
 * Final and package-private, so only app.model2 code creates it, and the final with methods cannot
 * be overridden elsewhere.
 */
final class AreaRequest extends UserDetailsJson {
	AreaRequest(User user, final Device device, final List<Area> areas, final AppRegion region) {
		super(user, device, areas, region);
	}

	@Override
	public final UserDetails withDevice(Device device) {
		return new AreaRequest(getUser(), device, getAreas(), getRegion());
	}

	@Override
	public final UserDetails withAreas(final List<Area> areas) {
		return new AreaRequest(getUser(), getDevice(), areas, getRegion());
	}

	@Override
	public final UserDetails withRegion(final AppRegion region) {
		return new AreaRequest(getUser(), getDevice(), getAreas(), region);
	}

	@Override
	public final UserDetails withUser(final User user) {
		return new AreaRequest(user, getDevice(), getAreas(), getRegion());
	}
}
