/*
 * Base for a subscription that is always empty: request and clear do nothing, poll returns null,
 * offering throws, and subclasses must supply dispose and isDisposed.
 */
package zi;

public abstract class a_2<T> implements io.reactivex.rxjava3.operators.QueueSubscription<T>, org.reactivestreams.Subscription, io.reactivex.rxjava3.operators.QueueDisposable<T> {
    @Override
    public void cancel() {}

    @Override
    public final void clear() {}

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void request(long l) {}

    @Override
    public final int requestFusion(int i) {
        // Grants only asynchronous fusion: asking for ANY (3) returns ASYNC (2), while asking for
        // SYNC (1) returns NONE (0).
        return i & 2;
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }
}
