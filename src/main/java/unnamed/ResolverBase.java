/*
 * Base of the resolvers (Resolver).
 */
package unnamed;

public interface ResolverBase {
}
