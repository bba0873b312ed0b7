package tasks;

import io.reactivex.rxjava3.core.Completable;

import mainthread.MainScheduler;
import observers.CompletableObserver;
import schedulers.IoScheduler;

/**
 * Base of the tasks that only complete or fail. A subclass builds the Completable; subscribe runs
 * it on the IO scheduler and reports the outcome on the main thread.
 */
public abstract class CompletableTask {

    /**
     * Called on every subscribe, so each run builds a fresh Completable from the current state.
     */
    protected abstract Completable buildCompletable();

    public void subscribe(CompletableObserver observer) {
        buildCompletable()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(observer);
    }
}
