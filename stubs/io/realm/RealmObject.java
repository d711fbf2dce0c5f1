// Stand-in: Realm's RealmObject. A managed object is the one instance the in-memory store keeps for its row,
// so its setters write through to the store; deleteFromRealm removes the row and every link to it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient volatile RealmStore store;
    transient volatile boolean deleted;

    protected RealmObject() {
        RealmStore.KNOWN_CLASSES.add(getClass());
    }

    public final boolean isValid() {
        return store == null || !deleted;
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        store.checkInTransaction();
        store.delete(this);
    }
}
