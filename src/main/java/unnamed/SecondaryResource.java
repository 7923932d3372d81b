/*
 * The second of the two resources Singletons shares.
 */
package unnamed;

public final class SecondaryResource {
}
