package outingdetail;

/**
 * Fills the views of one kind of row. ItemHolder binds the implementation's @BindView fields to
 * the row once, when the holder is created.
 */
public interface ItemBinder<T> {

    void bind(ItemHolder<T> holder, T item, boolean showSeparator);
}
