/*
 * An embedded item by its source.
 */
package unnamed;

public final class EmbedBlock extends ContentBlock {
    public final String content;

    public EmbedBlock(String content) {
        this.content = content;
    }
}
