/*
 * Keeps a single GuardianAngel2 state in a BehaviorSubject. The subject is seeded at construction
 * from the storage key that saveDrameTec also writes, or from GuardianAngel2.defaults when nothing
 * can be read. Getters read the subject's current value. Every setter builds a changed copy with a
 * with method and passes it to saveDrameTec, so reads made right after a setter already see the
 * new state. isLocationFresh depends on locationHelper, which DrameTecStoreInjector sets after the
 * constructor has run.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.deeplink.AppRegion;

import app.diagnostics.CrashReporter;

import org.threeten.bp.LocalDateTime;

import guardian.GuardianAngel2;

import app.location.LocationComparator;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.storage.HawkStorage;

import org.threeten.bp.temporal.ChronoUnit;

import datetime.util.DateTimeConversions;

/**
 * Keeps the guardian angel state in memory and in storage. Every change goes through
 * saveDrameTec.
 */
public class DrameTecStore {

    /**
     * Both constructor branches use createDefault, so the subject always holds a value and
     * getDrameTec never starts out null.
     */
    private final BehaviorSubject<GuardianAngel2> drameTecSubject;
    private final HawkStorage storage;

    /**
     * Package-private so DrameTecStoreInjector can set it after construction. It is null until
     * then.
     */
    LocationComparator locationHelper;

    public DrameTecStore(HawkStorage storage, Context context) {
        this.storage = storage;

        GuardianAngel2 drameTec = null;
        try {
            // A read error is reported and then handled exactly like an empty store, falling back
            // to the defaults.
            drameTec = storage.getText("com.jalmetix.zachranka.at.data.model.drameTec", null);
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }

        if (drameTec != null) {
            drameTecSubject = BehaviorSubject.createDefault(drameTec);
        } else {
            drameTecSubject = BehaviorSubject.createDefault(GuardianAngel2.defaults());
        }
    }

    private Map<AppRegion, LocalDateTime> getLastSentTimes() {
        return getDrameTec().lastSentTimes();
    }

    private AppRegion getActiveUserId() {
        return getDrameTec().getRegion();
    }

    private void setLastSentTimes(Map<AppRegion, LocalDateTime> times) {
        saveDrameTec(getDrameTec().withLastSentTimes(times));
    }

    public List<ContactPerson> getContacts() {
        return getDrameTec().contacts();
    }

    public int getContactCount() {
        return getDrameTec().contactCount();
    }

    public LocalDateTime getActiveUntil() {
        return getDrameTec().activeUntil();
    }

    public GuardianAngel2 getDrameTec() {
        return drameTecSubject.getValue();
    }

    public Integer getRadius() {
        return getDrameTec().id();
    }

    public List<Location> getLocations() {
        return getDrameTec().locations();
    }

    public Integer getDuration() {
        return getDrameTec().outingId();
    }

    /**
     * Check is guardian active (if active until is in future)
     */
    public boolean isGuardianActive() {
        LocalDateTime activeUntil = getDrameTec().activeUntil();
        // A missing end time means inactive. Otherwise the guardian stays active only while that
        // time lies after now.
        return activeUntil != null && activeUntil.isAfter(DateTimeConversions.now());
    }

    /**
     * Check if guardian is active for given region
     *
     * @param activeUserId region to check if guardian is active for
     * @return is guardian active for the region
     */
    public boolean isActiveFor(AppRegion activeUserId) {
        // Both checks must pass, so an active guardian that belongs to a different region returns
        // false.
        return isGuardianActive() && activeUserId == getActiveUserId();
    }

    /**
     * Is last stored location recent enough to use it
     *
     * @return is last stored location recent
     */
    public boolean isLocationFresh() {
        LocalDateTime lastLocationTime = getDrameTec().lastLocationTime();
        Location lastLocation = getDrameTec().lastLocation();

        // Example: a location recorded at 12:00:00.000 counts as fresh only until 12:00:00.500,
        // and only if locationHelper also judges it accurate. A missing time or location returns
        // false before locationHelper is consulted.
        return lastLocationTime != null
                && lastLocation != null
                && lastLocationTime.plus(500L, ChronoUnit.MILLIS).isAfter(DateTimeConversions.now())
                && locationHelper.isAccurate(lastLocation.coreLocation());
    }

    /**
     * Get last location the guardian angel has
     *
     * @return last guardian angel location or null
     */
    public Location getLastLocation() {
        return getDrameTec().lastLocation();
    }

    public void putLastSentTime(AppRegion key, LocalDateTime value) {
        // The map is read from the current state, changed, and saved back through
        // setLastSentTimes. Any earlier entry for the same region is replaced.
        Map<AppRegion, LocalDateTime> times = getLastSentTimes();
        times.put(key, value);
        setLastSentTimes(times);
    }

    public void setContacts(List<ContactPerson> value) {
        saveDrameTec(getDrameTec().withContacts(value));
    }

    public void setRadius(int value) {
        saveDrameTec(getDrameTec().withId(value));
    }

    public void saveDrameTec(GuardianAngel2 drameTec) {
        // The subject is updated before storage is written, so getters and observers see the new
        // state even if the storage write throws.
        drameTecSubject.onNext(drameTec);

        storage.put("com.jalmetix.zachranka.at.data.model.drameTec", drameTec);
    }

    public void setActiveUntil(LocalDateTime value) {
        saveDrameTec(getDrameTec().withActiveUntil(value));
    }

    public void addLocation(Location location) {
        List<Location> locations = getLocations();
        locations.add(location);
        // The appended list and the current time as last location time are saved together in a
        // single state change.
        saveDrameTec(getDrameTec().withLocations(locations).withLastLocationTime(DateTimeConversions.now()));
    }

    /**
     * Was guardian recently sent to provided region
     */
    public boolean wasSentRecently(AppRegion region) {
        LocalDateTime lastSentDateTime = getLastSentTimes().get(region);
        if (lastSentDateTime != null) {
            // 86400 seconds is one day. A send at 08:00 counts as recent until 08:00 the next day,
            // and a region with no entry is never recent.
            return lastSentDateTime.plusSeconds(86400L).isAfter(DateTimeConversions.now());
        }

        return false;
    }
}
