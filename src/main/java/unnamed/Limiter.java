/*
 * A small numbered marker that several classes keep in a static field, created with the number
 * that tells the holders apart.
 */
package unnamed;

public final class Limiter {
    public final int kind;

    public Limiter(int kind) {
        this.kind = kind;
    }
}
