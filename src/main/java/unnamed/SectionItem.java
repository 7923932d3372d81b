/*
 * An entry of the conversation list that stands for a section (its header, or its empty hint).
 */
package unnamed;

public final class SectionItem {
    public final WorkspaceSection section;

    public SectionItem(WorkspaceSection section) {
        this.section = section;
    }
}
