package presenter;

import app.mvp.TrackedPresenter;
import app.mvp.View;

/**
 * Base of the presenters of the outing pages. The view is attached and detached through the
 * tracked base class.
 */
public abstract class ViewPresenter<V extends View> extends TrackedPresenter<V> {

    /**
     * Called when the page is destroyed. It detaches the view.
     */
    public void onDestroy() {
        detachView();
    }
}
