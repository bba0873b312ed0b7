/*
 * Static setters that write LocationTracker's package-private dependency fields, one per
 * collaborator; sharing the package is what gives them that access. LocationTrackerFactory.get
 * calls all nine right after constructing a tracker. Each call only assigns its field, replacing
 * any earlier value, and nothing checks for null.
 */
package app.location2;

import app.format.DefaultTextFormatter;
import app.location.LocationComparator;
import app.sos.EmergencyReportSender;
import app.sos.SosIncidentSender;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

import geofence.AreaLocator;

import drametec.DrameTecUpdateTask;

import app.storage.HawkStorage;

public final class LocationTrackerInjector {
	public static void injectPhoneFormatter(LocationTracker tracker, DefaultTextFormatter phoneFormatter) {
		tracker.phoneFormatter = phoneFormatter;
	}

	public static void injectLocationStore(LocationTracker tracker, DrameTecStore locationStore) {
		tracker.locationStore = locationStore;
	}

	public static void injectAlarmSender(LocationTracker tracker, DrameTecUpdateTask alarmSender) {
		tracker.alarmSender = alarmSender;
	}

	public static void injectIncidentSender(LocationTracker tracker, EmergencyReportSender incidentSender) {
		tracker.incidentSender = incidentSender;
	}

	public static void injectIncidentRepository(LocationTracker tracker, IncidentStore incidentRepository) {
		// incidentRepository is read by setPriority and by every fix update, so it must be set
		// before tracking starts.
		tracker.incidentRepository = incidentRepository;
	}

	public static void injectLocationUtils(LocationTracker tracker, LocationComparator locationUtils) {
		tracker.locationUtils = locationUtils;
	}

	public static void injectAlarmService(LocationTracker tracker, AreaLocator alarmService) {
		tracker.alarmService = alarmService;
	}

	public static void injectIncidentUpdater(LocationTracker tracker, SosIncidentSender incidentUpdater) {
		tracker.incidentUpdater = incidentUpdater;
	}

	public static void injectPreferences(LocationTracker tracker, HawkStorage preferences) {
		tracker.preferences = preferences;
	}
}
