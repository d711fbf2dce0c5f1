// Stand-in: Realm's DynamicRealm, handed to the migration with the store's schema.
package io.realm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public void close() {
        closed = true;
    }
}
