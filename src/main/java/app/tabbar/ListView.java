/*
 * Display contract for a list screen: status, text and hint messages, retry, empty state, items,
 * selection, and enabled or refreshing flags.
 */
package app.tabbar;

import app.deeplink.DeepLink;
import app.deeplink.Permission;

import app.model.PushNotification;

import app.mvp.ActivityView;

public interface ListView extends ActivityView {
    void showStatus(String status);

    void showText(String text);

    void showRetry();

    void showHint(String text);

    void hideEmpty();

    void showEmpty();

    void showItems(Permission items);

    void selectItem(PushNotification p);

    void clearItems();

    /**
     * Shows one deep link with two boolean tags.
     */
    void showItem(DeepLink link,
                  boolean tag1, boolean tag2);

    /**
     * Lets the presenter ask the view about selection; the other members only push display
     * changes.
     */
    boolean isSelected(PushNotification item);

    void setFlags(boolean isEnabled, boolean isRefreshing);

    void setEnabled(boolean enabled);
}
