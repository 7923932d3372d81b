/*
 * Wraps one regex match over its input, exposing the matched range, lazily built groups, and a
 * next method that searches again from where this match ended.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final GroupCollection groupCollection;
    // created on the first call to getGroups()
    public MatchList matchList;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupCollection = new GroupCollection(0, this);
    }

    public final List getGroups() {
        if (this.matchList == null) {
            MatchList m = new MatchList(this);
            this.matchList = m;
        }
        MatchList mk = this.matchList;
        mk.getClass();
        return mk;
    }

    public final IntRange getRange() {
        // Matcher.end is already exclusive, so matching "ab" in "xab" gives 1 until 3.
        return ComposeUtils.intRangeUntil(this.matcher.start(), this.matcher.end());
    }

    public final RegexMatchResult next() {
        Matcher m = this.matcher;
        // An empty match advances one character, so start and end both 3 resume at 4; without this
        // the same empty match would be found again forever.
        int nextPos = m.end() + (m.end() == m.start() ? 1 : 0);
        CharSequence input = this.input;
        // Past the end of the input nothing is left to search, and null is returned.
        if (nextPos <= input.length()) {
            // A fresh matcher leaves this result's matcher unchanged.
            Matcher nextMatcher = m.pattern().matcher(this.input);
            nextMatcher.getClass();
            if (nextMatcher.find(nextPos)) {
                return new RegexMatchResult(nextMatcher, this.input);
            }
        }
        return null;
    }
}
