/*
 * Base for the presenters of individual guide pages. Every getter and setter forwards to one
 * shared guide presenter, so a choice made on one page is visible to the other pages and to the
 * guide itself. The delegate must be injected before any accessor is called, or each call throws
 * NullPointerException.
 */
package telnorix;

import app.mvp.FragmentView;
import app.mvp.TrackedPresenter;
import poi.PoiCategory;

public class PsychosocialBasePresenter<T extends FragmentView> extends TrackedPresenter<T> {

    TelnoRixGuidePresenter delegate;

    protected Integer getTitleRes() {
        return delegate.getTitleRes();
    }
    public PoiCategory getDataHolder() {
        return delegate.getDataHolder();
    }
    protected SupportMode getSupportMode() {
        return delegate.getSupportMode();
    }
    protected LifeThreat getLifeDifficulty() {
        return delegate.getLifeDifficulty();
    }
    protected void setTitleRes(Integer titleRes) {
        delegate.setTitleRes(titleRes);
    }
    protected void setSupportMode(SupportMode supportMode) {
        delegate.setSupportMode(supportMode);
    }
    protected void setLifeDifficulty(LifeThreat lifeThreat) {
        delegate.setLifeDifficulty(lifeThreat);
    }

}
