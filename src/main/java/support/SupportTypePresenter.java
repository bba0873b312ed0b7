package support;

import java.util.Arrays;

import javax.inject.Inject;

import telnorix.LifeThreat;
import telnorix.PsychosocialBasePresenter;

/**
 * Lists the support types and stores the chosen one in the guide, where the POI search reads it.
 */
public class SupportTypePresenter extends PsychosocialBasePresenter<SupportTypeView> {

    @Inject
    public SupportTypePresenter() {
    }

    /**
     * Shows every support type, in declaration order, on each attach.
     */
    @Override
    public void attachView(SupportTypeView view) {
        super.attachView(view);
        view.showSupportTypes(Arrays.asList(LifeThreat.getAll()));
    }

    public void selectSupportType(LifeThreat supportType) {
        setLifeDifficulty(supportType);
        if (isViewAttached()) {
            getView().showNextStep();
        }
    }
}
