/*
 * A text alignment as the code passes it to text calls: Compose's TextAlign value (1 left, 2 right,
 * 3 center, 4 justify, 5 start, 6 end).
 */
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
