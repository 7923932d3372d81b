/*
 * Holds two strings as first and second; equals is not overridden, so two pairs compare by
 * identity.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
