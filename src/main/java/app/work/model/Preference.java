package app.work.model;

/**
 * Immutable key and long value, compared field by field. The hash is key's hash times 31 plus the
 * value's hash, with 0 for a null value: key hash 10 and value 3 give 310 + 3 = 313.
 */
public final class Preference {

    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preference)) {
            return false;
        }
        Preference other = (Preference) o;
        String otherKey = other.key;
        if (!runtime.KotlinChecks.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!runtime.KotlinChecks.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = key.hashCode() * 31;
        Long value = this.value;
        return i + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ')';
    }
}
