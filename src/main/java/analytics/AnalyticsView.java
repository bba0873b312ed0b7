/*
 * Screen contract; PersonalAnalyticsPresenter calls showAnalyticsPresenter once a support mode has
 * been applied.
 */
package analytics;

import app.mvp.FragmentView;

public interface AnalyticsView extends FragmentView {
    void showAnalyticsPresenter();
}
