// Stand-in: Realm's FieldAttribute (schema field flags; the in-memory store keeps Java fields as they are).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
