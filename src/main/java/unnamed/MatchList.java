/*
 * The group values of one RegexMatchResult as a list: index 0 is the whole match, then each group
 * in order, with "" for a group that did not take part.
 */
package unnamed;

import java.util.AbstractList;

public final class MatchList extends AbstractList {
    public final RegexMatchResult match;

    public MatchList(RegexMatchResult match) {
        this.match = match;
    }

    @Override
    public final Object get(int index) {
        String value = this.match.matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public final int size() {
        return this.match.matcher.groupCount() + 1;
    }
}
