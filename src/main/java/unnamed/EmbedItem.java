/*
 * An embedded frame of an artifact, by its source.
 */
package unnamed;

public final class EmbedItem extends ContentPiece {
    public final String src;

    public EmbedItem(String src) {
        this.src = src;
    }
}
