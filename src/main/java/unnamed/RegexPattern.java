/*
 * The app's regex wrapper around a compiled java.util.regex.Pattern. match finds the first match
 * from the start of the input, or null; findAll gives every match in order. The two-argument
 * constructor picks an option by index: 0 is multi-line, so ^ and $ match at every line.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern {
    public static final int[] OPTION_FLAGS = {Pattern.MULTILINE};
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public RegexPattern(String pattern, int option) {
        this.nativePattern = Pattern.compile(pattern, OPTION_FLAGS[option]);
    }

    public static RegexMatchResult match(RegexPattern regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find(0) ? new RegexMatchResult(matcher, input) : null;
    }

    public static MatchSequence findAll(RegexPattern regex, CharSequence input) {
        return new MatchSequence(regex, input);
    }
}
