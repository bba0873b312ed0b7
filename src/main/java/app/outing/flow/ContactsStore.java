package app.outing.flow;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.model2.OutingUpdate;
import app.mvp.BasePresenter;
import app.outing.OutingActivity2;
import app.outing3.Activity2;
import app.outing3.Contact;
import app.outing3.Outing2;
import app.outing3.RoutePoint;
import app.resources.ResourceHelper;
import eu.jalmetix.notruf.R;
import io.realm.RealmList;

/**
 * The outing flow: which page is shown, and the outing being written, which every page's presenter
 * reads and edits through ViewPresenter. A new outing starts with the user's contact persons and
 * the app's region; an existing one is copied from OutingRepository, so nothing is stored before
 * the area warning page sends it.
 */
public class ContactsStore extends BasePresenter<IxroZa> {

    /**
     * The pages in the order they are shown.
     */
    public enum Page {
        ACTIVITY,
        ROUTE_POINTS,
        PARTNERS,
        CONTACTS,
        GUARDIAN_ANGEL,
        AREA_WARNING,
        RESULT
    }

    private final OutingRepository outingRepository;
    private final AreaRepository areaRepository;
    private final UserStore userStore;
    private final AppRegionStore regionStore;
    private final ResourceHelper resources;

    /**
     * Null for a new outing.
     */
    private final Integer outingId;
    private final AppRegion initialRegion;

    private Outing2 outing;
    private AppRegion region;
    /**
     * The area the edited outing had, offered again when its region is chosen.
     */
    private Area savedArea;
    /**
     * Going alone: no partners are sent.
     */
    private boolean everybody;
    private Page page = Page.ACTIVITY;

    @Inject
    public ContactsStore(OutingRepository outingRepository, AreaRepository areaRepository, UserStore userStore,
                         AppRegionStore regionStore, ResourceHelper resources, Integer outingId, AppRegion region) {
        this.outingRepository = outingRepository;
        this.areaRepository = areaRepository;
        this.userStore = userStore;
        this.regionStore = regionStore;
        this.resources = resources;
        this.outingId = outingId;
        this.initialRegion = region;
    }

    /**
     * Builds the outing on first use: a copy of the stored one when updating and it is found,
     * otherwise a new one.
     */
    private Outing2 draft() {
        if (outing == null) {
            region = initialRegion;
            if (region == null) {
                region = regionStore.getIntraAppRegion() != null ? regionStore.getIntraAppRegion() : AppRegion.getDefault();
            }
            Outing2 stored = outingId != null ? outingRepository.getOuting(outingId, region) : null;
            if (stored != null) {
                outing = stored;
                savedArea = stored.getArea();
                everybody = stored.getPartners() == null || stored.getPartners().isEmpty();
            } else {
                outing = Outing2.create(userStore.getUser().contacts(), null);
            }
            outing.withSender(region);
        }
        return outing;
    }

    public boolean isNew() {
        return outingId == null;
    }

    @Override
    public void attachView(IxroZa view) {
        super.attachView(view);
        showPage(false);
    }

    /**
     * Moves to the next page; the result page is the last one.
     */
    public void next() {
        if (page.ordinal() < Page.values().length - 1) {
            page = Page.values()[page.ordinal() + 1];
            showPage(true);
        }
    }

    /**
     * Moves to the previous page. Back on the first page, or once the outing is sent, closes the
     * flow.
     */
    public void goBack() {
        if (page == Page.ACTIVITY || page == Page.RESULT) {
            if (isViewAttached()) {
                getView().closeActivity();
            }
            return;
        }
        page = Page.values()[page.ordinal() - 1];
        showPage(true);
    }

    private void showPage(boolean animate) {
        if (!isViewAttached()) {
            return;
        }
        String title = resources.getString(isNew() ? R.string.outing_titlenew : R.string.outing_titleupdate);
        getView().setToolbarVisible(page != Page.RESULT);
        getView().showPage(page.ordinal(), title, animate);
    }

    /**
     * The partners while their page is shown, the contact persons otherwise. The list is a copy;
     * setContacts stores a changed one.
     */
    public List<Contact> getContacts() {
        return new ArrayList<>(page == Page.PARTNERS ? draft().getPartners() : draft().getContacts());
    }

    public void setContacts(List<Contact> contacts) {
        RealmList<Contact> list = new RealmList<>();
        list.addAll(contacts);
        if (page == Page.PARTNERS) {
            draft().setPartners(list);
        } else {
            draft().setContacts(list);
        }
    }

    public boolean isEverybody() {
        draft();
        return everybody;
    }

    public void setEverybody(boolean everybody) {
        draft();
        this.everybody = everybody;
    }

    /**
     * Going alone makes the arrival confirmation, and with it the contacts and the guardian
     * angel, mandatory.
     */
    public boolean isConfirmationRequired() {
        return isEverybody();
    }

    /**
     * With contacts enabled the arrival has to be confirmed, or they are informed.
     */
    public void setContactsEnabled(boolean enabled) {
        draft().setConfirmTarget(enabled);
    }

    public void setDrameTec(boolean drameTec) {
        draft().setDrameTec(drameTec);
    }

    public Area getArea() {
        return draft().getArea();
    }

    public void saveArea(Area area) {
        draft().setArea(area);
    }

    /**
     * The edited outing's area, when it belongs to the chosen region.
     */
    public Area getSavedArea() {
        draft();
        return savedArea != null && areaRepository.getAreas(region).contains(savedArea) ? savedArea : null;
    }

    public AppRegion getCategory() {
        draft();
        return region;
    }

    public void saveCategory(AppRegion category) {
        draft();
        if (category != null) {
            region = category;
            outing.withSender(category);
        }
    }

    public OutingActivity2 getOption() {
        return draft().getActivityRef();
    }

    public void saveOption(OutingActivity2 option) {
        if (option == null) {
            draft().setActivity(null);
            return;
        }
        Activity2 activity = new Activity2();
        activity.setId(option.getCode());
        draft().setActivity(activity);
    }

    /**
     * An area must be chosen when the region has areas.
     */
    public boolean isRequireSelection() {
        draft();
        return !areaRepository.getAreas(region).isEmpty();
    }

    public List<RoutePoint> getRoutePoints() {
        return new ArrayList<>(draft().getRoutePoints());
    }

    public void setRoutePoints(List<RoutePoint> routePoints) {
        RealmList<RoutePoint> list = new RealmList<>();
        list.addAll(routePoints);
        draft().setRoutePoints(list);
    }

    /**
     * The region the outing is sent to.
     */
    public AppRegion getLocationClient() {
        return getCategory();
    }

    /**
     * The request that creates or updates the outing. Going alone sends no partners.
     */
    public OutingUpdate createOutingRequest() {
        Outing2 request = draft();
        if (everybody) {
            request.setPartners(new RealmList<>());
        }
        return OutingUpdate.create(request, region, !isNew());
    }
}
