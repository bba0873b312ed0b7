/*
 * Builds a list that pairs each permission PermissionRequester reports as required with whether it
 * is granted right now, and hands it to SingleTask as a one-item Observable. configure must run
 * before createObservable, since repository starts out null.
 */
package app.loader;

import app.deeplink.Permission;

import io.reactivex.rxjava3.core.Observable;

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

    @Override
    protected Observable<List<PermissionItem>> createObservable() {
        List<PermissionItem> permissions = new ArrayList<>();
        for (Permission permission : repository.getRequiredPermissions(refresh)) {
            permissions.add(
                    PermissionItem.create(
                            permission,
                            repository.isGranted(permission)
                    )
            );
        }
        // The list is built when createObservable runs, so Observable.just emits the grant states
        // as they were at that moment, not as they are at subscription time.
        return Observable.just(permissions);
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
