/*
 * View contract driven by the refresh presenter: region content, progress display and
 * cancellation.
 */
package app.outing.refresh;

import app.mvp.ActivityView;

import app.schedule.Schedulable;

public interface OutingRefreshView extends ActivityView {
    void showContent(Schedulable region, boolean isSharing);

    void cancel();

    void showProgress();
}
