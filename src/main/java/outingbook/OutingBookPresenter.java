/*
 * Drives the outing book list: loadItems starts one refresh per default region, waits for all of
 * them on the IO scheduler, then reads the stored outings on the main thread and hands them to the
 * view. A tap picks between opening the detail and offering a notification, and records the tapped
 * outing in pendingOuting so that confirmNotification, called later with the view's answer, knows
 * which outing to act on. A confirmation goes to the server through OutingPresenter, and only its
 * success clears the notification and alarms and stores the result. Every outcome ends by
 * reloading the stored list.
 */
package outingbook;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.MessageType;
import app.model.PushNotification;
import app.model2.OutingUpdate;
import app.mvp.BasePresenter;
import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;
import app.outing2.OutingPresenter;
import app.outing3.Outing2;
import io.reactivex.rxjava3.core.Single;
import mainthread.MainScheduler;
import observers.CompletableObserver;
import observers.ResultObserver;
import schedulers.IoScheduler;

/**
 * Lists the outings of all regions, newest first, after refreshing them from the server. A tapped
 * outing opens its detail, unless its arrival is due to be confirmed or its guardian angel should
 * be running, in which case the matching notification is offered first.
 */
public class OutingBookPresenter extends BasePresenter<OutingBookView> {

    private final Context context;
    private final OutingRepository outingRepository;
    private final DrameTecStore drameTecStore;
    private final OutingPresenter outingSender;
    private final NotificationHelper notificationHelper;
    private final AlarmScheduler alarmScheduler;

    /**
     * The outing whose notification is being offered.
     */
    private Outing2 pendingOuting;

    @Inject
    public OutingBookPresenter(Context context, OutingRepository outingRepository, DrameTecStore drameTecStore,
                               OutingPresenter outingSender, NotificationHelper notificationHelper, AlarmScheduler alarmScheduler) {
        this.context = context;
        this.outingRepository = outingRepository;
        this.drameTecStore = drameTecStore;
        this.outingSender = outingSender;
        this.notificationHelper = notificationHelper;
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * Only attaches the view; nothing is loaded until the view calls loadItems.
     */
    public void bindView(OutingBookView view) {
        super.attachView(view);
    }

    /**
     * Shows the stored outings, refreshed from each region where that is due. A failed refresh
     * still shows what is stored.
     */
    public void loadItems() {
        if (!isViewAttached()) {
            return;
        }
        // Shows the loading indicator with the list hidden until showStoredItems replaces it.
        getView().updateListVisibility(true, false);
        List<Single<List<Outing2>>> refreshes = new ArrayList<>();
        for (AppRegion region : AppRegionStore.defaultRegions) {
            // onErrorReturnItem turns a failed region into an empty result, so one region's
            // failure does not end the merge for the other regions.
            refreshes.add(outingRepository.getOutings(region, false).onErrorReturnItem(new ArrayList<>()));
        }
        // The refreshed lists are discarded: ignoreElements only waits for every refresh to
        // finish, and onErrorComplete turns any remaining error into completion, so
        // showStoredItems still runs on the main thread.
        Single.merge(refreshes).ignoreElements().onErrorComplete()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(this::showStoredItems);
    }

    private void showStoredItems() {
        if (!isViewAttached()) {
            return;
        }
        // The list is read back from the repository rather than taken from the refresh results, so
        // stored outings still show when a refresh failed.
        List<Outing2> outings = outingRepository.getAllOutings();
        getView().showItems(outings);
        // Hides the loading indicator; hasItems false lets the view show its empty text instead of
        // the list.
        getView().updateListVisibility(false, !outings.isEmpty());
    }

    public void onItemClick(Outing2 outing) {
        if (!isViewAttached()) {
            return;
        }
        PushNotification notification = null;
        // Arrival confirmation comes first: an outing that needs confirming and has reached its
        // last point gets the confirm prompt, even if it would also qualify for the guardian
        // angel.
        if (outing.isConfirmRequired() && outing.isLastPointReached()) {
            notification = outing.buildConfirmNotification(context);
        } else if (outing.isDrameTec() && outing.isFirstPointReached() && !drameTecStore.isGuardianActive()) {
            notification = outing.buildGuardianNotification(context);
        }
        // Set on every tap, also when no prompt follows, so confirmNotification always acts on the
        // most recently tapped outing.
        pendingOuting = outing;
        // The detail opens when no notification applies or when the view could not show the
        // dialog; otherwise the view's answer comes back through confirmNotification or
        // cancelNotification.
        if (notification == null || !getView().onItemLongClick(notification)) {
            getView().onItemDetailClick(outing);
        }
    }

    /**
     * Confirms the arrival, or opens the guardian angel, of the outing the notification was
     * offered for.
     */
    public void confirmNotification(PushNotification notification) {
        // Read once into a local, so the callbacks below keep this outing even if a later tap
        // replaces pendingOuting.
        Outing2 outing = pendingOuting;
        if (outing == null || !isViewAttached()) {
            return;
        }
        // A guardian angel answer sends nothing to the server: cancelNotification clears the
        // notification and, for this type, its alarms, and then the guardian screen opens.
        if (notification.getType() == MessageType.OUTING_GUARDIAN_ANGEL) {
            cancelNotification(notification);
            getView().onItemDrameTecClick(outing);
            return;
        }
        getView().updateListVisibility(true, false);
        // Marked confirmed locally before the request; onError below sets it back to false.
        outing.setConfirmed(true);
        outingSender.setOutingRequest(OutingUpdate.create(outing, outing.sender, true)).subscribe(new ResultObserver<Outing2>() {
            @Override
            public void onSuccess(Outing2 updated) {
                super.onSuccess(updated);
                // The notification and alarms are cleared only after the server accepted the
                // confirmation, so a failed request leaves the prompt to come again.
                notificationHelper.cancelNotificationFor(notification);
                alarmScheduler.cancelAlarms(notification);
                // The server's answer is stored under the original sender, and the list reloads
                // whether storing succeeds or fails.
                outingRepository.confirmOuting(updated, outing.sender)
                        .observeOn(MainScheduler.get())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                showStoredItems();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showStoredItems();
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                outing.setConfirmed(false);
                // Reloading on failure also hides the loading indicator shown before the request.
                showStoredItems();
            }
        });
    }

    /**
     * A postponed confirmation keeps its alarms, so it is asked again later; a declined guardian
     * angel drops them.
     */
    public void cancelNotification(PushNotification notification) {
        notificationHelper.cancelNotificationFor(notification);
        if (notification.getType() == MessageType.OUTING_GUARDIAN_ANGEL) {
            alarmScheduler.cancelAlarms(notification);
        }
    }
}
