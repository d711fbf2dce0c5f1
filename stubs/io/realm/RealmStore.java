// Stand-in: the engine behind the Realm stand-in. One in-memory store per Realm file path, kept for the
// process. A managed row is the single model instance the store keeps for it; fields are found by reflection
// (persisted = not static, transient, final or @Ignore). One writer at a time; a cancelled transaction is
// rolled back.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one model instance per row, shared by every thread and read or written with no thread
 * check; Realm gives each thread its own instances and throws IllegalStateException when a managed
 * object is used on another thread.
 */
final class RealmStore {
    static final Set<Class<?>> KNOWN_CLASSES = ConcurrentHashMap.newKeySet();
    /**
     * Stores live only in this process's memory and nothing is written to the path, so the data is
     * gone after a restart, whereas Realm keeps it in the file.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    final ThreadLocal<Realm> threadRealm = new ThreadLocal<>();
    private volatile long schemaVersion;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    private final List<RealmResults<?>> observers = new CopyOnWriteArrayList<>();
    private Map<RealmObject, Object[]> savedRows;
    private Map<RealmList<?>, List<?>> savedLists;
    private Map<Class<?>, List<RealmObject>> savedTables;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.path, p -> new RealmStore(p, configuration.schemaVersion));
        }
        if (store.schemaVersion != configuration.schemaVersion) {
            store.migrate(configuration);
        }
        return store;
    }

    private void migrate(RealmConfiguration configuration) {
        writeLock.lock();
        try {
            if (configuration.schemaVersion < schemaVersion) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                        configuration.schemaVersion, schemaVersion));
            }
            if (configuration.schemaVersion > schemaVersion && configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(this, configuration), schemaVersion, configuration.schemaVersion);
            }
            schemaVersion = configuration.schemaVersion;
        } finally {
            writeLock.unlock();
        }
    }

    Realm currentRealm() {
        Realm realm = threadRealm.get();
        if (realm == null) {
            realm = new Realm(this, null);
            realm.closed = true;
        }
        return realm;
    }

    // ---- transactions ----

    void begin() {
        writeLock.lock();
        savedRows = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        savedTables = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmObject row : table.getValue()) {
                List<Field> fields = fields(row.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), row);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((RealmList<?>) values[i], new ArrayList<>(((RealmList<?>) values[i]).items));
                    }
                }
                savedRows.put(row, values);
            }
        }
    }

    void commit() {
        try {
            adoptUnmanaged();
            for (RealmResults<?> results : observers) {
                results.afterCommit();
            }
        } finally {
            savedRows = null;
            savedLists = null;
            savedTables = null;
            writeLock.unlock();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void cancel() {
        try {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject row : table) {
                    row.deleted = !savedRows.containsKey(row);
                }
            }
            for (Map.Entry<RealmObject, Object[]> saved : savedRows.entrySet()) {
                List<Field> fields = fields(saved.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), saved.getKey(), saved.getValue()[i]);
                }
                saved.getKey().deleted = false;
            }
            for (Map.Entry<RealmList<?>, List<?>> saved : savedLists.entrySet()) {
                saved.getKey().items.clear();
                ((List) saved.getKey().items).addAll(saved.getValue());
            }
            tables.clear();
            keys.clear();
            for (Map.Entry<Class<?>, List<RealmObject>> table : savedTables.entrySet()) {
                for (RealmObject row : table.getValue()) {
                    add(row);
                }
            }
        } finally {
            savedRows = null;
            savedLists = null;
            savedTables = null;
            writeLock.unlock();
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void observe(RealmResults<?> results) {
        observers.add(results);
    }

    void unobserve(RealmResults<?> results) {
        observers.removeIf(observed -> observed == results);
    }

    // ---- rows ----

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> type) {
        return new ArrayList<>((List<E>) table(type));
    }

    private List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>());
    }

    private void add(RealmObject row) {
        table(row.getClass()).add(row);
        Field key = primaryKey(row.getClass());
        if (key != null) {
            keys.computeIfAbsent(row.getClass(), t -> new HashMap<>()).put(get(key, row), row);
        }
    }

    @SuppressWarnings("unchecked")
    <E> E copyIn(E object) {
        return (E) copyIn((RealmObject) object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private RealmObject copyIn(RealmObject object, Map<Object, Object> copies) {
        if (object.store == this && !object.deleted) {
            return object;
        }
        if (object.store != null) {
            throw new IllegalArgumentException("Only valid objects of this Realm, or unmanaged ones, can be copied into it.");
        }
        RealmObject done = (RealmObject) copies.get(object);
        if (done != null) {
            return done;
        }
        Class<?> type = object.getClass();
        Field key = primaryKey(type);
        RealmObject row = key == null ? null : keys.getOrDefault(type, new HashMap<>()).get(get(key, object));
        boolean created = row == null;
        if (created) {
            row = newInstance(type);
        }
        copies.put(object, row);
        for (Field field : fields(type)) {
            set(field, row, managed(get(field, object), created ? null : get(field, row), copies));
        }
        if (created) {
            row.store = this;
            add(row);
        }
        return row;
    }

    @SuppressWarnings("unchecked")
    private Object managed(Object value, Object current, Map<Object, Object> copies) {
        if (value instanceof RealmObject) {
            return copyIn((RealmObject) value, copies);
        }
        if (value instanceof RealmList) {
            List<Object> items = new ArrayList<>();
            for (Object item : (RealmList<?>) value) {
                items.add(item instanceof RealmObject ? copyIn((RealmObject) item, copies) : item);
            }
            RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                    ? (RealmList<Object>) current : new RealmList<>(this);
            list.items.clear();
            list.items.addAll(items);
            return list;
        }
        // A managed row's Date is one shared object, so changing it in place changes the stored
        // value even outside a transaction; Realm's getter returns a new Date on each read.
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    /** Managed rows keep unmanaged objects set on them in a transaction as managed copies, as Realm's setters do. */
    private void adoptUnmanaged() {
        // Unmanaged objects and lists set on managed rows are copied in only here at commit, so
        // inside the transaction the field still returns the unmanaged instance; Realm's setters
        // copy them in at the moment of the set.
        for (List<RealmObject> table : new ArrayList<>(tables.values())) {
            for (RealmObject row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value instanceof RealmObject && ((RealmObject) value).store == null
                            || value instanceof RealmList && ((RealmList<?>) value).store == null) {
                        set(field, row, managed(value, null, new IdentityHashMap<>()));
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    <E> E copyOut(E object, Map<Object, Object> copies) {
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        RealmObject copy = newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = copyOut(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.items.add(item instanceof RealmObject ? copyOut(item, copies) : item);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    /** Removes the row and every link and list entry pointing at it. */
    void delete(RealmObject object) {
        Class<?> type = object.getClass();
        table(type).removeIf(row -> row == object);
        Field key = primaryKey(type);
        if (key != null && keys.containsKey(type)) {
            keys.get(type).remove(get(key, object), object);
        }
        object.deleted = true;
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value == object) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(item -> item == object);
                    }
                }
            }
        }
    }

    // ---- reflection ----

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !Modifier.isFinal(modifiers)
                            && !field.isSynthetic() && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Object row, String fieldName) {
        Field field = field(row.getClass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + row.getClass().getSimpleName() + "'.");
        }
        return get(field, row);
    }

    /** Deep value of rows and everything they link to, compared to tell whether a commit changed them. */
    static Object state(List<?> rows) {
        List<Object> out = new ArrayList<>();
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        for (Object row : rows) {
            addState(row, out, seen);
        }
        return out;
    }

    private static void addState(Object value, List<Object> out, Map<Object, Boolean> seen) {
        if (value instanceof RealmObject) {
            out.add(System.identityHashCode(value));
            if (seen.put(value, Boolean.TRUE) == null) {
                for (Field field : fields(value.getClass())) {
                    addState(get(field, value), out, seen);
                }
            }
        } else if (value instanceof RealmList) {
            out.add(((RealmList<?>) value).size());
            for (Object item : (RealmList<?>) value) {
                addState(item, out, seen);
            }
        } else {
            out.add(value instanceof Date ? ((Date) value).getTime() : value);
        }
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Realm model " + type.getName() + " needs a no-argument constructor", e);
        }
    }
}
