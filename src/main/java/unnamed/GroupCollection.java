/*
 * The groups of one RegexMatchResult by index: get gives the MatchGroup of a group that took part
 * in the match, and null for one that did not.
 */
package unnamed;

public final class GroupCollection {
    public final int variant;
    public final RegexMatchResult match;

    public GroupCollection(int variant, RegexMatchResult match) {
        this.variant = variant;
        this.match = match;
    }

    public final MatchGroup get(int index) {
        String value = this.match.matcher.group(index);
        return value == null ? null : new MatchGroup(value);
    }
}
