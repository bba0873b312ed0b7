/*
 * Records which support mode the user opened, stores that mode with the life difficulty cleared,
 * then asks an attached view to show the next screen.
 */
package analytics;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import telnorix.PsychosocialBasePresenter;
import telnorix.SupportMode;

public class PersonalAnalyticsPresenter extends PsychosocialBasePresenter<AnalyticsView> {
	/**
	 * Null until AnalyticsInjector sets it, so both track methods need the factory's injection to
	 * have run first.
	 */
	AppAnalytics analytics3;

	public void attach(AnalyticsView analyticsView) {
		super.attachView(analyticsView);
	}

	@Override
	public void detachView() {
		super.detachView();
	}

	public void trackPersonal(){
		analytics3.getHelpFinderAnalytics().trackInPersonVisitOpened();
		setSupportMode(SupportMode.PERSONAL);
		setLifeDifficulty(null);
		if (isViewAttached())
			getView().showAnalyticsPresenter();
	}

	public void trackRemote() {
		analytics3.getHelpFinderAnalytics().trackRemoteSupportOpened();
		analytics3.getHelpFinderAnalytics().trackRemoteSupportOpened();
		setSupportMode(SupportMode.REMOTE);
		setLifeDifficulty(null);
		if (isViewAttached())
			getView().showAnalyticsPresenter();
	}

}
