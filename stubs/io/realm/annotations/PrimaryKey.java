// Stand-in: Realm's @PrimaryKey (the served Realm AAR needs its Android-only native core). Kept at run time,
// because the in-memory store reads it to merge copyToRealmOrUpdate on the key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
