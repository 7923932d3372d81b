/*
 * The translated strings of the current language, English text to translation. Empty until
 * HiloApp loads a table for a Spanish or Chinese system language.
 */
package unnamed;

import java.util.Map;

public final class L10n {
    public static volatile Map<String, String> strings = EmptyMapHolder.EMPTY;

    private L10n() {
    }
}
