/*
 * The app's string lookup: a text shown to the user is looked up by its English form in
 * L10n.strings, the table HiloApp loads for the system language; without a translation the
 * English text itself is shown.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String localize(String text) {
        String translated = L10n.strings.get(text);
        return translated != null && !translated.isEmpty() ? translated : text;
    }

    /** Localizes a format string, then fills in its arguments. */
    public static String format(String text, Object... args) {
        return String.format(localize(text), args);
    }
}
