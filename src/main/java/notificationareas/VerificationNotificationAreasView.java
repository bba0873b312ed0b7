package notificationareas;

import app.base.BaseAppCompatActivity;
import app.mvp.FragmentView;

import areas.AreaNode;

import java.util.List;

/**
 * The notification areas step of the verification. Calls may come from any thread, except
 * setSaveEnabled.
 */
public interface VerificationNotificationAreasView extends FragmentView {

    BaseAppCompatActivity getBaseActivity();

    /**
     * The visible area trees, roots first.
     */
    void setAreas(List<AreaNode> nodes);

    void setLoading(boolean loading);

    /**
     * Saving is offered only while the selection differs from the stored one.
     */
    void setSaveEnabled(boolean enabled);

    void scrollToTop();

    void onSaveFailed();

    /**
     * Asks whether to go on without saving the changed selection.
     */
    void onUnsavedChanges();

    /**
     * Goes on with the next step.
     */
    void showErrorStep();
}
