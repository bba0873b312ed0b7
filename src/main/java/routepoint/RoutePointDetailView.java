package routepoint;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import org.threeten.bp.LocalDateTime;

import java.util.List;

import app.mvp.ActivityView;
import app.suggestions.AutoCompleteSuggestion;

/**
 * The route point editor as RoutePointDetailPresenter drives it. The loading and suggestion calls
 * may come from a background thread.
 */
public interface RoutePointDetailView extends ActivityView {

    /**
     * Sets up the field validation; called once when the presenter attaches.
     */
    void setupValidation();

    /**
     * Releases what setupValidation subscribed.
     */
    void dispose();

    void setLoading(boolean loading);

    void onSuggestionsLoaded(List<AutoCompleteSuggestion> suggestions);

    void showRoutePoint(String name, String dateTime);

    void setDateTime(String dateTime);

    void showDatePicker(LocalDateTime dateTime, LocalDateTime minDate, LocalDateTime maxDate);

    /**
     * Ends the editor; null data removes the point.
     */
    void finishWithResult(OutingRoutePointData data);
}
