// Stand-in: Realm's RealmObjectProxy, named by the models' transformer lines. The in-memory store makes no
// proxies, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
