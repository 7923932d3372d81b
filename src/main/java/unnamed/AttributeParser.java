/*
 * Reads the attributes of an artifact's HTML that the block converter uses. parseStart gives an
 * ordered list's first number: the start attribute as an integer, or 1 when it is absent or not
 * a number.
 */
package unnamed;

import java.util.Set;

public final class AttributeParser {
    public static final Set names = Set.of("start", "src", "href", "class", "data-ref");

    public static int parseStart(String value) {
        if (value == null) {
            return 1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
