/*
 * A spreadsheet grid of an artifact, shown as its header and rows of cells.
 */
package unnamed;

public final class RawItem extends ContentPiece {
    public final RevisionContent content;

    public RawItem(RevisionContent content) {
        this.content = content;
    }
}
