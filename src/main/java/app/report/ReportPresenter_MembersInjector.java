/*
 * Static setters that write each dependency straight into ReportPresenter's package-private
 * fields, which only compiles because both classes share a package. Each setter only assigns, with
 * no null check, and several write to fields with other names, such as injectUseCase to
 * reportUseCase and injectSyncUseCase to reportSyncUseCase.
 */
package app.report;

import android.content.Context;

import app.deeplink.AppRegion;

import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;

import app.outing2.OutingPresenter;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import drametec.DrameTecUpdateTask;

import messages.OutingMessageBuilder;

import outing.OutingDeleteTask;
import outing.OutingDetailHeadlines;

public final class ReportPresenter_MembersInjector {
  public static void injectContext(ReportPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Sets reportUseCase, which loadReports subscribes to.
   */
  public static void injectUseCase(ReportPresenter instance, OutingDetailHeadlines useCase) {
    instance.reportUseCase = useCase;
  }

  public static void injectSessionStore(ReportPresenter instance, DrameTecStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectSession(ReportPresenter instance, DrameTecUpdateTask session) {
    // The DrameTecUpdateTask lands in attachmentUseCase, which fetchReport uses.
    instance.attachmentUseCase = session;
  }

  public static void injectReportStore(ReportPresenter instance, OutingRepository reportStore) {
    instance.reportStore = reportStore;
  }

  public static void injectMediaUseCase(ReportPresenter instance, AlarmScheduler mediaUseCase) {
    instance.mediaUseCase = mediaUseCase;
  }

  public static void injectFileStore(ReportPresenter instance, NotificationHelper fileStore) {
    instance.fileStore = fileStore;
  }

  /**
   * Sets reportRepository, the task confirmDelete waits on.
   */
  public static void injectRepository(ReportPresenter instance, OutingDeleteTask repository) {
    instance.reportRepository = repository;
  }

  /**
   * Takes a primitive int, so the factory unboxes its Integer before this call.
   */
  public static void injectReportId(ReportPresenter instance, int reportId) {
    instance.reportId = reportId;
  }

  public static void injectSyncUseCase(ReportPresenter instance, OutingPresenter syncUseCase) {
    instance.reportSyncUseCase = syncUseCase;
  }

  public static void injectUserId(ReportPresenter instance, AppRegion userId) {
    instance.userId = userId;
  }

  public static void injectReportMapper(ReportPresenter instance, OutingMessageBuilder reportMapper) {
    instance.reportMapper = reportMapper;
  }
}
