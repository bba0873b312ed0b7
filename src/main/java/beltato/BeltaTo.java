/*
 * Delays subscribing to a wrapped Single by a set number of milliseconds and forwards the outcome
 * to whichever downstream emitter is stored when the result arrives. Each subscription to the
 * Single from applyTimeout first calls reset. That fails any still-live earlier emitter with a
 * TimeoutException and disposes its pending timer, and only then is the new emitter stored and a
 * new timer started. The emitter, the timer's Disposable and the delay are instance state shared
 * by every subscription and guarded by the instance lock, so one instance serves one pending
 * downstream at a time.
 */
package beltato;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import observers.ResultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class BeltaTo<T> {

    /**
     * Single thread on which each timer chain is subscribed.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Held weakly, so an emitter that has been garbage-collected reads as absent and its result is
     * dropped; null means no pending downstream.
     */
    private WeakReference<SingleEmitter<T>> observerRef;
    private Disposable timeoutTask;
    /**
     * Delay before the source is subscribed; applyTimeoutMillis overwrites it for its own call and
     * for every later applyTimeout call on this instance.
     */
    private long timeoutMillis = 1000;

    /**
     * Receives the timer's tick and returns the source unchanged, so flatMap subscribes the source
     * only after the delay has passed.
     */
    private static <T> SingleSource<T> sourceOnTimeout(final Single<T> source, Long timeout) throws Throwable {
        return source;
    }

    private void subscribeUpstream(Single<T> source, SingleEmitter<T> observer) throws Throwable {
        // The lock makes reset, storing the emitter and starting the timer one step, so a
        // concurrent subscription cannot slip in between them.
        synchronized (this) {
            reset();
            setObserver(observer);
            timeoutTask = startTimeoutTask(source);
        }
    }

    /**
     * Runs from doFinally when a downstream succeeds, fails or is disposed; it clears whatever
     * emitter is stored at that moment and disposes the timer chain.
     */
    private void cancelAndReset() throws Throwable {
        setObserver(null);
        disposeTask();
    }

    /**
     * Fails the stored emitter only if it is still live, then forgets it, so a second call does
     * nothing.
     */
    private synchronized void signalTimeout() {
        SingleEmitter<T> observer = currentObserver();
        if (observer != null) {
            if (!observer.isDisposed()) {
                observer.onError(new TimeoutException());
            }

            setObserver(null);
        }
    }

    private synchronized void disposeTask() {
        if (timeoutTask != null) {
            if (!timeoutTask.isDisposed()) {
                timeoutTask.dispose();
            }

            timeoutTask = null;
        }
    }

    private synchronized void setObserver(SingleEmitter<T> observer) {
        if (observer != null) {
            observerRef = new WeakReference<>(observer);
        } else {
            observerRef = null;
        }
    }

    private synchronized SingleEmitter<T> currentObserver() {
        if (observerRef != null) {
            SingleEmitter<T> observer = observerRef.get();
            if (observer != null && !observer.isDisposed()) {
                return observer;
            }
        }

        return null;
    }

    /**
     * The emitter is looked up again at delivery time on the io scheduler, so an emitter cleared
     * or disposed in the meantime receives nothing.
     */
    private Disposable startTimeoutTask(Single<T> source) {
        return Single.timer(timeoutMillis, TimeUnit.MILLISECONDS)
                .flatMap(timeout -> sourceOnTimeout(source, timeout))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(Schedulers.io())
                .subscribeWith(new ResultObserver<T>() {
                    @Override
                    public void onSuccess(T result) {
                        super.onSuccess(result);
                        SingleEmitter<T> observer = currentObserver();
                        if (observer != null) {
                            observer.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);

                        SingleEmitter<T> observer = currentObserver();
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * Calling this ends the pending wait: the stored emitter gets a TimeoutException and its timer
     * is disposed before the source is subscribed.
     */
    public void reset() {
        signalTimeout();
        disposeTask();
    }

    /**
     * Each subscriber goes through subscribeUpstream; doFinally clears the shared state once that
     * subscriber terminates or disposes.
     */
    public Single<T> applyTimeout(Single<T> source) {
        return Single.<T>create(observer -> subscribeUpstream(source, observer))
                .doFinally(this::cancelAndReset);
    }

    public Single<T> applyTimeoutMillis(Single<T> source, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return applyTimeout(source);
    }
}
