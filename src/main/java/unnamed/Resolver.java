/*
 * Contract for resolving an input within a scope, given a continuation.
 */
package unnamed;

public interface Resolver extends ResolverBase {
    Object resolve(ResolveScope scope, ResolveInput input, tb0 continuation);
}
