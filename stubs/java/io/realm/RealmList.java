/*
 * Stand-in for Realm (io.realm.RealmList), whose library needs native code that cannot run here. A
 * list field of a model class. Unmanaged it is a plain list; the list of a stored object belongs to
 * the in-memory store, which copies model objects added to it into the store (inside a write
 * transaction) and drops entries whose object is deleted.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A list of model objects or of plain values.
 */
public class RealmList<E> extends AbstractList<E> {

    private final List<E> elements = new ArrayList<>();

    /** The store owning this list; null while unmanaged. */
    RealmCache cache;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, managed(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return elements.set(index, managed(element));
    }

    @Override
    public E remove(int index) {
        if (cache != null) {
            cache.checkInTransaction();
        }
        modCount++;
        return elements.remove(index);
    }

    /**
     * The first element; an empty list throws IndexOutOfBoundsException.
     */
    public E first() {
        if (elements.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return elements.get(0);
    }

    /**
     * The last element; an empty list throws IndexOutOfBoundsException.
     */
    public E last() {
        if (elements.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return elements.get(elements.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (cache == null) {
            return element;
        }
        cache.checkInTransaction();
        if (element instanceof RealmModel) {
            return (E) cache.copyToStore((RealmModel) element, RealmCache.modelClass(element.getClass()).primaryKey != null,
                    new java.util.IdentityHashMap<>());
        }
        return element;
    }

    /** Drops the entries whose object was deleted from the store. */
    void removeDeleted(Set<Object> deleted) {
        if (elements.removeIf(deleted::contains)) {
            modCount++;
        }
    }

    /** Puts back the entries saved when a write transaction began. */
    void restore(List<E> saved) {
        elements.clear();
        elements.addAll(saved);
        modCount++;
    }
}
