package app.guardian;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import org.threeten.bp.LocalDateTime;

import java.util.List;

import app.deeplink.Permission;
import app.mvp.ActivityView;
import app.timeduration.TimeDuration;
import items.AreaListItem;

/**
 * The guardian angel screen as DrameTecPresenter drives it.
 */
public interface DrameTecView extends ActivityView {

    /**
     * Enables the activate button, which needs at least one contact.
     */
    void setLocationPermissionVisible(boolean visible);

    /**
     * True shows the running guardian angel, false the setup form.
     */
    void setAddEnabled(boolean enabled);

    /**
     * Asks whether the guardian angel should take the end of the linked outing; a yes comes back
     * as DrameTecPresenter.saveItem.
     */
    void showLocationRationale();

    /**
     * Asks for consent before the permission is requested; a yes comes back as
     * DrameTecPresenter.requestLocation.
     */
    void requestPermission(Permission permission);

    /**
     * Tells the user the guardian angel is now active, with the foreign-region text when
     * displayWarning is set.
     */
    void showAllowedState(boolean displayWarning);

    /**
     * The background location permission was refused: offers the settings screen.
     */
    void showLocationDenied();

    void showAlwaysLocationWarning(boolean displayAlwaysLocationWarning);

    /**
     * Opens the contact editor; null means a new contact.
     */
    void showSelectedContact(ContactPerson contact);

    void showRefreshInterval(TimeDuration refreshInterval);

    void setLoading(boolean loading);

    /**
     * Reports that the guardian angel could not be activated.
     */
    void showActivationError();

    /**
     * The contacts of the running guardian angel.
     */
    void showContacts(List<ContactPerson> contacts);

    void showDuration(LocalDateTime endTime);

    /**
     * The editable contacts, and whether another one may be added.
     */
    void showContactsAndMode(List<ContactPerson> contacts, boolean hasFreeContact);

    /**
     * Offers the durations, index being the one currently chosen.
     */
    void showPeriods(List<AreaListItem> periods, int index);
}
