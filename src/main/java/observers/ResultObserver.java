package observers;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Observer of a single result that ignores whatever a subclass does not override, errors
 * included. It is a Disposable, so the subscription can be kept and disposed.
 */
public abstract class ResultObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
