/*
 * Builds a fully wired ReportPresenter on each get(). It creates the presenter with the
 * no-argument constructor, passes the location tracker to BasePresenterInjector.injectAnalytics,
 * and fills the other twelve fields through ReportPresenter_MembersInjector. Each provider is
 * asked once per get(), and this class holds nothing but the thirteen providers, so no instance is
 * cached between presenters.
 */
package app.report;

import app.deeplink.AppRegion;

import app.mvp.BasePresenterInjector;

import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import messages.OutingMessageBuilder;

public final class ReportPresenter_Factory implements javax.inject.Provider<app.report.ReportPresenter> {
  /**
   * Its LocationTracker goes to injectAnalytics, not to a ReportPresenter field.
   */
  private final Provider<app.location2.LocationTracker> argsProvider;

  /**
   * Feeds reportUseCase, which loadReports uses.
   */
  private final Provider<outing.OutingDetailHeadlines> useCaseProvider;

  /**
   * Feeds reportRepository, the delete task.
   */
  private final Provider<outing.OutingDeleteTask> reportProvider;

  /**
   * Supplies the DrameTecUpdateTask that injectSession stores in attachmentUseCase.
   */
  private final Provider<drametec.DrameTecUpdateTask> sessionProvider;

  /**
   * Feeds reportStore.
   */
  private final Provider<OutingRepository> storeProvider;

  /**
   * Feeds sessionStore, read by the guardian refresh check.
   */
  private final Provider<DrameTecStore> sessionStoreProvider;

  /**
   * Feeds fileStore.
   */
  private final Provider<NotificationHelper> fileStoreProvider;

  /**
   * Feeds reportSyncUseCase, used by submitReport.
   */
  private final Provider<app.outing2.OutingPresenter> syncProvider;

  /**
   * Feeds mediaUseCase, the alarm canceller.
   */
  private final Provider<AlarmScheduler> mediaProvider;

  /**
   * Feeds reportMapper.
   */
  private final Provider<OutingMessageBuilder> mapperProvider;

  private final Provider<android.content.Context> contextProvider;

  /**
   * The Integer is unboxed into injectReportId's int parameter, so a null from this provider
   * throws NullPointerException in get().
   */
  private final Provider<Integer> reportIdProvider;

  /**
   * Feeds userId, which is used alongside reportId in every store call.
   */
  private final Provider<AppRegion> userIdProvider;

  public ReportPresenter_Factory(Provider<app.location2.LocationTracker> argsProvider,
      Provider<outing.OutingDetailHeadlines> useCaseProvider,
      Provider<outing.OutingDeleteTask> reportProvider,
      Provider<drametec.DrameTecUpdateTask> sessionProvider,
      Provider<OutingRepository> storeProvider,
      Provider<DrameTecStore> sessionStoreProvider,
      Provider<NotificationHelper> fileStoreProvider,
      Provider<app.outing2.OutingPresenter> syncProvider, Provider<AlarmScheduler> mediaProvider,
      Provider<OutingMessageBuilder> mapperProvider, Provider<android.content.Context> contextProvider,
      Provider<Integer> reportIdProvider, Provider<AppRegion> userIdProvider) {
    this.argsProvider = argsProvider;
    this.useCaseProvider = useCaseProvider;
    this.reportProvider = reportProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.syncProvider = syncProvider;
    this.mediaProvider = mediaProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.reportIdProvider = reportIdProvider;
    this.userIdProvider = userIdProvider;
  }

  public static ReportPresenter_Factory create(
      Provider<app.location2.LocationTracker> argsProvider,
      Provider<outing.OutingDetailHeadlines> useCaseProvider,
      Provider<outing.OutingDeleteTask> reportProvider,
      Provider<drametec.DrameTecUpdateTask> sessionProvider,
      Provider<OutingRepository> storeProvider,
      Provider<DrameTecStore> sessionStoreProvider,
      Provider<NotificationHelper> fileStoreProvider,
      Provider<app.outing2.OutingPresenter> syncProvider, Provider<AlarmScheduler> mediaProvider,
      Provider<OutingMessageBuilder> mapperProvider, Provider<android.content.Context> contextProvider,
      Provider<Integer> reportIdProvider, Provider<AppRegion> userIdProvider) {
    return new ReportPresenter_Factory(argsProvider, useCaseProvider, reportProvider, sessionProvider, storeProvider, sessionStoreProvider, fileStoreProvider, syncProvider, mediaProvider, mapperProvider, contextProvider, reportIdProvider, userIdProvider);
  }

  /**
   * Returns a presenter with every field unset; it must be injected before start runs, because
   * start reads reportStore.
   */
  public static ReportPresenter newPresenter() {
    return new ReportPresenter();
  }

  @Override
  public ReportPresenter get() {
    // Injection runs right after construction and before the return, so get() hands out only a
    // wired presenter.
    ReportPresenter instance = newPresenter();
    BasePresenterInjector.injectAnalytics(instance, argsProvider.get());
    ReportPresenter_MembersInjector.injectUseCase(instance, useCaseProvider.get());
    ReportPresenter_MembersInjector.injectRepository(instance, reportProvider.get());
    ReportPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    ReportPresenter_MembersInjector.injectReportStore(instance, storeProvider.get());
    ReportPresenter_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    ReportPresenter_MembersInjector.injectFileStore(instance, fileStoreProvider.get());
    ReportPresenter_MembersInjector.injectSyncUseCase(instance, syncProvider.get());
    ReportPresenter_MembersInjector.injectMediaUseCase(instance, mediaProvider.get());
    ReportPresenter_MembersInjector.injectReportMapper(instance, mapperProvider.get());
    ReportPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ReportPresenter_MembersInjector.injectReportId(instance, reportIdProvider.get());
    ReportPresenter_MembersInjector.injectUserId(instance, userIdProvider.get());
    return instance;
  }
}
