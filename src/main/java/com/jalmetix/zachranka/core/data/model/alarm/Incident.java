/*
 * Describes one incident as an immutable value: an identifier, a list of locations in the order
 * they were added, a Schedulable area, DeafOptions flags, two Boolean settings and created/updated
 * times. getDefault and init build new incidents, and update appends a location and stamps the
 * update time. regionCode, configuration, getEndDate and latestLocation derive values from the
 * stored fields. Changes go through the with-methods, each of which returns a new instance.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import app.schedule.Schedulable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import app.configuration.RegionRules;
import app.configuration.Configurative;

@AutoValue
public abstract class Incident
{
	public static Incident create(String identifier, List<Location> locations, Schedulable schedulable,
		DeafOptions deafOptions, Boolean isUpdateAllowed, Boolean isZalreLio, LocalDateTime created, LocalDateTime updated)
	{
		return new AutoValue_Incident(identifier, locations, schedulable, deafOptions, isUpdateAllowed, isZalreLio,
			created, updated);
	}

	/**
	 * Each call gives a fresh random UUID identifier and an empty mutable list. created and
	 * updated come from two separate now() calls, so they can differ slightly.
	 */
	public static Incident getDefault()
	{
		return Incident.create(
			UUID.randomUUID().toString(),
			new ArrayList<>(),
			RegionRules.defaultConfig.area(),
			DeafOptions.DEFAULT,
			true,
			false,
			DateTimeConversions.now(),
			DateTimeConversions.now());
	}

	public abstract String identifier();

	public abstract List<Location> locations();

	public abstract Schedulable area();

	public abstract DeafOptions deafOptions();

	public abstract Boolean isUpdateAllowed();

	public abstract Boolean isZalreLio();

	public abstract LocalDateTime created();

	public abstract LocalDateTime updated();

	//with prefix metthods
	public abstract Incident withIdentifier(String args);

	public abstract Incident withLocations(List<Location> locations);

	public abstract Incident withArea(Schedulable schedulable);

	public abstract Incident withDeafOptions(DeafOptions deafOptions);

	public abstract Incident withIsUpdateAllowed(Boolean isUpdateAllowed);

	public abstract Incident withIsZalreLio(Boolean isZalreLio);

	public abstract Incident withCreated(LocalDateTime created);

	public abstract Incident withUpdated(LocalDateTime date);

	/**
	 * Joins the area key and "MR" with commas. Example: key "X" with mountain rescue gives "X,MR".
	 * No key and no mountain rescue gives null. isZalreLio() is unboxed here, so it must be
	 * non-null.
	 */
	public String regionCode()
	{
		List<String> allAreas = new ArrayList<>();
		if (area().getKey() != null)
		{
			allAreas.add(area().getKey());
		}

		if (isZalreLio())
		{
			allAreas.add("MR");
		}
		if (!allAreas.isEmpty())
		{
			return TextUtils.join(",", allAreas);
		}
		else
		{
			return null;
		}
	}


	public LocalDateTime getEndDate()
	{
		// Ends 600 seconds (ten minutes) after creation; for example, created 12:00:00 gives
		// 12:10:00. A null created() throws NullPointerException.
		return created().plusSeconds(600);
	}

	/**
	 * Outside mountain rescue, the schedule is built from the list [0, 1]. Mountain rescue uses
	 * the area's default schedule instead. isZalreLio() must be non-null.
	 */
	public Configurative configuration()
	{
		if (!isZalreLio()) {
			return area().buildSchedule(Arrays.asList(0, 1));
		} else
			return area().createDefaultSchedule();
	}

	public Location latestLocation()
	{
		// Takes the last element, which is the one update appended most recently. An empty list
		// gives null, and a null list throws.
		return !locations().isEmpty() ? locations().get(locations().size() - 1) : null;
	}

	public static TypeAdapter<Incident> typeAdapter(Gson gson) {
		return new $AutoValue_Incident.GsonTypeAdapter(gson);
	}

	/**
	 * Adds to the list object that locations() returns, not to a copy, so anyone holding that list
	 * sees the new entry, and that list must accept add. Two new instances result in turn, and the
	 * second has updated set to now.
	 */
	public Incident update(Location location)
	{
		List<Location> locations = locations();
		locations.add(location);
		return withLocations(locations).withUpdated(DateTimeConversions.now());
	}

	/**
	 * Starts from getDefault, so the identifier is random and both timestamps are now, then
	 * replaces the other fields. isMountain becomes isZalreLio, which regionCode and configuration
	 * unbox, so it must not be null.
	 */
	public static Incident init(Schedulable area, Location currentLocation, DeafOptions deafOptions,
		Boolean isUpdateAllowed, Boolean isMountain)
	{
		final List<Location> currentLocations = new ArrayList<>();
		currentLocations.add(currentLocation);
		return Incident
			.getDefault()
			.withLocations(currentLocations)
			.withArea(area)
			.withIsUpdateAllowed(isUpdateAllowed)
			.withDeafOptions(deafOptions)
			.withIsZalreLio(isMountain);
	}
}
