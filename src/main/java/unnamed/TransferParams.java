/*
 * The parameters of an ICC parametric transfer function: a, b, c, d, e, f and the exponent gamma.
 */
package unnamed;

public final class TransferParams {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double gamma;

    public TransferParams(double a, double b, double c, double d, double e, double f, double gamma) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.gamma = gamma;
    }
}
