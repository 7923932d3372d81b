/*
 * A section of the workspace's conversation list that the user made: its id, its name and the
 * conversations moved into it.
 */
package unnamed;

import java.util.List;

public final class WorkspaceSection {
    public final String id;
    public final String name;
    public final List<Integer> conversationIds;

    public WorkspaceSection(String id, String name, List<Integer> conversationIds) {
        this.id = id;
        this.name = name;
        this.conversationIds = conversationIds;
    }
}
