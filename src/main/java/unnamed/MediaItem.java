/*
 * An image of an artifact, by its source, at an indent level.
 */
package unnamed;

public final class MediaItem extends ContentPiece {
    public final String src;
    public final int indent;

    public MediaItem(String src, int indent) {
        this.src = src;
        this.indent = indent;
    }
}
