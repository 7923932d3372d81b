/*
 * Holds one shared dispatcher, created on first access through an InitializerSupplier.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final kotlin.Lazy dispatcher = kotlin.LazyKt.lazy(new InitializerSupplier(7));
}
