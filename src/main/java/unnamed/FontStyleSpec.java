/*
 * A font style: value 0 is upright, 1 italic.
 */
package unnamed;

public final class FontStyleSpec {
    public final int value;

    public FontStyleSpec(int value) {
        this.value = value;
    }
}
