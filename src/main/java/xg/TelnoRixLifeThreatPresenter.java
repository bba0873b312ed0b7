package xg;

import javax.inject.Inject;

import telnorix.PsychosocialBasePresenter;

/**
 * Presenter of the life threat step. It keeps no state of its own; attaching raises the location
 * priority like the other steps.
 */
public class TelnoRixLifeThreatPresenter extends PsychosocialBasePresenter<TelnoRixLifeThreatView> {

    @Inject
    public TelnoRixLifeThreatPresenter() {
    }
}
