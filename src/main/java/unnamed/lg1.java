/*
 * An icon button's colours, packed: a the container, b the content, c the container when
 * disabled, d the content when disabled.
 */
package unnamed;

public final class lg1 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public lg1(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
