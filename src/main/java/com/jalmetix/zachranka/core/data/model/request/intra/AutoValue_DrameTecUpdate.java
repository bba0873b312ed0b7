package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

/**
 * Concrete value class whose with-methods return a new instance and leave this one as it is.
 */
final class AutoValue_DrameTecUpdate extends $AutoValue_DrameTecUpdate {
	
	/**
	 * identifier and isArchived are primitives, so unlike outingId in DrameTec they can never
	 * be null.
	 */
	AutoValue_DrameTecUpdate(
			int identifier,
			List<Location> locations,
			boolean isArchived) {
		super(
				identifier, locations, isArchived);
	}

	/**
	 * Returns a new modified copy of this {@code DrameTecUpdate} object, with {@code identifier} set to the passed value.
	 */
	@Override
	public final DrameTecUpdate withIdentifier(int identifier) {
		return new AutoValue_DrameTecUpdate(
				identifier,
				this.locations(),
				this.isArchived());
	}

	/**
	 * Returns a new modified copy of this {@code DrameTecUpdate} object, with {@code isArchived} set to the passed value.
	 */
	@Override
	public final DrameTecUpdate withIsArchived(boolean isArchived) {
		return new AutoValue_DrameTecUpdate(
				this.identifier(),
				this.locations(),
				isArchived);
	}

	/**
	 * Returns a new modified copy of this {@code DrameTecUpdate} object, with {@code locations} set to the passed value.
	 */
	@Override
	public final DrameTecUpdate withLocations(List<Location> locations) {
		return new AutoValue_DrameTecUpdate(
				this.identifier(),
				locations,
				this.isArchived());
	}

}
