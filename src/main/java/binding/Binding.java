package binding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * An observable of a view's state: each subscriber first receives the current value, then every
 * change. Subscribers that only want changes skip the first item.
 */
public abstract class Binding<T> extends Observable<T> {

  @Override
  protected final void subscribeActual(Observer<? super T> observer) {
    subscribeListener(observer);
    observer.onNext(getInitialValue());
  }

  /**
   * The value the view holds at subscription time.
   */
  protected abstract T getInitialValue();

  /**
   * Attaches a listener to the view that forwards changes to the observer and calls onSubscribe
   * with a disposable that detaches it.
   */
  protected abstract void subscribeListener(Observer<? super T> observer);
}
