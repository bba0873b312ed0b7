/*
 * Marks itself disposed when cancelled or disposed; the volatile flag never resets and is visible
 * across threads.
 */
package zi;

public final class b_2<T> extends a_2<T> {
    volatile boolean m;

    @Override
    public void cancel() {
        m = true;
    }

    @Override
    public void dispose() {
        m = true;
    }

    @Override
    public boolean isDisposed() {
        return m;
    }
}
