/*
 * Kotlin's Function2 under the code's name: h(p1, p2) is invoke(p1, p2). Composable restart blocks
 * and content lambdas take (composer, changed) through it.
 */
package unnamed;

public interface c71 extends kotlin.jvm.functions.Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
