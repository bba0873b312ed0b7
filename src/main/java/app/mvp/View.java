package app.mvp;

/**
 * Marks a type as the view a presenter attaches. It declares no methods of its own.
 */
public interface View {
}
