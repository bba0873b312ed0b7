package presenter;

import app.deeplink.AppRegion;
import app.model2.OutingUpdate;
import app.mvp.TrackedPresenter;
import app.mvp.View;
import app.outing.OutingActivity2;
import app.outing.flow.ContactsStore;
import app.outing3.Contact;
import app.outing3.RoutePoint;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

/**
 * Base of the presenters of the outing pages. The view is attached and detached through the
 * tracked base class; the outing being written is read and changed through the flow's
 * ContactsStore, which ContactsInjector sets.
 */
public abstract class ViewPresenter<V extends View> extends TrackedPresenter<V> {

    ContactsStore store;

    /**
     * Called when the page is destroyed. It detaches the view.
     */
    public void onDestroy() {
        detachView();
    }

    protected List<Contact> getContacts() {
        return store.getContacts();
    }

    protected void setContacts(List<Contact> contacts) {
        store.setContacts(contacts);
    }

    protected boolean isEverybody() {
        return store.isEverybody();
    }

    protected void setEverybody(boolean everybody) {
        store.setEverybody(everybody);
    }

    protected boolean isConfirmationRequired() {
        return store.isConfirmationRequired();
    }

    protected void setContactsEnabled(boolean enabled) {
        store.setContactsEnabled(enabled);
    }

    protected void setDrameTec(boolean drameTec) {
        store.setDrameTec(drameTec);
    }

    protected Area getArea() {
        return store.getArea();
    }

    /**
     * The area chosen for the outing, the same as getArea.
     */
    protected Area getSelectedArea() {
        return store.getArea();
    }

    protected Area getSavedArea() {
        return store.getSavedArea();
    }

    protected void saveArea(Area area) {
        store.saveArea(area);
    }

    protected AppRegion getCategory() {
        return store.getCategory();
    }

    protected void saveCategory(AppRegion category) {
        store.saveCategory(category);
    }

    protected OutingActivity2 getOption() {
        return store.getOption();
    }

    protected void saveOption(OutingActivity2 option) {
        store.saveOption(option);
    }

    protected boolean isRequireSelection() {
        return store.isRequireSelection();
    }

    /**
     * The region the outing is sent to.
     */
    protected AppRegion getLocationClient() {
        return store.getLocationClient();
    }

    protected OutingUpdate createOutingRequest() {
        return store.createOutingRequest();
    }

    protected List<RoutePoint> getRoutePoints() {
        return store.getRoutePoints();
    }

    protected void setRoutePoints(List<RoutePoint> routePoints) {
        store.setRoutePoints(routePoints);
    }
}
