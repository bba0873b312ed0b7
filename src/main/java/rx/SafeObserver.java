/*
 * Forwards each event to an ObservableEmitter only while the emitter exists and is not disposed,
 * dropping anything that arrives after the subscriber has gone.
 */
package rx;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

public class SafeObserver<T> implements Observer<T> {
    private final ObservableEmitter<T> delegate;

    public SafeObserver(ObservableEmitter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {}

    @Override
    public void onNext(T t) {
        if (delegate != null && !delegate.isDisposed()) {
            delegate.onNext(t);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (delegate != null && !delegate.isDisposed()) {
            delegate.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        if (delegate != null && !delegate.isDisposed()) {
            delegate.onComplete();
        }
    }
}
