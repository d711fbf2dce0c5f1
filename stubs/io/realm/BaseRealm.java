// Stand-in: Realm's BaseRealm: one thread's reference-counted handle on an in-memory store, with its
// write transactions (one writer at a time per store).
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {
    public static volatile Context applicationContext;

    final RealmStore store;
    final RealmConfiguration configuration;
    volatile boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public String getPath() {
        return store.path;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkInOwnTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        checkInOwnTransaction();
        inTransaction = false;
        store.cancel();
    }

    /**
     * Only the closed state is checked; real Realm also throws IllegalStateException when an
     * instance is used from a thread other than its own.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInOwnTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }
}
