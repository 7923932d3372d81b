/*
 * A horizontal rule of an artifact at an indent level.
 */
package unnamed;

public final class DividerItem extends ContentPiece {
    public final int indent;

    public DividerItem(int indent) {
        this.indent = indent;
    }
}
