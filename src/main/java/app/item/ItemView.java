/*
 * Activity view contract for showing a notification, opening a link and closing.
 */
package app.item;

import app.model.PushNotification;
import app.mvp.ActivityView;

public interface ItemView extends ActivityView {

    void showItem(PushNotification item);

    void showUrl(String url);

    void finish();
}
