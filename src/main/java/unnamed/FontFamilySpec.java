/*
 * A font family by its system name (such as sans-serif or monospace); null name is the default.
 */
package unnamed;

public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
