package beltato;

import io.reactivex.rxjava3.core.a0_2;
import io.reactivex.rxjava3.core.b0_2;
import io.reactivex.rxjava3.core.e0_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.rx.ResultObserver;
import rj.a_2;
import ui.c_2;

/**
 * One subscriber at a time: subscribing fails the previous one with TimeoutException, then starts
 * a timer of timeoutMillis whose chain ends in the source.
 */
public class BeltaTo<T> {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Held weakly, so a collected or disposed subscriber simply stops getting results.
     */
    private WeakReference<b0_2<T>> observerRef;
    private c_2 timeoutTask;
    /**
     * Read when a subscription starts, not when this field is set.
     */
    private long timeoutMillis = 1000;

    /**
     * The tick value is ignored and the source is returned unchanged.
     */
    private static <T> e0_2<T> sourceOnTimeout(final a0_2<T> source, Long timeout) throws Throwable {
        return source;
    }

    private void subscribeUpstream(a0_2<T> source, b0_2<T> observer) throws Throwable {
        synchronized (this) {
            reset();
            setObserver(observer);
            timeoutTask = startTimeoutTask(source);
        }
    }

    /**
     * Clears the observer before disposing the task, and without signalling, so cancelling never
     * emits a TimeoutException.
     */
    private void cancelAndReset() throws Throwable {
        setObserver(null);
        disposeTask();
    }

    private synchronized void signalTimeout() {
        b0_2<T> observer = currentObserver();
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

    private synchronized void setObserver(b0_2<T> observer) {
        if (observer != null) {
            observerRef = new WeakReference<>(observer);
        } else {
            observerRef = null;
        }
    }

    private synchronized b0_2<T> currentObserver() {
        if (observerRef != null) {
            b0_2<T> observer = observerRef.get();
            if (observer != null && !observer.isDisposed()) {
                return observer;
            }
        }

        return null;
    }

    private c_2 startTimeoutTask(a0_2<T> source) {
        return a0_2.timer(timeoutMillis, TimeUnit.MILLISECONDS)
                .o(timeout -> sourceOnTimeout(source, timeout))
                .A(a_2.b(executor))
                .u(a_2.d())
                .subscribeWith(new ResultObserver<T>() {
                    @Override
                    public void onSuccess(T result) {
                        super.onSuccess(result);
                        // Looked up at delivery time, so a result arriving after reset or cancel
                        // is dropped.
                        b0_2<T> observer = currentObserver();
                        if (observer != null) {
                            observer.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);

                        b0_2<T> observer = currentObserver();
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    public void reset() {
        signalTimeout();
        disposeTask();
    }

    public a0_2<T> applyTimeout(a0_2<T> source) {
        return a0_2.<T>create(observer -> subscribeUpstream(source, observer))
                .i(this::cancelAndReset);
    }

    public a0_2<T> applyTimeoutMillis(a0_2<T> source, long timeoutMillis) {
        // Stays set on this instance, so later applyTimeout calls use it too.
        this.timeoutMillis = timeoutMillis;
        return applyTimeout(source);
    }
}
