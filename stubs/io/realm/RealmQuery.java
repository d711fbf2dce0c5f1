// Stand-in: Realm's RealmQuery over the in-memory store (a class's rows or a managed list's items).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Supplier<List<E>> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Supplier<List<E>> source) {
        this.store = store;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // An unknown field throws only when a row is tested, never on no rows; Realm rejects it in
        // equalTo.
        conditions.add(row -> Objects.equals(RealmStore.read(row, fieldName), value));
        return this;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store.currentRealm(), this);
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) {
            if (!((RealmObject) row).deleted && conditions.stream().allMatch(c -> c.test(row))) {
                rows.add(row);
            }
        }
        return rows;
    }
}
