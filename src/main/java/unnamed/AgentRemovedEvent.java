/*
 * Value object for an agent-removed event. It carries a required agent string and an optional item
 * and handle elsewhere, and equality, hashing and text form cover all three fields.
 */
package unnamed;

public final class AgentRemovedEvent extends CommonBase {
    public final String agent;
    public final OrgItem elsewhere;
    public final String handleThere;

    public AgentRemovedEvent(String agent, OrgItem elsewhere, String handleThere) {
        this.agent = agent;
        this.elsewhere = elsewhere;
        this.handleThere = handleThere;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgentRemovedEvent)) {
                return false;
            }
            AgentRemovedEvent other = (AgentRemovedEvent) obj;
            // agent is dereferenced directly here and in hashCode, so it must be non-null. The
            // other two fields may be null and are compared with a null-tolerant helper.
            if (!this.agent.equals(other.agent) || !Objects2.areEqual(this.elsewhere, other.elsewhere) || !Objects2.areEqual(this.handleThere, other.handleThere)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int id = this.agent.hashCode() * 31;
        OrgItem orgItem = this.elsewhere;
        // The usual multiply-by-31 combination, with a null field counting as 0.
        int id2 = 31 * (id + (orgItem == null ? 0 : orgItem.hashCode()));
        String str = this.handleThere;
        return id2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("AgentRemoved(agent=").append(this.agent).append(", elsewhere=").append(this.elsewhere).append(", handleThere="), this.handleThere, ")");
    }
}
