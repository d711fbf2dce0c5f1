// Stand-in: Realm's RealmChangeListener, called on the registering thread's Looper after a commit changed
// what it watches.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
