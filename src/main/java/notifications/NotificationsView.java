/*
 * Screen contract the notifications presenter drives: a loading toggle, a list of notifications,
 * or a single one.
 */
package notifications;

import app.model.PushNotification;
import app.mvp.ActivityView;

import java.util.List;

public interface NotificationsView extends ActivityView {

    void setLoading(boolean loading);

    void showNotifications(List<PushNotification> notifications);

    void showNotification(PushNotification notification);
}
