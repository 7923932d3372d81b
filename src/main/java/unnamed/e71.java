/*
 * Kotlin's Function4 under the code's name: p(p1, p2, p3, p4) is invoke(p1, p2, p3, p4). Lazy item
 * content takes (item scope, index, composer, changed) through it.
 */
package unnamed;

public interface e71 extends kotlin.jvm.functions.Function4 {
    Object p(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return p(p1, p2, p3, p4);
    }
}
