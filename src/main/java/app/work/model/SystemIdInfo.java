package app.work.model;

/**
 * Immutable record of the system id given to a work spec at a given generation; equality needs all
 * three fields to match. The hash folds the fields in order: id hash 1, generation 2 and systemId
 * 3 give (1·31 + 2)·31 + 3 = 1026.
 */
public final class SystemIdInfo {

    public final String workSpecId;

    public final int generation;

    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        runtime.KotlinChecks.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo other = (SystemIdInfo) o;
        String otherWorkSpecId = other.workSpecId;
        if (!runtime.KotlinChecks.areEqual(this.workSpecId, otherWorkSpecId)) {
            return false;
        }
        if (generation != other.generation) {
            return false;
        }
        if (systemId != other.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((workSpecId.hashCode() * 31 + generation) * 31) + systemId;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + workSpecId + ", generation=" + generation + ", systemId=" + systemId + ')';
    }
}
