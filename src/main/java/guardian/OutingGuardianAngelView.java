package guardian;

import app.mvp.FragmentView;

/**
 * The guardian angel page of the outing flow.
 */
public interface OutingGuardianAngelView extends FragmentView {

    /**
     * Moves the flow to the next page.
     */
    void proceed();

    /**
     * When set, the guardian angel cannot be skipped.
     */
    void setConfirmationRequired(boolean confirmationRequired);
}
