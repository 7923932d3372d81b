/*
 * Pending action: resolve the numeric link id of a hilo://<org>/d/<id> link.
 */
package unnamed;

import java.util.Objects;

public final class PendingLink extends PendingAction {
    public final String orgId;
    public final int linkId;

    public PendingLink(String orgId, int linkId) {
        this.orgId = orgId;
        this.linkId = linkId;
    }

    /**
     * Equal when orgId (null matching only null) and linkId both match; any other PendingAction
     * kind, or null, is unequal.
     */
    @Override public boolean equals(Object o) { return o instanceof PendingLink && Objects.equals(orgId, ((PendingLink) o).orgId) && linkId == ((PendingLink) o).linkId; }
    /**
     * Built from the same two fields as equals, so equal links get identical hashes.
     */
    @Override public int hashCode() { return Objects.hash(orgId, linkId); }
    @Override public String toString() { return "Link(org=" + orgId + ", id=" + linkId + ")"; }
}
