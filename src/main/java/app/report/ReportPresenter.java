/*
 * Drives the outing report screen. start loads the outing by reportId and userId, and loadReports
 * shows it and its items. submitReport confirms through a server request and then in the store,
 * onFavouriteChanged confirms in the store only, and sendReport hands the view an SMS text.
 * confirmDelete runs the delete task and then removes the outing locally. After a confirm or
 * delete succeeds, cleanUpReport cancels the outing's notifications and alarms, and a matching
 * active guardian is refreshed before the view hears the result. Every view call checks
 * isViewAttached, because callbacks can run after detach.
 */
package app.report;

import android.content.Context;

import app.deeplink.AppRegion;

import app.model.PushNotification;

import app.mvp.TrackedPresenter;

import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;

import app.outing2.OutingPresenter;

import app.outing3.Outing2;

import app.model2.DrameTecUpdate2;
import app.model2.OutingUpdate;

import observers.CompletableObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import guardian.GuardianAngel2;

import drametec.DrameTecUpdateTask;

import items.ReportItem;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

import messages.OutingMessageBuilder;

import outing.OutingDeleteTask;
import outing.OutingDetailHeadlines;

public class ReportPresenter extends TrackedPresenter<ReportView> {

    /**
     * Produces the item list for an outing; only loadReports subscribes to it.
     */
    OutingDetailHeadlines reportUseCase;

    /**
     * Delete step that confirmDelete waits on before it removes the outing from reportStore.
     */
    OutingDeleteTask reportRepository;

    DrameTecUpdateTask attachmentUseCase;

    /**
     * Local outing store: start reads from it, submitReport and confirmDelete update it without
     * waiting, and onFavouriteChanged waits for its outcome.
     */
    OutingRepository reportStore;

    /**
     * Guardian state for the refresh check: whether a guardian is active, its radius, its duration
     * and its active-until time.
     */
    DrameTecStore sessionStore;

    /**
     * Cancels shown notifications in cleanUpReport.
     */
    NotificationHelper fileStore;

    /**
     * Sends the confirm request in submitReport.
     */
    OutingPresenter reportSyncUseCase;

    /**
     * Cancels alarms for the same notifications that fileStore cancels.
     */
    AlarmScheduler mediaUseCase;

    /**
     * Builds the SMS text in sendReport.
     */
    OutingMessageBuilder reportMapper;

    /**
     * Passed to the outing when it builds its notifications.
     */
    Context context;

    /**
     * With userId it keys the store lookup in start, and it is compared with the guardian's
     * duration to decide on a refresh.
     */
    int reportId;

    AppRegion userId;

    /**
     * Set by start and shared by every callback; onItemSelected, onFavouriteChanged and
     * confirmDelete expect start to have loaded a non-null outing.
     */
    private Outing2 report;

    /**
     * Shows the outing header at once, then fetches its items; the list reaches the view only if
     * it is still attached when the result arrives.
     */
    private void loadReports() {
        if (isViewAttached()) getView().showReport(report);
        reportUseCase.setOuting(report).subscribe(new ResultObserver<List<ReportItem>>() {
            @Override
            public void onSuccess(List<ReportItem> items) {
                super.onSuccess(items);
                if (isViewAttached()) {
                    getView().showReports(items);
                }
            }
        });
    }

