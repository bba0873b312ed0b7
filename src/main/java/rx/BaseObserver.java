package rx;

import android.content.Context;

import io.reactivex.rxjava3.core.Observer;

/**
 * Keeps the context taken from an {@link ObservableContext}.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected final Context context;

    /**
     * Reads the context once, at construction; a null observableContext throws here.
     */
    protected BaseObserver(ObservableContext observableContext) {
        this.context = observableContext.getContext();
    }

}
