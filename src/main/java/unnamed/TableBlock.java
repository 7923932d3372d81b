/*
 * A table: the header cells (empty without a header row) and the body rows, each cell's inline
 * nodes.
 */
package unnamed;

import java.util.List;

public final class TableBlock extends ContentBlock {
    public final List header;
    public final List rows;

    public TableBlock(List header, List rows) {
        this.header = header;
        this.rows = rows;
    }
}
