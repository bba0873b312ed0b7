package app.guardian;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.Permission;
import app.location2.LocationTracker;
import app.model.Outing2;
import app.model2.DrameTecUpdate2;
import app.model2.ResponseHolder;
import app.mvp.BasePresenterInjector;
import app.mvp.TrackedPresenter;
import app.timeduration.TimeDuration;
import datetime.util.DateTimeConversions;
import drametec.DrameTecCreateTask;
import drametec.DrameTecUpdateTask;
import guardian.GuardianAngel2;
import items.AreaListItem;
import observers.ResultObserver;
import permissions.ActivityDisposable;

/**
 * Drives the guardian angel screen: the contacts and duration of the next session, activation
 * (POST drametec/create) after the location permissions are in place, and ending a running session
 * (PATCH drametec/{id}/update with archived set). The session itself lives in DrameTecStore, so
 * the location tracking and the other screens see it.
 */
public class DrameTecPresenter extends TrackedPresenter<DrameTecView> {

    /**
     * The durations offered, in hours.
     */
    private static final int[] DURATION_HOURS = {1, 2, 3, 4, 5, 6, 8, 10, 12, 24};

    private static final int DEFAULT_DURATION_HOURS = 4;

    /**
     * A guardian angel informs at most this many contacts.
     */
    static final int MAX_CONTACTS = 3;

    private final DrameTecStore store;
    private final LocationTracker locationTracker;
    private final DrameTecCreateTask createTask;
    private final DrameTecUpdateTask updateTask;
    private final OutingRepository outingRepository;
    private final AppRegionStore regionStore;

    /**
     * The outing the screen was opened for, or null.
     */
    private final Integer outingId;
    /**
     * The region of that outing, or null to use the app's region.
     */
    private final AppRegion region;
    private final boolean displayWarning;

    private TimeDuration selectedDuration = TimeDuration.of(DEFAULT_DURATION_HOURS * 3600);
    /**
     * Picked in the duration dialog, applied only when the dialog is confirmed.
     */
    private TimeDuration pendingDuration;
    /**
     * Index of the contact open in the editor, null for a new one.
     */
    private Integer selectedIndex;

    @Inject
    public DrameTecPresenter(DrameTecStore store, LocationTracker locationTracker, DrameTecCreateTask createTask,
                             DrameTecUpdateTask updateTask, OutingRepository outingRepository, AppRegionStore regionStore,
                             Integer outingId, AppRegion region, boolean displayWarning) {
        this.store = store;
        this.locationTracker = locationTracker;
        this.createTask = createTask;
        this.updateTask = updateTask;
        this.outingRepository = outingRepository;
        this.regionStore = regionStore;
        this.outingId = outingId;
        this.region = region;
        this.displayWarning = displayWarning;
        BasePresenterInjector.injectAnalytics(this, locationTracker);
    }

    @Override
    public void attachView(DrameTecView view) {
        super.attachView(view);
        refresh();
    }

    /**
     * The permission may have been granted in the settings meanwhile, and the session may have
     * ended.
     */
    public void resume() {
        refresh();
    }

    public void selectContact(int position) {
        List<ContactPerson> contacts = store.getContacts();
        if (isViewAttached() && position < contacts.size()) {
            selectedIndex = position;
            getView().showSelectedContact(contacts.get(position));
        }
    }

    /**
     * Opens the editor for a new contact.
     */
    public void clearSelection() {
        if (isViewAttached()) {
            selectedIndex = null;
            getView().showSelectedContact(null);
        }
    }

    public void addOrUpdateContact(ContactPerson contact) {
        List<ContactPerson> contacts = new ArrayList<>(store.getContacts());
        if (selectedIndex == null || selectedIndex >= contacts.size()) {
            contacts.add(contact);
        } else {
            contacts.set(selectedIndex, contact);
        }
        store.setContacts(contacts);
        refresh();
    }

    public void removeSelectedContact() {
        List<ContactPerson> contacts = new ArrayList<>(store.getContacts());
        if (selectedIndex != null && selectedIndex < contacts.size()) {
            contacts.remove(selectedIndex.intValue());
            store.setContacts(contacts);
        }
        selectedIndex = null;
        refresh();
    }

