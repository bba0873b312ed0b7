package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Concrete value class. Each with-method returns a new instance holding this one's values with
 * exactly one of them replaced.
 */
final class AutoValue_DrameTec extends $AutoValue_DrameTec {
	
	/**
	 * startDate and endDate are both LocalDateTime, so swapping them at a call site compiles and
	 * silently reverses the interval.
	 */
	AutoValue_DrameTec(
			LocalDateTime startDate,
			LocalDateTime endDate,
			List<ContactPerson> contacts,
			List<Location> locations,
			Integer outingId) {
		super(
				startDate, endDate, contacts, locations, outingId);
	}

	/**
	 * Returns a new modified copy of this {@code DrameTec} object, with {@code contacts} set to the passed value.
	 */
	@Override
	public final DrameTec withContacts(List<ContactPerson> contacts) {
		return new AutoValue_DrameTec(
				this.startDate(),
				this.endDate(),
				contacts,
				this.locations(),
				this.outingId());
	}

	/**
	 * Returns a new modified copy of this {@code DrameTec} object, with {@code endDate} set to the passed value.
	 */
	@Override
	public final DrameTec withEndDate(LocalDateTime endDate) {
		// endDate is the second argument; keep the other four in the constructor's order.
		return new AutoValue_DrameTec(
				this.startDate(),
				endDate,
				this.contacts(),
				this.locations(),
				this.outingId());
	}

	/**
	 * Returns a new modified copy of this {@code DrameTec} object, with {@code locations} set to the passed value.
	 */
	@Override
	public final DrameTec withLocations(List<Location> locations) {
		return new AutoValue_DrameTec(
				this.startDate(),
				this.endDate(),
				this.contacts(),
				locations,
				this.outingId());
	}

	/**
	 * Returns a new modified copy of this {@code DrameTec} object, with {@code outingId} set to the passed value.
	 */
	@Override
	public final DrameTec withOutingId(Integer outingId) {
		return new AutoValue_DrameTec(
				this.startDate(),
				this.endDate(),
				this.contacts(),
				this.locations(),
				outingId);
	}

	/**
	 * Returns a new modified copy of this {@code DrameTec} object, with {@code startDate} set to the passed value.
	 */
	@Override
	public final DrameTec withStartDate(LocalDateTime startDate) {
		return new AutoValue_DrameTec(
				startDate,
				this.endDate(),
				this.contacts(),
				this.locations(),
				this.outingId());
	}

}
