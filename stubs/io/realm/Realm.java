// Stand-in: Realm (the served AAR needs its Android-only native core). An in-memory store per Realm file,
// kept for the process: reference-counted per-thread instances, synchronous transactions, copies in
// (merging on @PrimaryKey) and out (deep detached copies), and queries.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private int references;

    Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    /**
     * Each call replaces the stored context; the real init acts only on its first call and also
     * loads the native core and sets a default configuration.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.open(configuration);
        Realm realm = store.threadRealm.get();
        if (realm == null) {
            realm = new Realm(store, configuration);
            store.threadRealm.set(realm);
        }
        realm.references++;
        return realm;
    }

    @Override
    public void close() {
        checkIfValid();
        if (--references == 0) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            closed = true;
            store.threadRealm.remove();
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, () -> store.rows(clazz));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        store.checkInTransaction();
        return store.copyIn(object);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        store.checkInTransaction();
        store.copyIn(object);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidManaged(realmObject);
        return store.copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> unmanaged = new ArrayList<>();
        for (E object : realmObjects) {
            checkValidManaged(object);
            unmanaged.add(store.copyOut(object, copies));
        }
        return unmanaged;
    }

    private void checkValidManaged(RealmModel object) {
        if (!(object instanceof RealmObject) || !((RealmObject) object).isManaged() || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
