/*
 * Stand-in for Realm (io.realm.RealmResults), whose library needs native code that cannot run here.
 * The result of RealmQuery.findAll: the matching stored objects in query order, taken when the query
 * ran (it does not update itself afterwards). Also the type of backlink fields (@LinkingObjects),
 * which the store computes when a query reads them.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stored objects found by a query.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;

    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Deletes every object of these results that is still stored, inside a write transaction, and
     * empties the results. True when there was something to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.cache.checkInTransaction();
        boolean hadObjects = !objects.isEmpty();
        realm.cache.delete(objects);
        objects.clear();
        modCount++;
        return hadObjects;
    }
}
