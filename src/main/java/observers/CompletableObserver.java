package observers;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

/**
 * Observer of a Completable that ignores whatever a subclass does not override, errors included.
 * Subscribing an empty one runs the work and takes no action on the outcome.
 */
public abstract class CompletableObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
