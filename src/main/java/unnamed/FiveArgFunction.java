/*
 * Function type with five untyped arguments and an untyped result.
 */
package unnamed;

public interface FiveArgFunction extends kotlin.Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}
