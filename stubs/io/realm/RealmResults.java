// Stand-in: Realm's RealmResults, a live view of its query. Change listeners are called on the Looper of the
// thread that added them, after each commit that changed the rows or anything they link to.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final Map<RealmChangeListener<RealmResults<E>>, Handler> listeners = new ConcurrentHashMap<>();
    volatile Object lastState;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.run().get(location);
    }

    @Override
    public int size() {
        return query.run().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(query.run()).iterator();
    }

    public Realm getRealm() {
        return realm;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Listeners cannot be used on current thread.");
        }
        if (listeners.isEmpty()) {
            lastState = RealmStore.state(query.run());
            realm.store.observe(this);
        }
        listeners.put(listener, new Handler(Looper.myLooper()));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.store.unobserve(this);
        }
    }

    /** Called by the store after a commit; tells the listeners when the rows or their links changed. */
    void afterCommit() {
        Object state = RealmStore.state(query.run());
        if (state.equals(lastState)) {
            return;
        }
        lastState = state;
        for (Map.Entry<RealmChangeListener<RealmResults<E>>, Handler> entry : listeners.entrySet()) {
            RealmChangeListener<RealmResults<E>> listener = entry.getKey();
            entry.getValue().post(() -> {
                if (listeners.containsKey(listener)) {
                    listener.onChange(this);
                }
            });
        }
    }
}
