package modules;

/**
 * Module of an activity's or service's component: it wraps the instance the component is built
 * for, so the component can provide it to the objects it creates.
 */
public abstract class ActivityModule<T> {

    private final T view;

    protected ActivityModule(T view) {
        this.view = view;
    }

    public T provideView() {
        return view;
    }
}
