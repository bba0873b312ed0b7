/*
 * Turns a TextView's text into an observable stream of events: getInitialValue gives the text held
 * at subscription, and subscribeListener attaches a Listener that both watches the text and is the
 * observer's disposable. Each onTextChanged call emits the new text until the Listener is
 * disposed, and disposal removes the watcher from the view.
 */
package ui.textview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import binding.Binding;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Text changes of a TextView as a Binding: the current text first, then one event per change.
 */
final class TextChangeBindings extends Binding<TextChangeEvent> {
  private final TextView view;

  private TextChangeBindings(TextView view) {
    this.view = view;
  }

  static Binding<TextChangeEvent> create(TextView view) {
    return new TextChangeBindings(view);
  }

  @Override
  protected TextChangeEvent getInitialValue() {
    return new TextChangeEvent(view, view.getText());
  }

  @Override
  protected void subscribeListener(Observer<? super TextChangeEvent> observer) {
    Listener listener = new Listener(view, observer);
    // onSubscribe goes out before the watcher is added, so no onNext can reach the observer ahead
    // of it, as the Observer contract requires.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  /**
   * Forwards each change until disposed; disposal removes the watcher on the main thread.
   */
  static final class Listener extends MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super TextChangeEvent> observer;

    Listener(TextView view, Observer<? super TextChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // A change that comes after disposal but before the watcher is removed on the main thread is
      // dropped here.
      if (!isDisposed()) {
        observer.onNext(new TextChangeEvent(view, s));
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDispose() {
      view.removeTextChangedListener(this);
    }
  }
}