    /**
     * Hops to the activity's UI thread because callers run inside subscriber callbacks.
     * onConfirmed checks attachment again when it runs.
     */
    private void notifyConfirmedOnUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().getActivity().runOnUiThread(this::onConfirmed);
    }

    /**
     * Delete-side counterpart of notifyConfirmedOnUi; onDeleted repeats the attachment check on
     * the UI thread.
     */
    private void notifyDeletedOnUi() {
        if (!isViewAttached()) {
            return;
        }

        getView().getActivity().runOnUiThread(this::onDeleted);
    }

    /**
     * Cancels the notification and alarms for the confirm notification, and for the guardian
     * notification only when the outing is a DrameTec one; a null from either builder skips that
     * part.
     */
    private void cleanUpReport(Outing2 outingWrapper) {
        PushNotification confirm = outingWrapper.buildConfirmNotification(context);
        if (confirm != null) {
            fileStore.cancelNotificationFor(confirm);
            mediaUseCase.cancelAlarms(confirm);
        }

        PushNotification guardianNotification = outingWrapper.buildGuardianNotification(context);
        if (guardianNotification != null) {
            if (outingWrapper.isDrameTec()) {
                fileStore.cancelNotificationFor(guardianNotification);
                mediaUseCase.cancelAlarms(guardianNotification);
            }
        }
    }

    /**
     * Fails at once when no guardian is active or the radius is null. Callers still notify the
     * view on that error: for example, an active guardian with a null radius gives Single.error,
     * and submitReport's onError still calls notifyConfirmedOnUi.
     */
    private Single<app.model.Outing2> buildLoadObservable() {
        Integer radius = sessionStore.getRadius();

        if (sessionStore.isGuardianActive() && radius != null) {
            GuardianAngel2 currentGuardian = sessionStore.getDrameTec();
            DrameTecUpdate2 update = DrameTecUpdate2.create(radius, true, currentGuardian);
            // Single.create runs fetchReport only when the Single is subscribed.
            return Single.create(emitter -> fetchReport(update, emitter));
        }

        return Single.error(new Throwable());
    }

    /**
     * Passes the task's result into the Single's emitter; the active-until time is cleared on both
     * outcomes before the result goes on.
     */
    private void fetchReport(DrameTecUpdate2 update, SingleEmitter<app.model.Outing2> emitter) throws Throwable {
        attachmentUseCase.withRequest(update).subscribe(new ResultObserver<app.model.Outing2>() {
            @Override
            public void onSuccess(app.model.Outing2 item) {
                super.onSuccess(item);

                //reset active time
                sessionStore.setActiveUntil(null);

                emitter.onSuccess(item);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                //reset active time
                sessionStore.setActiveUntil(null);

                emitter.onError(t);
            }
        });
    }

    /**
     * Last UI step of a confirm: it clears busy, shows the confirmation and reloads the list.
     */
    private void onConfirmed() {
        if (isViewAttached()) {
            getView().setBusy(false);
            getView().showConfirmed();
            loadReports();
        }
    }

    private void onDeleted() {
        if (isViewAttached()) {
            getView().showDeleteResult(true);
        }
    }

    /**
     * Needs reportId and userId injected first; a missing outing closes the screen instead of
     * loading it.
     */
    public void start() {
        report = reportStore.getOuting(reportId, userId);

        if (report == null) {
            if (isViewAttached()) getView().finish(); //nothing to work with
            return;
        }

        loadReports();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Typed entry point to attachView, so callers pass a ReportView.
     */
    public void attachReportView(ReportView view) {
        super.attachView(view);
    }

    /**
     * Marks the outing confirmed in memory only and passes the SMS number and text to the view;
     * nothing is sent or stored here, and an empty number shows nothing.
     */
    public void sendReport() {
        if (isViewAttached() && report != null && report.isConfirmRequired()) {
            report.setConfirmed(true);
            OutingUpdate update = OutingUpdate.create(report, userId, true);

            if (!update.toRequest().sms().phoneNumberIntra().isEmpty()) {
                getView().showMessage(update.toRequest().sms().phoneNumberIntra(), reportMapper.buildOutingMessage(update));
            }
        }
    }

    /**
     * The outing is marked confirmed before the request so the update carries the flag; on failure
     * the flag is reset and the view offers SMS confirmation instead.
     */
    public void submitReport() {
        if (report != null && report.isConfirmRequired()) {
            if (isViewAttached()) getView().setBusy(true);

            report.setConfirmed(true);
            reportSyncUseCase.setOutingRequest(OutingUpdate.create(report, userId, true)).subscribe(new ResultObserver<Outing2>() {
                @Override
                public void onSuccess(Outing2 updated) {
                    super.onSuccess(updated);

                    // The local confirm is not awaited; the UI goes on before the store finishes.
                    reportStore.confirmOuting(updated, userId).subscribe(new CompletableObserver() {
                    });

                    cleanUpReport(report);

                    // The null check runs first so the comparison with reportId never sees null.
                    // Example: with reportId 42, a duration of 42 takes the guardian refresh, and
                    // 41 notifies directly.
                    if (sessionStore.isGuardianActive() && sessionStore.getDuration() != null && sessionStore.getDuration() == reportId) {
                        buildLoadObservable().subscribe(new ResultObserver<app.model.Outing2>() {
                            @Override
                            public void onSuccess(app.model.Outing2 item) {
                                super.onSuccess(item);
                                notifyConfirmedOnUi();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                notifyConfirmedOnUi();
                            }
                        });
                        // Prevents a second notifyConfirmedOnUi; the guardian refresh calls it on
                        // success and on error alike.
                        return;
                    }

                    notifyConfirmedOnUi();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    report.setConfirmed(false);
                    if (isViewAttached()) {
                        getView().setBusy(false);
                        getView().offerSmsConfirmation();
                        loadReports();
                    }
                }
            });
        }
    }

    /**
     * false only shows the confirmation failure. true confirms the outing locally, and both of the
     * store's outcomes reload the list.
     */
    public void onFavouriteChanged(boolean toggled) {
        if (!toggled) {
            if (isViewAttached()) {
                getView().showConfirmFailed();
            }
            return;
        }

       reportStore.confirmOuting(report, userId).subscribe(new CompletableObserver() {
           @Override
           public void onComplete() {
               super.onComplete();
               // Cleanup follows only a successful local confirm; unlike submitReport, no guardian
               // refresh runs here.
               cleanUpReport(report);
               if (isViewAttached()) {
                   getView().setBusy(false);
                   getView().showConfirmed();
                   loadReports();
               }
           }

           @Override
           public void onError(Throwable t) {
               super.onError(t);
               if (isViewAttached()) {
                   getView().setBusy(false);
                   getView().showConfirmFailed();
                   loadReports();
               }
           }
       });
    }

    /**
     * Acts only for an item whose id is 7, and only on an outing that has neither reached its last
     * point nor been confirmed. It then opens the detail if the first point is reached, else the
     * editor; for example, first point reached, last not, unconfirmed gives showDetail.
     */
    public void onItemSelected(ReportItem item) {
        if (isViewAttached() && item.getId() == 7) {
            if ( !(report.isLastPointReached() || report.isConfirmed()) ) {
                if (report.isFirstPointReached()) {
                    getView().showDetail(report);
                } else {
                    getView().showEditor(report);
                }
            }
        }
    }

    public void openEditor() {
        if (isViewAttached()) {
            getView().showEditor(report);
        }
    }

    /**
     * The local delete, cleanup and guardian refresh run only after reportRepository completes; on
     * failure the outing stays in the store and the list reloads.
     */
    public void confirmDelete() {
        if (isViewAttached()) getView().setBusy(true);

        reportRepository.setOutingAndSession(report, report.sender).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();

                // The local delete is not awaited.
                reportStore.deleteOuting(report.getId(), userId).subscribe(new CompletableObserver() {});

                cleanUpReport(report);

                if (sessionStore.isGuardianActive() && sessionStore.getDuration() != null && sessionStore.getDuration() == reportId) {
                    buildLoadObservable().subscribe(new ResultObserver<app.model.Outing2>() {
                        @Override
                        public void onSuccess(app.model.Outing2 item) {
                            super.onSuccess(item);
                            notifyDeletedOnUi();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            notifyDeletedOnUi();
                        }
                    });
                    return;
                }

                // Every completion path of the delete, including both guardian refresh outcomes,
                // ends in notifyDeletedOnUi.
                notifyDeletedOnUi();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (isViewAttached()) {
                    getView().setBusy(false);
                    getView().showDeleteResult(false);
                    loadReports();
                }
            }
        });
    }
}
