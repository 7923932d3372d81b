/*
 * Lists the two velocity-estimation choices, Lsq2 and Impulse.
 */
package unnamed;

public enum VelocityStrategy {
    Lsq2,
    Impulse
}
