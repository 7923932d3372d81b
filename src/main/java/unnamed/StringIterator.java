/*
 * Walks a string's characters in order, one Character a step.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Keeps one forward-only cursor from zero: hasNext checks it against the length, nextChar reads
 * there and advances, so an empty string yields nothing.
 */
public final class StringIterator extends kotlin.collections.CharIterator {
    private final String text;
    private int index;

    public StringIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public char nextChar() {
        if (index >= text.length()) {
            // Past the end this fails as an iterator should, not with charAt's index error.
            throw new NoSuchElementException();
        }
        return text.charAt(index++);
    }
}
