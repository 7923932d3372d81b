/*
 * The app's string lookup: a text shown to the user is looked up by its English form in
 * L10n.strings, the table HiloApp loads for the system language; without a translation the
 * English text itself is shown.
 */
package unnamed;

public final class Strings {
    /** A default name (such as "File"), localized. */
    public static String defaultName(String name) {
        return localize(name);
    }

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

    /**
     * Fits a polynomial of coefficients.length - 1 degrees to the first count points (x, y) by least
     * squares, writing its coefficients (constant first); Compose's fit, which throws
     * IllegalArgumentException when the points do not determine one.
     */
    public static float[] fitPolynomial(float[] x, float[] y, int count, float[] coefficients) {
        return androidx.compose.ui.input.pointer.util.VelocityTrackerKt.polyFitLeastSquares(x, y, count, coefficients.length - 1, coefficients);
    }
}
