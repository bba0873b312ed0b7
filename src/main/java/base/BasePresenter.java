package base;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mainthread.MainScheduler;
import observers.ResultObserver;

/**
 * Base of the tasks that produce one result. A subclass builds the Single; subscribe runs it on
 * the execution scheduler and delivers the result on the main thread.
 */
public abstract class BasePresenter<T> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called on every subscribe, so each run builds a fresh Single from the current state.
     */
    protected abstract Single<T> createSingle();

    /**
     * The scheduler the Single is subscribed on. By default it runs on the calling thread;
     * subclasses that do blocking work override this.
     */
    protected Scheduler getExecutionScheduler() {
        return Schedulers.trampoline();
    }

    public void subscribe(ResultObserver<? super T> observer) {
        disposables.add(createSingle()
                .subscribeOn(getExecutionScheduler())
                .observeOn(MainScheduler.get())
                .subscribeWith(observer));
    }

    /**
     * Disposes every running subscription. The task can be subscribed again afterwards.
     */
    public void dispose() {
        disposables.clear();
    }
}
