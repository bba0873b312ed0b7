/*
 * Keeps the current Incident in a BehaviorSubject seeded from storage. Reads go to the subject,
 * and saveIncident writes both the subject and the same storage key. When nothing is stored the
 * subject starts empty, so getIncident may return null and each accessor checks for that.
 * isLocationRecent relies on locationHelper, which IncidentStoreInjector sets after construction.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Location;

import app.diagnostics.CrashReporter;

import org.threeten.bp.LocalDateTime;

import app.location.LocationComparator;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.storage.HawkStorage;

import org.threeten.bp.temporal.ChronoUnit;

import datetime.util.DateTimeConversions;

public class IncidentStore {

    private final HawkStorage storage;
    /**
     * Has no value until an incident is loaded or saved. Until then, getValue returns null.
     */
    private final BehaviorSubject<Incident> incidentSubject;

    LocationComparator locationHelper;

    public IncidentStore(HawkStorage storage, Context context) {
        this.storage = storage;

        Incident incident = null;
        try {
            incident = storage.getText("com.jalmetix.zachranka.at.data.model.incident", null);
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }

        if (incident != null) {
            incidentSubject = BehaviorSubject.createDefault(incident);
        } else {
            incidentSubject = BehaviorSubject.create();
        }
    }

    public Incident getIncident() {
        return incidentSubject.getValue();
    }

    public LocalDateTime getIncidentEndDate() {
        final Incident incident = getIncident();

        return incident == null ? null : incident.getEndDate();
    }

    public boolean isActive() {
        final Incident incident = getIncident();

        // With no incident the store is inactive. Otherwise the incident counts as active while
        // its end date lies after now.
        return incident == null
                ? false
                : incident.getEndDate().isAfter(DateTimeConversions.now());
    }

    /**
     * Is last stored location recent enough to use it
     *
     * @return is last stored location recent
     */
    public boolean isLocationRecent() {
        final Incident incident = getIncident();
        if (incident != null) {
            // updated serves as the time of the latest location. For example, updated at
            // 12:00:00.000 makes the location recent only until 12:00:00.500.
            final LocalDateTime lastLocationTime = getIncident().updated();
            final Location lastLocation = getIncident().latestLocation();

            return lastLocationTime != null
                    && lastLocation != null
                    && lastLocationTime.plus(500L, ChronoUnit.MILLIS).isAfter(DateTimeConversions.now())
                    && locationHelper.isAccurate(lastLocation.coreLocation());
        }

        return false;
    }

    public void saveIncident(Incident incident) {
        // A null incident is not pushed, because RxJava subjects reject null. The in-memory
        // incident stays unchanged while storage still receives the null.
        if (incident != null) {
            incidentSubject.onNext(incident);
        }
        storage.put("com.jalmetix.zachranka.at.data.model.incident", incident);
    }

    public void setUpdateAllowed(Boolean allowed) {
        final Incident incident = getIncident();
        // Without a current incident, nothing is saved.
        if (incident != null) {
            saveIncident(incident.withIsUpdateAllowed(allowed));
        }
    }
}
