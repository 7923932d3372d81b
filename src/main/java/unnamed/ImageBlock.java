/*
 * An image by its source.
 */
package unnamed;

public final class ImageBlock extends ContentBlock {
    public final String src;

    public ImageBlock(String src) {
        this.src = src;
    }
}
