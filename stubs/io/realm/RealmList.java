// Stand-in: Realm's RealmList. Unmanaged it is a plain list; managed it belongs to the in-memory store,
// takes writes only inside a transaction and copies unmanaged objects into the store as they are added.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmList<E> extends AbstractList<E> {
    final RealmStore store;
    final List<E> items;

    public RealmList() {
        store = null;
        items = new ArrayList<>();
    }

    RealmList(RealmStore store) {
        this.store = store;
        items = new CopyOnWriteArrayList<>();
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator<E> iterator() {
        // For a managed list this iterates a snapshot that never throws
        // ConcurrentModificationException and whose remove() throws UnsupportedOperationException;
        // Realm's list iterator supports remove().
        return items.iterator();
    }

    @Override
    public boolean contains(Object object) {
        return items.contains(object);
    }

    @Override
    public E set(int location, E object) {
        checkWrite();
        return items.set(location, manage(object));
    }

    @Override
    public void add(int location, E object) {
        checkWrite();
        items.add(location, manage(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        checkWrite();
        modCount++;
        return items.remove(location);
    }

    public void move(int oldPos, int newPos) {
        checkWrite();
        checkIndex(oldPos);
        checkIndex(newPos);
        items.add(newPos, items.remove(oldPos));
    }

    public boolean isManaged() {
        return store != null;
    }

    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store, () -> new ArrayList<>(items));
    }

    public boolean deleteAllFromRealm() {
        checkManaged();
        store.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : new ArrayList<>(items)) {
            store.delete((RealmObject) item);
        }
        items.clear();
        return true;
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }

    private void checkWrite() {
        if (store != null) {
            store.checkInTransaction();
        }
    }

    private void checkIndex(int index) {
        if (index < 0 || size() <= index) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size());
        }
    }

    @SuppressWarnings("unchecked")
    private E manage(E object) {
        // Null passes through unchanged into set and add; Realm rejects null in a managed list of
        // model objects with IllegalArgumentException.
        return store != null && object instanceof RealmObject ? (E) store.copyIn((RealmObject) object) : object;
    }
}
