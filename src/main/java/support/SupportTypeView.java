package support;

import app.mvp.FragmentView;

import java.util.List;

import telnorix.LifeThreat;

/**
 * The support type step of the psychosocial support guide.
 */
public interface SupportTypeView extends FragmentView {

    void showSupportTypes(List<LifeThreat> supportTypes);

    /**
     * Called once a support type is chosen.
     */
    void showNextStep();
}
