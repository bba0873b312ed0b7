/*
 * Screen contract for AreaPresenter: one title to show and a way to close.
 */
package app.avalanche;

import app.mvp.ActivityView;

public interface AreaView extends ActivityView {

    void showTitle(String title);

    void finish();

}
