/*
 * Converts an OutingUpdate's outing into the request body for a planned outing: activity and area
 * ids, confirmation flags, the drameTec flag, contacts, partners and route points. init maps each
 * source Contact through OutingContact.init and each RoutePoint through OutingRoutePoint.init into
 * new lists in source order, then passes them with the ids and flags to create. typeAdapter
 * supplies the Gson adapter for the whole body.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.outing3.Contact;
import app.outing3.RoutePoint;

import app.model2.OutingUpdate;

@AutoValue
public abstract class Outing {
	//@formatter:off
	@SerializedName("activity_id") public abstract Integer activityId();
	@SerializedName("area_id") public abstract Integer areaId();
	@SerializedName("confirm_target") public abstract boolean confirmTarget();
	@SerializedName("confirmed") public abstract boolean confirmed();
	/**
	 * Written under the key guardian_angel, so the accessor name and the JSON key differ when you
	 * trace this flag.
	 */
	@SerializedName("guardian_angel") public abstract boolean drameTec();
	/**
	 * Contacts and partners share the OutingContact shape, so both lists are written with the keys
	 * email, name and phone.
	 */
	@SerializedName("contacts") public abstract List<OutingContact> contacts();
	@SerializedName("partners") public abstract List<OutingContact> partners();
	@SerializedName("route_points") public abstract List<OutingRoutePoint> routePoints();

	public abstract Outing withActivityId(Integer value);
	public abstract Outing withAreaId(Integer value);
	public abstract Outing withConfirmTarget(boolean value);
	public abstract Outing withConfirmed(boolean value);
	public abstract Outing withDrameTec(boolean value);
	public abstract Outing withContacts(List<OutingContact> value);
	public abstract Outing withPartners(List<OutingContact> value);
	public abstract Outing withRoutePoints(List<OutingRoutePoint> value);
	//@formatter:on

	public static Outing create(Integer activityId, Integer areaId, boolean confirmTarget, boolean confirmed, boolean drameTec, List<OutingContact> contacts, List<OutingContact> partners, List<OutingRoutePoint> routePoints) {
		return new AutoValue_Outing(areaId, activityId, confirmTarget, confirmed, drameTec, contacts, partners, routePoints);
	}

	public static Outing init(OutingUpdate outingUpdate) {
		// New lists are built so that the request holds converted OutingContact and
		// OutingRoutePoint values, not the outing's own Contact and RoutePoint objects.
		List<OutingContact> contacts = new ArrayList<>();
		for (Contact contact : outingUpdate.getOuting().getContacts()) {
			contacts.add(OutingContact.init(contact));
		}

		List<OutingContact> partners = new ArrayList<>();
		for (Contact partner : outingUpdate.getOuting().getPartners()) {
			partners.add(OutingContact.init(partner));
		}

		List<OutingRoutePoint> routePoints = new ArrayList<>();
		for (RoutePoint routePoint : outingUpdate.getOuting().getRoutePoints()) {
			routePoints.add(OutingRoutePoint.init(routePoint));
		}

		// Activity and area are checked for null before their ids are read, and an absent one
		// gives a null id.
		return create(outingUpdate.getOuting().getActivity() != null ? outingUpdate.getOuting().getActivity().getId() : null,
				outingUpdate.getOuting().getArea() != null ? outingUpdate.getOuting().getArea().getId() : null,
				outingUpdate.getOuting().isConfirmTarget(),
				outingUpdate.getOuting().isConfirmed(),
				outingUpdate.getOuting().isDrameTec(),
				contacts,
				partners,
				routePoints);
	}

	/**
	 * Returns the AutoValue Gson adapter that writes the properties under the keys declared above.
	 */
	public static TypeAdapter<Outing> typeAdapter(Gson gson) {
		return new $AutoValue_Outing.GsonTypeAdapter(gson);
	}
}
