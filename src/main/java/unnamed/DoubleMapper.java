/*
 * A function from a double to a double (a colour space's transfer function).
 */
package unnamed;

public interface DoubleMapper {
    double map(double value);
}
