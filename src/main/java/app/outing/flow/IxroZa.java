package app.outing.flow;

import app.mvp.ActivityView;

/**
 * The outing flow's host screen as ContactsStore drives it: one page at a time, with a title and
 * a toolbar that the result page hides.
 */
public interface IxroZa extends ActivityView {

    void setToolbarVisible(boolean visible);

    /**
     * Moves to the page at position, animated or not, and shows its title.
     */
    void showPage(int position, String title, boolean animate);

    void closeActivity();
}
