/*
 * Models thirteen yes/no flags as an immutable value. create builds one from positional booleans,
 * DEFAULT has every flag false, and init turns a set of DeafOption constants into flags. Each
 * with-method returns a new instance with one flag changed, and typeAdapter gives Gson the JSON
 * adapter for the type.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashSet;

import emergency.DeafOption;

@AutoValue
public abstract class DeafOptions
{
	/**
	 * Parameters are positional and all boolean, so callers must follow this exact order; a swap
	 * compiles without warning.
	 */
	public static DeafOptions create (boolean injury, boolean trafficAccident, boolean chestPain, boolean heavyBleeding,
	                                  boolean allergicReaction, boolean stuffiness, boolean stomachAche,
	                                  boolean unconsciousness, boolean helpingSomeone, boolean avalanche,
	                                  boolean deadlock, boolean lost, boolean mountainInjury)
	{
		return new AutoValue_DeafOptions(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness,
			stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
	}

	/**
	 * Starting point for init and for Incident.getDefault. Because it is immutable, it can be
	 * shared without any caller changing it.
	 */
	public static final DeafOptions DEFAULT = DeafOptions.create(false, false, false, false, false,
		false, false, false, false, false, false, false, false);

	//klasicky
	public abstract boolean injury();

	public abstract boolean trafficAccident();

	public abstract boolean chestPain();

	public abstract boolean heavyBleeding();

	public abstract boolean allergicReaction();

	public abstract boolean stuffiness();

	public abstract boolean stomachAche();

	public abstract boolean unconsciousness();

	public abstract boolean helpingSomeone();

	//horsky
	public abstract boolean avalanche();

	public abstract boolean deadlock();

	public abstract boolean lost();

	public abstract boolean mountainInjury();

	//with prefix methods
	public abstract DeafOptions withInjury(boolean injury);

	public abstract DeafOptions withTrafficAccident(boolean trafficAccident);

	public abstract DeafOptions withChestPain(boolean chestPain);

	public abstract DeafOptions withHeavyBleeding(boolean heavyBleeding);

	public abstract DeafOptions withAllergicReaction(boolean allergicReaction);

	public abstract DeafOptions withStuffiness(boolean stuffiness);

	public abstract DeafOptions withStomachAche(boolean stomachAche);

	public abstract DeafOptions withUnconsciousness(boolean unconsciousness);

	public abstract DeafOptions withHelpingSomeone(boolean helpingSomeone);

	public abstract DeafOptions withAvalanche(boolean avalanche);

	public abstract DeafOptions withDeadlock(boolean deadlock);

	public abstract DeafOptions withLost(boolean lost);

	public abstract DeafOptions withMountainInjury(boolean mountainInjury);

	/**
	 * Starts from DEFAULT and sets each flag to whether the set contains the matching constant, so
	 * an empty set gives values equal to DEFAULT and constants not named here are ignored.
	 * Example: a set holding only CHEST_PAIN and LOST gives chestPain() and lost() true and the
	 * rest false. A null set fails at the first contains call with NullPointerException. Each of
	 * the thirteen with-calls allocates a new instance.
	 */
	public static DeafOptions init(HashSet<DeafOption> options)
	{
		//klasicke nemoci
		final DeafOptions chceckedOptions = DeafOptions.DEFAULT
			.withInjury(options.contains(DeafOption.INJURY))
			.withTrafficAccident(options.contains(DeafOption.TRAFFIC_ACCIDENT))
			.withChestPain(options.contains(DeafOption.CHEST_PAIN))
			.withHeavyBleeding(options.contains(DeafOption.HEAVY_BLEEDING))
			.withAllergicReaction(options.contains(DeafOption.ALLERGIC_REACTION))
			.withStuffiness(options.contains(DeafOption.STUFFINESS))
			.withStomachAche(options.contains(DeafOption.STOMACH_ACHE))
			.withUnconsciousness(options.contains(DeafOption.UNCONSCIOUSNESS))
			.withHelpingSomeone(options.contains(DeafOption.HELPING_SOMEONE))
			.withAvalanche(options.contains(DeafOption.AVALANCHE))
			.withDeadlock(options.contains(DeafOption.DEADLOCK))
			.withLost(options.contains(DeafOption.LOST))
			.withMountainInjury(options.contains(DeafOption.MOUNTAIN_INJURY));

		return chceckedOptions;
	}

	/**
	 * Returns the adapter nested in $AutoValue_DeafOptions, built around the given Gson.
	 */
	public static TypeAdapter<DeafOptions> typeAdapter(Gson gson) {
		return new $AutoValue_DeafOptions.GsonTypeAdapter(gson);
	}
}
