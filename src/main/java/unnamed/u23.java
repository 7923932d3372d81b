/*
 * The scope that o33.j takes.
 */
package unnamed;

public final class u23 {
}
