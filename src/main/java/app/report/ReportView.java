/*
 * Calls ReportPresenter makes on its screen: show the outing and its items, toggle busy, report
 * confirm and delete results, open the editor or detail, offer SMS, and finish.
 */
package app.report;

import app.mvp.ActivityView;

import app.outing3.Outing2;

import items.ReportItem;

import java.util.List;

public interface ReportView extends ActivityView {

    void showReports(List<ReportItem> items);

    void showConfirmFailed();

    void offerSmsConfirmation();

    void showReport(Outing2 outing);

    void showEditor(Outing2 outing);

    void finish();

    void showDeleteResult(boolean deleted);

    void setBusy(boolean busy);

    void showMessage(String subject, String body);

    void showDetail(Outing2 outing);

    void showConfirmed();
}
