package preferences;

import app.deeplink.Language;
import app.deeplink.Permission;
import app.mvp.ActivityView;
import app.permission.PermissionItem;

import items.AreaListItem;

import java.util.List;

/**
 * The settings screen as its presenter sees it: languages, permissions, app info and the alerts
 * that confirm a change. The presenter calls these only while the view is attached.
 */
public interface AreaStore extends ActivityView {

    /**
     * Each item holds a {@link Language.LanguageOption}; the app's current language is checked.
     */
    void setLanguages(List<AreaListItem> items);

    void setPermissions(List<PermissionItem> items);

    void showAppInfo(String version, String userId);

    void copyUserId(String userId);

    /**
     * Asks to confirm a language change, which restarts the app.
     */
    void showLanguageChangeAlert(Language language);

    /**
     * Asks for consent before a permission that needs background access is requested.
     */
    void showPermissionAllowAlert(Permission permission);

    /**
     * A granted permission can only be revoked in the system settings.
     */
    void showPermissionDeniedAlert(Permission permission);

    /**
     * A refused permission can no longer be requested, only granted in the system settings.
     */
    void showPermissionDisableAlert(Permission permission);

    /**
     * Starts the app again so that every screen uses the new language.
     */
    void restartApp();
}
