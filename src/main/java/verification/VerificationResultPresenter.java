package verification;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainScheduler;

import ui.verification.VerificationBasePresenter;

/**
 * Ticks the check mark when the result page shows, then, after a short pause, closes the
 * verification of a registered user or goes on with the steps of a new one.
 */
public class VerificationResultPresenter extends VerificationBasePresenter<VerificationResultView> {

    /**
     * How long the result stays on screen, in milliseconds.
     */
    private static final long CONTINUE_DELAY = 1500L;

    private final boolean reregistering;

    private Disposable continueTimer;

    @Inject
    public VerificationResultPresenter(boolean reregistering) {
        this.reregistering = reregistering;
    }

    public void onResume() {
        if (!isViewAttached()) {
            return;
        }
        getView().showChecked();
        if (continueTimer != null) {
            continueTimer.dispose();
        }
        continueTimer = Completable.timer(CONTINUE_DELAY, TimeUnit.MILLISECONDS, MainScheduler.get())
                                   .subscribe(this::proceed);
    }

    /**
     * The page is left before the pause ended: it does not go on by itself.
     */
    public void onPause() {
        if (continueTimer != null) {
            continueTimer.dispose();
            continueTimer = null;
        }
    }

    private void proceed() {
        if (!isViewAttached()) {
            return;
        }
        if (reregistering) {
            getView().closeVerification();
        } else {
            getView().finishVerification();
        }
    }
}
