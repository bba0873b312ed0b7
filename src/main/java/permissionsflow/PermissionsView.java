package permissionsflow;

import androidx.fragment.app.Fragment;

import app.base.BaseAppCompatActivity;
import app.deeplink.Permission;
import app.mvp.FragmentView;
import app.permission.PermissionItem;

import java.util.List;

/**
 * The permission step: one row per permission the app needs, with the alerts around a request.
 */
public interface PermissionsView extends FragmentView {

    BaseAppCompatActivity getBaseActivity();

    Fragment asFragment();

    void showPermissions(List<PermissionItem> permissions);

    /**
     * A granted permission can only be revoked in the system settings.
     */
    void showRevokedAlert(Permission permission);

    /**
     * The request was refused; only the system settings can grant it now.
     */
    void showNotResolvableAlert(Permission permission);

    /**
     * Explains a permission that needs background access before it is requested.
     */
    void showConsentAlert(Permission permission);
}
