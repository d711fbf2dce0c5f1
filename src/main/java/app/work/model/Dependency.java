/*
 * Immutable link saying that the work spec identified by workSpecId depends on prerequisiteId.
 * Only the prerequisite id is checked for null.
 */
package app.work.model;

public final class Dependency {

    public final String workSpecId;

    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        runtime.KotlinChecks.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
