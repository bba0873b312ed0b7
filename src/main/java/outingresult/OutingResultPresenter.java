package outingresult;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.mvp.BasePresenter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import mainthread.MainScheduler;

/**
 * Ticks the checkbox when the result page shows, then closes the flow after a short pause.
 */
public class OutingResultPresenter extends BasePresenter<OutingResultView> {

    /**
     * How long the result stays on screen, in milliseconds.
     */
    private static final long DISMISS_DELAY = 2000L;

    private Disposable dismissTimer;

    @Inject
    public OutingResultPresenter() {
    }

    public void attach(OutingResultView view) {
        super.attachView(view);
    }

    public void detach() {
        if (dismissTimer != null) {
            dismissTimer.dispose();
        }
        super.detachView();
    }

    public void start() {
        if (!isViewAttached()) {
            return;
        }
        getView().animateCheckbox();
        if (dismissTimer != null) {
            dismissTimer.dispose();
        }
        dismissTimer = Completable.timer(DISMISS_DELAY, TimeUnit.MILLISECONDS, MainScheduler.get())
                .subscribe(this::dismiss);
    }

    private void dismiss() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }
}
