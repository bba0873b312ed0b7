/*
 * Drives the five-step psychosocial support guide as a small state machine and holds the choices
 * its page presenters share. bindView sends all five page fragments and the current page, then
 * nextStep and previousStep move currentStep and ask the view to show the matching page index and
 * title. In personal mode the route passes through the support type step; any other mode, null
 * included, jumps from support form straight to POI, which then sits at page 3 instead of 4.
 */
package telnorix;

import androidx.fragment.app.Fragment;

import app.deeplink.AppRegion;
import app.mvp.BasePresenter;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.ui.telnorix.age.TelnoRixAgeFragment;
import com.jalmetix.zachranka.core.ui.telnorix.lifethreat.TelnoRixLifeThreatFragment;
import com.jalmetix.zachranka.core.ui.telnorix.poi.TelnoRixPoiFragment;
import com.jalmetix.zachranka.core.ui.telnorix.supportform.TelnoRixFormFragment;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.TelnoRixTypeFragment;
import poi.PoiCategory;

import java.util.ArrayList;
import java.util.List;

public class TelnoRixGuidePresenter extends BasePresenter<TelnoRixGuideView> {

    /**
     * Set by the string injector after construction; every title lookup goes through it.
     */
    ResourceHelper strings;

    private Integer titleRes;
    private SupportMode supportMode;
    private LifeThreat lifeDifficulty;

    /**
     * Kept across detach and rebind, so binding again resumes at the same step.
     */
    private GuideStep currentStep = GuideStep.LIFE_THREAT;
    private PoiCategory dataHolder;

    public TelnoRixGuidePresenter(PoiStore poiStore, int categoryId, AppRegion region) {
        // The category is looked up once, at construction, for the given region.
        dataHolder = poiStore.getCategoryById(categoryId, region);
    }

    private List<Fragment> createStepFragments() {
        // Each bind builds a new list of new fragments; their order matches the GuideStep indices
        // 0 to 4.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TelnoRixLifeThreatFragment.newInstance());
        fragments.add(TelnoRixAgeFragment.newInstance());
        fragments.add(TelnoRixFormFragment.newInstance());
        fragments.add(TelnoRixTypeFragment.newInstance());
        fragments.add(TelnoRixPoiFragment.newInstance());
        return fragments;
    }

    // Page index of a step; in remote mode the support type page is skipped
    private int getStepIndex(GuideStep step) {
        switch (step) {
            case LIFE_THREAT:
                return 0;
            case AGE:
                return 1;
            case SUPPORT_FORM:
                return 2;
            case SUPPORT_TYPE:
                return 3;
            case POI:
                // In personal mode POI stays at page 4; otherwise it is page 3, which the adapter
                // maps to the fifth fragment in remote mode.
                return this.supportMode == SupportMode.PERSONAL ? 4 : 3;
            default:
                return 0;
        }
    }

    private String getStepTitle(GuideStep step) {
        if (step == GuideStep.POI && this.supportMode != null) {
            // At the POI step with a mode chosen, the title names the support form instead of the
            // step.
            return this.strings.getString(this.supportMode.getTitleResId());
        }
        return this.strings.getString(this.currentStep.getTitleResId());
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(TelnoRixGuideView view) {
        super.attachView(view);
        // Fragments are sent before the step, so the view has its pages when asked to show one;
        // the first step is shown without animation.
        this.getView().showFragments(createStepFragments(), getStepIndex(this.currentStep));
        this.getView().showStep(getStepIndex(this.currentStep), getStepTitle(this.currentStep), false);
    }

    protected Integer getTitleRes() {
        return titleRes;
    }

    public PoiCategory getDataHolder() {
        return dataHolder;
    }

    protected SupportMode getSupportMode() {
        return supportMode;
    }

    protected LifeThreat getLifeDifficulty() {
        return lifeDifficulty;
    }

    public void previousStep() {
        // With no view attached the call is ignored and currentStep stays where it was.
        if (!this.isViewAttached()) {
            return;
        }
        switch (this.currentStep) {
            case LIFE_THREAT:
                // Going back from the first step closes the guide and leaves currentStep
                // unchanged.
                this.getView().finishGuide();
                return;
            case AGE:
                this.currentStep = GuideStep.LIFE_THREAT;
                break;
            case SUPPORT_FORM:
                this.currentStep = GuideStep.AGE;
                break;
            case SUPPORT_TYPE:
                this.currentStep = GuideStep.SUPPORT_FORM;
                break;
            case POI:
                // Going back from POI returns to support type only in personal mode, mirroring
                // nextStep.
                this.currentStep = this.supportMode == SupportMode.PERSONAL ? GuideStep.SUPPORT_TYPE : GuideStep.SUPPORT_FORM;
                break;
            default:
                return;
        }
        this.getView().showStep(getStepIndex(this.currentStep), getStepTitle(this.currentStep), true);
    }

    public void nextStep() {
        if (!this.isViewAttached()) {
            return;
        }
        switch (this.currentStep) {
            case LIFE_THREAT:
                this.currentStep = GuideStep.AGE;
                break;
            case AGE:
                this.currentStep = GuideStep.SUPPORT_FORM;
                break;
            case SUPPORT_FORM:
                // Example: REMOTE at support form goes to POI at page 3; PERSONAL goes to support
                // type at page 3, then to POI at page 4.
                this.currentStep = this.supportMode == SupportMode.PERSONAL ? GuideStep.SUPPORT_TYPE : GuideStep.POI;
                break;
            case SUPPORT_TYPE:
                this.currentStep = GuideStep.POI;
                break;
            // POI is the last step, so nextStep there changes nothing and shows nothing.
            default:
                return;
        }
        this.getView().showStep(getStepIndex(this.currentStep), getStepTitle(this.currentStep), true);
    }

    protected void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
    }

    protected void setSupportMode(SupportMode supportMode) {
        // Setting the same mode again is ignored, so the view hears only real changes; with no
        // view attached, the new mode is kept but not announced.
        if (this.supportMode != supportMode) {
            this.supportMode = supportMode;
            if (this.isViewAttached()) {
                this.getView().showSupportMode(supportMode);
            }
        }
    }

    protected void setLifeDifficulty(LifeThreat lifeThreat) {
        // Stored without notifying the view, like titleRes.
        this.lifeDifficulty = lifeThreat;
    }

}
