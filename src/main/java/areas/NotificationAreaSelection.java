package areas;

import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.sync.AreaSyncManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mainthread.MainScheduler;

import observers.ResultObserver;

/**
 * The user's notification areas as a screen picks them: the ids stored when the screen opened,
 * and saving a changed selection. Saving stores the ids and syncs them with the server of the
 * default region, restoring the previous areas when the sync fails.
 */
public class NotificationAreaSelection {

    /**
     * How the screen follows a save.
     */
    public interface SaveListener {

        /**
         * A changed selection is stored and its sync begins.
         */
        void onSaveStarted();

        /**
         * The selection is saved: it was unchanged (synced false), or it is stored and synced.
         */
        void onSaved(Set<Integer> ids, boolean synced);

        /**
         * The sync failed; the previous areas are stored again.
         */
        void onSaveFailed();
    }

    private final UserStore userStore;
    private final AreaSyncManager syncManager;
    private final SaveListener listener;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Ids of the stored notification areas, to tell whether the selection changed.
     */
    private Set<Integer> initialIds = new HashSet<>();

    public NotificationAreaSelection(UserStore userStore, AreaSyncManager syncManager, SaveListener listener) {
        this.userStore = userStore;
        this.syncManager = syncManager;
        this.listener = listener;
    }

    /**
     * Starts from the user's stored notification areas and returns their ids.
     */
    public Set<Integer> start() {
        Set<Integer> userAreas = userStore.getUser().notificationAreas();
        initialIds = userAreas != null ? new HashSet<>(userAreas) : new HashSet<>();
        return initialIds;
    }

    public Set<Integer> getInitialIds() {
        return initialIds;
    }

    /**
     * An unchanged selection is saved at once. A changed one is stored and synced first.
     */
    public void save(final HashSet<Integer> ids) {
        if (ids.equals(initialIds)) {
            listener.onSaved(ids, false);
            return;
        }
        final Set<Integer> previous = userStore.getUser().notificationAreas();
        userStore.setNotificationAreas(ids);
        listener.onSaveStarted();
        disposables.add(syncManager.fetch(Collections.singletonList(AppRegion.getDefault()), true)
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<Map<AppRegion, IntraUser>>() {
                    @Override
                    public void onSuccess(Map<AppRegion, IntraUser> results) {
                        super.onSuccess(results);
                        if (results.containsKey(AppRegion.getDefault())) {
                            initialIds = ids;
                            listener.onSaved(ids, true);
                        } else {
                            onSaveFailed(previous);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onSaveFailed(previous);
                    }
                }));
    }

    private void onSaveFailed(Set<Integer> previous) {
        userStore.setNotificationAreas(previous);
        listener.onSaveFailed();
    }

    public void dispose() {
        disposables.clear();
    }
}