    /**
     * Offers the durations with the current one checked.
     */
    public void loadOptions() {
        if (!isViewAttached()) {
            return;
        }
        List<AreaListItem> items = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < DURATION_HOURS.length; i++) {
            TimeDuration duration = TimeDuration.of(DURATION_HOURS[i] * 3600);
            boolean checked = duration.getSeconds() == selectedDuration.getSeconds();
            if (checked) {
                index = i;
            }
            items.add(AreaListItem.of(duration, checked));
        }
        pendingDuration = null;
        getView().showPeriods(items, index);
    }

    public void setSelectedTime(TimeDuration duration) {
        pendingDuration = duration;
    }

    /**
     * The duration dialog was confirmed: the picked duration becomes the current one.
     */
    public void restoreTime() {
        if (pendingDuration != null) {
            selectedDuration = pendingDuration;
            pendingDuration = null;
        }
        if (isViewAttached()) {
            getView().showRefreshInterval(selectedDuration);
        }
    }

    /**
     * Activates the guardian angel. The location must be available in the background first;
     * with a linked outing that ends in the future the user is asked whether to use its end.
     */
    public void save() {
        if (!isViewAttached() || store.getContacts().isEmpty()) {
            return;
        }
        if (!locationTracker.hasBackgroundLocationPermission()) {
            if (Permission.LOCATION_ALWAYS.isBackgroundRequired()) {
                getView().requestPermission(Permission.LOCATION_ALWAYS);
            } else {
                requestLocation(Permission.LOCATION_ALWAYS);
            }
            return;
        }
        if (getOutingEnd() != null) {
            getView().showLocationRationale();
        } else {
            activate(DateTimeConversions.now().truncatedTo(ChronoUnit.MINUTES).plusSeconds(selectedDuration.getSeconds()));
        }
    }

    /**
     * The user agreed to take the linked outing's end.
     */
    public void saveItem() {
        LocalDateTime outingEnd = getOutingEnd();
        if (outingEnd != null) {
            activate(outingEnd);
        } else {
            activate(DateTimeConversions.now().truncatedTo(ChronoUnit.MINUTES).plusSeconds(selectedDuration.getSeconds()));
        }
    }

    /**
     * Asks for the foreground location first and then for the given permission; once both are
     * granted the activation goes on.
     */
    public void requestLocation(Permission permission) {
        if (!isViewAttached()) {
            return;
        }
        ActivityDisposable permissions = new ActivityDisposable(getView().getActivity());
        permissions.request(Permission.LOCATION_WHEN_IN_USE.getManifestPermissions())
                .concatMap(granted -> granted ? permissions.request(permission.getManifestPermissions()) : io.reactivex.rxjava3.core.Observable.just(false))
                .lastElement()
                .subscribe(granted -> onPermissionResult(granted), error -> onPermissionResult(false));
    }

    /**
     * From the warning shown while a running guardian angel lacks the background location.
     */
    public void requestAlwaysLocation() {
        if (!isViewAttached()) {
            return;
        }
        if (Permission.LOCATION_ALWAYS.getSettingsIntent(locationTracker) != null) {
            // Location services are off; only the settings can help.
            getView().showLocationDenied();
        } else {
            ActivityDisposable permissions = new ActivityDisposable(getView().getActivity());
            permissions.request(Permission.LOCATION_ALWAYS.getManifestPermissions())
                    .lastElement()
                    .subscribe(granted -> {
                        if (!granted && isViewAttached()) {
                            getView().showLocationDenied();
                        }
                        refresh();
                    }, error -> refresh());
        }
    }

    /**
     * Ends the running guardian angel. The session is cleared whether or not the server could be
     * told.
     */
    public void reloadItems() {
        GuardianAngel2 guardian = store.getDrameTec();
        Integer id = guardian.id();
        if (id == null) {
            store.setActiveUntil(null);
            refresh();
            return;
        }
        if (isViewAttached()) {
            getView().setLoading(true);
        }
        updateTask.withRequest(DrameTecUpdate2.create(id, true, guardian)).subscribe(new ResultObserver<Outing2>() {
            @Override
            public void onSuccess(Outing2 result) {
                super.onSuccess(result);
                onDeactivated();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onDeactivated();
            }
        });
    }

    private void onDeactivated() {
        store.setActiveUntil(null);
        if (isViewAttached()) {
            getView().setLoading(false);
        }
        refresh();
    }

    private void onPermissionResult(boolean granted) {
        if (!isViewAttached()) {
            return;
        }
        if (granted) {
            locationTracker.startTracking();
            save();
        } else {
            getView().showLocationDenied();
        }
    }

    /**
     * The end of the linked outing, when there is one and it lies in the future.
     */
    private LocalDateTime getOutingEnd() {
        if (outingId == null) {
            return null;
        }
        app.outing3.Outing2 outing = outingRepository.getOuting(outingId, getRegion());
        LocalDateTime end = outing != null ? outing.getLastDateTime() : null;
        return end != null && end.isAfter(DateTimeConversions.now()) ? end : null;
    }

    private AppRegion getRegion() {
        if (region != null) {
            return region;
        }
        AppRegion appRegion = regionStore.getIntraAppRegion();
        return appRegion != null ? appRegion : AppRegion.getDefault();
    }

    private void activate(LocalDateTime end) {
        if (isViewAttached()) {
            getView().setLoading(true);
        }
        LocalDateTime now = DateTimeConversions.now();
        List<Location> locations = new ArrayList<>();
        Location current = locationTracker.getCurrentLocation();
        if (current != null) {
            locations.add(current);
        }
        AppRegion target = getRegion();
        GuardianAngel2 guardian = store.getDrameTec()
                .withRegion(target)
                .withId(null)
                .withStartDate(now)
                .withEndDate(end)
                .withContacts(new ArrayList<>(store.getContacts()))
                .withLocations(locations)
                .withOutingId(outingId)
                .withActiveUntil(null)
                .withLastLocation(current)
                .withLastLocationTime(current != null ? now : null);
        createTask.withRequest(ResponseHolder.create(guardian)).subscribe(new ResultObserver<Outing2>() {
            @Override
            public void onSuccess(Outing2 result) {
                super.onSuccess(result);
                store.saveDrameTec(guardian.withId(result.getId()).withActiveUntil(end));
                store.putLastSentTime(target, now);
                if (isViewAttached()) {
                    getView().setLoading(false);
                    refresh();
                    getView().showAllowedState(displayWarning);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().setLoading(false);
                    refresh();
                    getView().showActivationError();
                }
            }
        });
    }

    private void refresh() {
        if (!isViewAttached()) {
            return;
        }
        boolean active = store.isGuardianActive();
        List<ContactPerson> contacts = store.getContacts();
        getView().setAddEnabled(active);
        getView().showAlwaysLocationWarning(active && !locationTracker.hasBackgroundLocationPermission());
        getView().showContactsAndMode(contacts, contacts.size() < MAX_CONTACTS);
        getView().showContacts(contacts);
        getView().setLocationPermissionVisible(!contacts.isEmpty());
        getView().showRefreshInterval(selectedDuration);
        if (active) {
            getView().showDuration(store.getActiveUntil());
        }
    }
}
