/*
 * A paragraph's emoji support choice as its number (a): 0 the default, 1 none, 2 all.
 */
package unnamed;

public final class tt0 {
    public final int a;

    public tt0(int a) {
        this.a = a;
    }
}
