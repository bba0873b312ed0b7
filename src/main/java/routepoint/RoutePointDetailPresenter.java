package routepoint;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.mvp.BasePresenter;
import app.suggestions.AutoCompleteSuggestion;
import datetime.util.DateTimeConversions;
import formatting.GuardianFormatter;
import geocode.GeocodeRepository;
import geocode.GeocodeResult;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.IoScheduler;

/**
 * Edits one route point: its name, with place suggestions from the geocoder that also give the
 * point its coordinates, and its date and time within minDate and maxDate.
 */
public class RoutePointDetailPresenter extends BasePresenter<RoutePointDetailView> {

    /**
     * Shorter queries are not sent to the geocoder.
     */
    private static final int MIN_QUERY_LENGTH = 3;

    private final GeocodeRepository geocodeRepository;
    private final LocalDateTime minDate;
    private final LocalDateTime maxDate;

    private String name;
    private LocalDateTime dateTime;
    private Double latitude;
    private Double longitude;

    private List<GeocodeResult> results = new ArrayList<>();
    private Disposable query;

    /**
     * A null routePoint starts a new, empty point.
     */
    @Inject
    public RoutePointDetailPresenter(GeocodeRepository geocodeRepository, OutingRoutePointData routePoint,
                                     LocalDateTime minDate, LocalDateTime maxDate) {
        this.geocodeRepository = geocodeRepository;
        this.minDate = minDate;
        this.maxDate = maxDate;
        OutingRoutePointData point = routePoint != null ? routePoint : OutingRoutePointData.EMPTY;
        this.name = point.getName() != null ? point.getName() : "";
        this.dateTime = point.getDateTime();
        this.latitude = point.getLatitude();
        this.longitude = point.getLongitude();
    }

    public void attach(RoutePointDetailView view) {
        super.attachView(view);
        view.setupValidation();
        view.showRoutePoint(name, format(dateTime));
    }

    public void detach() {
        if (query != null) {
            query.dispose();
        }
        if (isViewAttached()) {
            getView().dispose();
        }
        super.detachView();
    }

    /**
     * A typed name no longer matches the place picked before, so its coordinates are dropped.
     */
    public void onQueryChanged(String text) {
        String typed = text != null ? text.trim() : "";
        if (!typed.equals(name)) {
            latitude = null;
            longitude = null;
        }
        name = typed;
        if (query != null) {
            query.dispose();
            if (isViewAttached()) {
                getView().setLoading(false);
            }
        }
        if (!isViewAttached() || typed.length() < MIN_QUERY_LENGTH) {
            return;
        }
        getView().setLoading(true);
        query = geocodeRepository.getGeocode(typed)
                .subscribeOn(IoScheduler.get())
                .subscribe(this::onResults, error -> onResults(new ArrayList<>()));
    }

    private void onResults(List<GeocodeResult> found) {
        results = found;
        if (!isViewAttached()) {
            return;
        }
        List<AutoCompleteSuggestion> suggestions = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            GeocodeResult result = found.get(i);
            suggestions.add(AutoCompleteSuggestion.create(i, result.getName(), result.getLabel()));
        }
        getView().setLoading(false);
        getView().onSuggestionsLoaded(suggestions);
    }

    /**
     * Takes the name and coordinates of the picked place.
     */
    public void selectSuggestion(AutoCompleteSuggestion suggestion) {
        int index = (int) suggestion.id();
        if (index < 0 || index >= results.size()) {
            return;
        }
        GeocodeResult result = results.get(index);
        name = result.getName();
        latitude = result.getLatitude();
        longitude = result.getLongitude();
        if (isViewAttached()) {
            getView().showRoutePoint(name, format(dateTime));
        }
    }

    /**
     * Null clears the date and time.
     */
    public void setDateTime(LocalDateTime value) {
        dateTime = value;
        if (isViewAttached()) {
            getView().setDateTime(format(value));
        }
    }

    /**
     * The name is done: the date and time come next, starting from the current value or from now
     * within the allowed range.
     */
    public void onEditingFinished() {
        if (!isViewAttached()) {
            return;
        }
        LocalDateTime start = dateTime;
        if (start == null) {
            start = DateTimeConversions.now().truncatedTo(ChronoUnit.MINUTES);
            if (minDate != null && start.isBefore(minDate)) {
                start = minDate;
            }
            if (maxDate != null && start.isAfter(maxDate)) {
                start = maxDate;
            }
        }
        getView().showDatePicker(start, minDate, maxDate);
    }

    /**
     * No date is valid; a date must lie within minDate and maxDate.
     */
    public boolean isDateTimeValid() {
        if (dateTime == null) {
            return true;
        }
        return (minDate == null || !dateTime.isBefore(minDate)) && (maxDate == null || !dateTime.isAfter(maxDate));
    }

    /**
     * A null name means the name did not validate, and nothing is saved.
     */
    public void save(String validName) {
        if (validName == null || !isViewAttached()) {
            return;
        }
        if (!validName.trim().equals(name)) {
            latitude = null;
            longitude = null;
        }
        getView().finishWithResult(OutingRoutePointData.create(validName.trim(), dateTime, latitude, longitude));
    }

    public void delete() {
        if (isViewAttached()) {
            getView().finishWithResult(null);
        }
    }

    private static String format(LocalDateTime value) {
        return value != null ? GuardianFormatter.format(value) : "";
    }
}
