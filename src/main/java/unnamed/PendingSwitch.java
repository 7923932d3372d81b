/*
 * Pending action: content shared into the app (readable file URIs and text), to be sent in the
 * shortcut's conversation when one is given, else in one the user picks.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PendingSwitch extends PendingAction {
    public final List uris;
    public final String text;
    public final String orgId;
    public final Integer conversationId;

    public PendingSwitch(List uris, String text, String orgId, Integer conversationId) {
        this.uris = uris;
        this.text = text;
        this.orgId = orgId;
        this.conversationId = conversationId;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof PendingSwitch)) return false;
        PendingSwitch p = (PendingSwitch) o;
        return Objects.equals(uris, p.uris) && Objects.equals(text, p.text) && Objects.equals(orgId, p.orgId) && Objects.equals(conversationId, p.conversationId);
    }
    @Override public int hashCode() { return Objects.hash(uris, text, orgId, conversationId); }
    @Override public String toString() { return "Share(uris=" + uris + ", text=" + text + ", org=" + orgId + ", conversation=" + conversationId + ")"; }
}
