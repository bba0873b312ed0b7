package outingresult;

import app.mvp.FragmentView;

/**
 * The last page of the outing flow.
 */
public interface OutingResultView extends FragmentView {

    void animateCheckbox();

    /**
     * Closes the outing flow.
     */
    void dismiss();
}
