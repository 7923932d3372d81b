/*
 * All matches of a RegexPattern over one input, found lazily: the first match from the start,
 * then each RegexMatchResult.next after it (see MatchIterator).
 */
package unnamed;

public final class MatchSequence {
    public final RegexPattern regex;
    public final CharSequence input;

    public MatchSequence(RegexPattern regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    public final RegexMatchResult first() {
        return RegexPattern.match(this.regex, this.input);
    }
}
