package alerts;

import app.model.PushNotification;
import app.mvp.ActivityView;

import java.util.List;

/**
 * The warning alerts screen: the history of received alerts and the names of the areas the user
 * gets alerts for.
 */
public interface WarningAlertsView extends ActivityView {

    void showHistory(List<PushNotification> items);

    void setLoading(boolean loading);

    /**
     * text is empty when no area is selected.
     */
    void setAreasText(String text);
}
