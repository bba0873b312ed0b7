package outingbook;

import java.util.List;

import app.model.PushNotification;
import app.mvp.ActivityView;
import app.outing3.Outing2;

/**
 * The outing book list as OutingBookPresenter drives it.
 */
public interface OutingBookView extends ActivityView {

    /**
     * Shows the loading indicator, or the list or its empty text.
     */
    void updateListVisibility(boolean showLoading, boolean hasItems);

    void showItems(List<Outing2> items);

    /**
     * Asks about the notification of a tapped outing (confirm the arrival, or set up its guardian
     * angel). Returns false when no dialog could be shown.
     */
    boolean onItemLongClick(PushNotification item);

    void onItemDetailClick(Outing2 item);

    void onItemDrameTecClick(Outing2 item);
}
