/*
 * A grid of an artifact (a grid-wrap table): its header and rows of cells.
 */
package unnamed;

public final class GridBlock extends ContentBlock {
    public final RevisionContent content;

    public GridBlock(RevisionContent content) {
        this.content = content;
    }
}
