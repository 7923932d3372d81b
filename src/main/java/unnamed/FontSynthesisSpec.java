/*
 * Which font styles may be synthesised when the family lacks them: value bit 1 weight, bit 2
 * style.
 */
package unnamed;

public final class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
