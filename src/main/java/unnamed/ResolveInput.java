/*
 * The input a Resolver resolves.
 */
package unnamed;

public final class ResolveInput {
}
