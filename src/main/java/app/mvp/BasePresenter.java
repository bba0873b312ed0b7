package app.mvp;

/**
 * Base class for MVP presenters that holds the attached view.
 */
public abstract class BasePresenter<T extends View> {
    /**
     * Null whenever no view is attached; callers check isViewAttached before using getView.
     */
    private T mView;

    /**
     * Binds the view to this presenter.
     * @param view the view to attach
     */
    public void attachView(T view) {
        // Overwrites any earlier view without detaching it first.
        mView = view;
    }

    /**
     * Releases the view bound with {@link BasePresenter#attachView(View)}.
     */
    public void detachView() {
        mView = null;
    }

    /**
     * Returns the attached view.
     * @return attached view or null if no view is attached.
     */
    public final T getView() {
        return mView;
    }

    /**
     * Whether or not there is actually a {@link View} attached to this Presenter.
     * @return True if the Presenter is attached to a {@link View}, else False
     */
    public final boolean isViewAttached() {
        return mView != null;
    }
}
