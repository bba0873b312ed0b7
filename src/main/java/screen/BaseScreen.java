package screen;

/**
 * Module of a screen's component: it wraps the screen (usually a fragment) the component is built
 * for, so the component can provide it to the objects it creates.
 */
public abstract class BaseScreen<V> {

    private final V view;

    protected BaseScreen(V view) {
        this.view = view;
    }

    public V provideView() {
        return view;
    }
}
