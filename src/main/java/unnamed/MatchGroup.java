/*
 * One captured group of a regex match: the text it matched.
 */
package unnamed;

public final class MatchGroup {
    public final String value;

    public MatchGroup(String value) {
        this.value = value;
    }
}
