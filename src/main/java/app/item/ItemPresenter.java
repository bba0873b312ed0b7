/*
 * Presents one stored push notification, looked up once by id and region at construction. Attach
 * closes the view when nothing was found; otherwise it shows the item and, on first display, marks
 * it seen and saves it. Open shows the item's link while a view is attached.
 */
package app.item;

import app.deeplink.AppRegion;
import app.model.PushNotification;
import app.mvp.TrackedPresenter;
import observers.CompletableObserver;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public class ItemPresenter extends TrackedPresenter<ItemView> {

    NotificationStore store;

    private final PushNotification item;

    public ItemPresenter(NotificationStore store, String itemId, AppRegion region) {
        // Uses the constructor argument, because the store field is set only afterwards by field
        // injection.
        item = store.findNotification(itemId, region);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Called when the view gets attached
     *
     * @param view The view
     */
    @SuppressWarnings("ConstantConditions")
    public void attach(ItemView view) {
        super.attachView(view);
        if (item == null) {
            view.finish();
        } else {
            view.showItem(item);
            // Only an unseen item is saved, so repeated attaches write once.
            if (!item.isWasDisplayed()) {
                item.setWasDisplayed(true);
                store.saveNotification(item, true, item.region).subscribe(new CompletableObserver() {

                });
            }
        }
    }

    public void open() {
        if (isViewAttached()) {
            getView().showUrl(item.getUrl());
        }
    }
}
