/*
 * Dagger factory for LocationTracker. get() constructs a tracker from the provided Context, then
 * fills its nine package-private collaborators through LocationTrackerInjector, pulling each one
 * from its Provider. Every get() call makes a new tracker and asks every provider again, so any
 * sharing of instances depends on the providers. create wraps the ten providers, and
 * createLocationTracker runs only the constructor, leaving the collaborators null.
 */
package app.location2;

import android.content.Context;

import app.format.DefaultTextFormatter;
import app.location.LocationComparator;
import app.sos.EmergencyReportSender;
import app.sos.SosIncidentSender;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

import dagger.internal.Factory;

import geofence.AreaLocator;

import drametec.DrameTecUpdateTask;

import javax.inject.Provider;

import app.storage.HawkStorage;

public final class LocationTrackerFactory implements Factory<LocationTracker> {
    /**
     * One provider for each constructor input and injected field; each is read on every get().
     */
    private final Provider<Context> contextProvider;

    private final Provider<AreaLocator> alarmServiceProvider;

    private final Provider<LocationComparator> locationUtilsProvider;

    private final Provider<HawkStorage> preferencesProvider;

    private final Provider<DefaultTextFormatter> phoneFormatterProvider;

    private final Provider<EmergencyReportSender> incidentSenderProvider;

    private final Provider<DrameTecUpdateTask> alarmSenderProvider;

    private final Provider<SosIncidentSender> incidentUpdaterProvider;

    private final Provider<IncidentStore> incidentRepositoryProvider;

    private final Provider<DrameTecStore> locationStoreProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public LocationTrackerFactory(
            Provider<Context> contextProvider,
            Provider<AreaLocator> alarmServiceProvider,
            Provider<LocationComparator> locationUtilsProvider,
            Provider<HawkStorage> preferencesProvider,
            Provider<DefaultTextFormatter> phoneFormatterProvider,
            Provider<EmergencyReportSender> incidentSenderProvider,
            Provider<DrameTecUpdateTask> alarmSenderProvider,
            Provider<SosIncidentSender> incidentUpdaterProvider,
            Provider<IncidentStore> incidentRepositoryProvider,
            Provider<DrameTecStore> locationStoreProvider) {
    	this.contextProvider = contextProvider;
    	this.alarmServiceProvider = alarmServiceProvider;
    	this.locationUtilsProvider = locationUtilsProvider;
    	this.preferencesProvider = preferencesProvider;
    	this.phoneFormatterProvider = phoneFormatterProvider;
    	this.incidentSenderProvider = incidentSenderProvider;
    	this.alarmSenderProvider = alarmSenderProvider;
    	this.incidentUpdaterProvider = incidentUpdaterProvider;
    	this.incidentRepositoryProvider = incidentRepositoryProvider;
    	this.locationStoreProvider = locationStoreProvider;
    }

    @Override
    public LocationTracker get() {
        // The constructor takes only the Context. The other dependencies are set afterwards, so
        // the tracker must not be used before these calls finish.
        LocationTracker tracker = createLocationTracker(contextProvider.get());
        LocationTrackerInjector.injectAlarmService(tracker, alarmServiceProvider.get());
        LocationTrackerInjector.injectLocationUtils(tracker, locationUtilsProvider.get());
        LocationTrackerInjector.injectPreferences(tracker, preferencesProvider.get());
        LocationTrackerInjector.injectPhoneFormatter(tracker, phoneFormatterProvider.get());
        LocationTrackerInjector.injectIncidentSender(tracker, incidentSenderProvider.get());
        LocationTrackerInjector.injectAlarmSender(tracker, alarmSenderProvider.get());
        LocationTrackerInjector.injectIncidentUpdater(tracker, incidentUpdaterProvider.get());
        LocationTrackerInjector.injectIncidentRepository(tracker, incidentRepositoryProvider.get());
        LocationTrackerInjector.injectLocationStore(tracker, locationStoreProvider.get());
        return tracker;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static LocationTrackerFactory create(
    		Provider<Context> contextProvider,
            Provider<AreaLocator> alarmServiceProvider,
            Provider<LocationComparator> locationUtilsProvider,
            Provider<HawkStorage> preferencesProvider,
            Provider<DefaultTextFormatter> phoneFormatterProvider,
            Provider<EmergencyReportSender> incidentSenderProvider,
            Provider<DrameTecUpdateTask> alarmSenderProvider,
            Provider<SosIncidentSender> incidentUpdaterProvider,
            Provider<IncidentStore> incidentRepositoryProvider,
            Provider<DrameTecStore> locationStoreProvider) {
    	return new LocationTrackerFactory(contextProvider, alarmServiceProvider, locationUtilsProvider, preferencesProvider,
    			phoneFormatterProvider, incidentSenderProvider, alarmSenderProvider, incidentUpdaterProvider,
    			incidentRepositoryProvider, locationStoreProvider);
    }

    /**
     * Returns a tracker whose injected fields are still null. It needs the LocationTrackerInjector
     * calls before methods such as setPriority, which reads incidentRepository.
     */
    public static LocationTracker createLocationTracker(Context context) {
    	return new LocationTracker(context);
    }
}
