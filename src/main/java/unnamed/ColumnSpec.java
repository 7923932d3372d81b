/*
 * One column of a table of cells: its width in dp, which every row's cell in that column takes.
 */
package unnamed;

public final class ColumnSpec {
    public final float width;

    public ColumnSpec(float width) {
        this.width = width;
    }
}
