// Stand-in: Realm's DynamicRealmObject: a stored row reached by field name during a migration.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {
    private final RealmObject row;

    DynamicRealmObject(RealmObject row) {
        this.row = row;
    }

    public void setDouble(String fieldName, double value) {
        Field field = RealmStore.field(row.getClass(), fieldName);
        if (field != null) {
            RealmStore.set(field, row, value);
        }
    }
}
