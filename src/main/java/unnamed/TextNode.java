/*
 * Plain text inside a block.
 */
package unnamed;

public final class TextNode {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }
}
