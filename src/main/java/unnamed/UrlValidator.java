/*
 * Tells web links apart from other text: an http or https URL without spaces.
 */
package unnamed;

public final class UrlValidator {
    public static final RegexPattern PATTERN = new RegexPattern("https?://[^\\s]+");

    private UrlValidator() {
    }

    /** True when the whole text is one http or https URL. */
    public static boolean matches(String text) {
        return PATTERN.nativePattern.matcher(text).matches();
    }
}
