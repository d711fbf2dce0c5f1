// Stand-in: Realm's RealmSchema over the in-memory store: a class schema per model class by simple name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = schemas.get(className);
        if (schema == null) {
            // Finds only model classes instantiated earlier in this process; Realm's schema holds
            // every model class from the start.
            for (Class<?> type : RealmStore.KNOWN_CLASSES) {
                if (type.getSimpleName().equals(className)) {
                    schema = new RealmObjectSchema(store, type);
                    schemas.put(className, schema);
                }
            }
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        if (get(className) != null) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, null);
        schemas.put(className, schema);
        return schema;
    }
}
