/*
 * One @mention found in a text: start is the index of the '@', key the matched name and end the
 * index just past the name.
 */
package unnamed;

public final class MentionMatch {
    public final int start;
    public final String key;
    public final int end;

    public MentionMatch(int start, String key, int end) {
        this.start = start;
        this.key = key;
        this.end = end;
    }
}
