/*
 * Walks a MatchSequence: starts at its first match and steps with RegexMatchResult.next until no
 * match is left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchIterator implements Iterator {
    public RegexMatchResult nextMatch;

    public MatchIterator(MatchSequence sequence) {
        this.nextMatch = sequence.first();
    }

    @Override
    public final boolean hasNext() {
        return this.nextMatch != null;
    }

    @Override
    public final Object next() {
        RegexMatchResult match = this.nextMatch;
        if (match == null) {
            throw new NoSuchElementException();
        }
        this.nextMatch = match.next();
        return match;
    }
}
