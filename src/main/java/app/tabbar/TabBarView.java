/*
 * Extends the list screen contract with tab, title, message, outing detail, badge, loading and
 * load error display calls.
 */
package app.tabbar;

import app.outing3.Outing2;

public interface TabBarView extends ListView {
    void showTabs();
    void showTitle(String title);
    void showMessage(String body, String subject);

    void showDetail(Outing2 outing);

    void refreshBadge();

    void hideLoading();

    void showLoadError();

    void hideProgress();
}
