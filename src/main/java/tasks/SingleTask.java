package tasks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import mainthread.MainScheduler;
import observers.ListObserver;

/**
 * Base of the tasks that emit a stream of values. A subclass builds the Observable; execute
 * delivers its values on the main thread until the stream ends or cancel is called.
 */
public abstract class SingleTask<T> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called on every execute, so each run builds a fresh Observable from the current state.
     */
    protected abstract Observable<T> createObservable();

    public void execute(ListObserver<? super T> observer) {
        disposables.add(createObservable()
                .observeOn(MainScheduler.get())
                .subscribeWith(observer));
    }

    /**
     * Disposes every running subscription. The task can be executed again afterwards.
     */
    public void cancel() {
        disposables.clear();
    }
}
