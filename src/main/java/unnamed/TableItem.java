/*
 * A table of an artifact: its header cells and its rows of cells, each cell a SelectionItem, at
 * an indent level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TableItem extends ContentPiece {
    public final List headers;
    public final List rows;
    public final int indent;

    public TableItem(List headers, List rows, int indent) {
        this.headers = headers;
        this.rows = rows;
        this.indent = indent;
    }

    @Override
    public List selections() {
        ArrayList cells = new ArrayList(headers);
        for (Object row : rows) {
            cells.addAll((List) row);
        }
        return cells;
    }
}
