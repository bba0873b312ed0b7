package share;

import app.mvp.TrackedPresenter;

import javax.inject.Inject;

/**
 * Presenter of the share screen. Attaching reports the screen to the tracker; the analytics
 * tracker of TrackedPresenter is set through BasePresenterInjector.
 */
public class ShareAppPresenter extends TrackedPresenter<ShareAppView> {

    @Inject
    public ShareAppPresenter() {
    }

    public void attach(ShareAppView view) {
        super.attachView(view);
    }
}
