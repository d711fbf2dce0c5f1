// Stand-in: Realm's RealmObjectSchema for migrations. Field names are tracked; values live in the model
// class's Java fields, which transform() reaches through DynamicRealmObject.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmStore store;
    private final Class<?> type;
    private final Set<String> fieldNames = new LinkedHashSet<>();

    RealmObjectSchema(RealmStore store, Class<?> type) {
        this.store = store;
        this.type = type;
        if (type != null) {
            for (Field field : RealmStore.fields(type)) {
                fieldNames.add(field.getName());
            }
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /**
     * Ignores type and attributes and accepts a name already present; Realm adds a typed column
     * and rejects a duplicate with IllegalArgumentException.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fieldNames.add(fieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fieldNames.contains(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fieldNames.add(fieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (type != null) {
            for (Object row : store.rows(type)) {
                function.apply(new DynamicRealmObject((RealmObject) row));
            }
        }
        return this;
    }
}
