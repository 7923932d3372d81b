/*
 * Pending action: retry opening the given organisation.
 */
package unnamed;

import java.util.Objects;

public final class PendingRetry extends PendingAction {
    public final String orgId;

    public PendingRetry(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Only orgId decides equality, and a null orgId equals only another null one.
     */
    @Override public boolean equals(Object o) { return o instanceof PendingRetry && Objects.equals(orgId, ((PendingRetry) o).orgId); }
    /**
     * Objects.hashCode gives 0 for a null orgId, which keeps it consistent with equals.
     */
    @Override public int hashCode() { return Objects.hashCode(orgId); }
    @Override public String toString() { return "Retry(org=" + orgId + ")"; }
}
