/*
 * Adapts an ObservableSource into an Observable. Each subscription subscribes the source with a
 * new relay that forwards every next, error and complete signal unchanged. The relay hands itself
 * downstream as the disposable and delegates dispose and isDisposed to the disposable the source
 * gave it.
 */
package app.rx;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Converts callback based API to observable
 */
final class ObservableFromSource<T> extends Observable<T> {

    static final ObservableFromSource<Object> EMPTY = new ObservableFromSource<>(null);

    final ObservableSource<T> source;

    ObservableFromSource(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SourceObserver<>(observer));
    }

    static final class SourceObserver<T> implements Observer<T>, Disposable {

        final Observer<? super T> observer;
        Disposable disposable;

        SourceObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        // receives the source's disposable and subscribes the downstream observer
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            // Passing the relay rather than d routes downstream disposal through it to the
            // source's disposable.
            observer.onSubscribe(this);
        }

        @Override
        public void dispose() {
            // Valid only after onSubscribe, which is the only place the disposable is set.
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onNext(T t) {
            observer.onNext(t);
        }
    }

}
