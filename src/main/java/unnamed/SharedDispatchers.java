/*
 * Holds one shared dispatcher, created on first access through an InitializerSupplier.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final Lazy dispatcher = new Lazy(new InitializerSupplier(7));
}
