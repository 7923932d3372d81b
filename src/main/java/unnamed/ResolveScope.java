/*
 * The scope a Resolver resolves in.
 */
package unnamed;

public final class ResolveScope {
}
