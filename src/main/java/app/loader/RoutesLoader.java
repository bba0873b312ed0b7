package app.loader;

import app.deeplink.Permission;

import io.reactivex.rxjava3.core.r_2;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionItem;

import app.permissions.PermissionRequester;

import tasks.SingleTask;

/**
 * Loads the required permissions together with their granted state.
 */
public class RoutesLoader extends SingleTask<List<PermissionItem>> {

    private PermissionRequester repository;
    private boolean refresh = false;

    /**
     * configure must run first; otherwise repository is null and this throws. The granted state is
     * read once, when this runs, and items keep the requester's order.
     */
    @Override
    protected r_2<List<PermissionItem>> createSource() {
        List<PermissionItem> permissions = new ArrayList<>();
        for (Permission permission : repository.getRequiredPermissions(refresh)) {
            permissions.add(
                    PermissionItem.create(
                            permission,
                            repository.isGranted(permission)
                    )
            );
        }
        return r_2.just(permissions);
    }


    /**
     * Apply given parameters.
     */
    public RoutesLoader configure(PermissionRequester repository, boolean refresh) {
        this.repository = repository;
        this.refresh = refresh;
        return this;
    }
}
