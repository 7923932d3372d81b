/*
 * Kotlin's Function3 under the code's name: e(p1, p2, p3) is invoke(p1, p2, p3). Composable content
 * with a receiver scope takes (scope, composer, changed) through it.
 */
package unnamed;

public interface d71 extends kotlin.jvm.functions.Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
