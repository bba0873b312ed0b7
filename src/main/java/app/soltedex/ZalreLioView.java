package app.soltedex;

import app.base.BaseAppCompatActivity;
import app.mvp.FragmentView;

/**
 * Fragment view contract for the loading, empty, error and status states.
 */
public interface ZalreLioView extends FragmentView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void showStatus(boolean statusShowing, String status);

    /**
     * The hosting activity, which carries the tab bar component.
     */
    BaseAppCompatActivity getBaseActivity();
}
