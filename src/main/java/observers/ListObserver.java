package observers;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observer of a stream of values that ignores whatever a subclass does not override, errors
 * included. It is a Disposable, so the subscription can be kept and disposed.
 */
public abstract class ListObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
