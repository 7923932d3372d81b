/*
 * Kotlin's Function1 under the code's name: i(p) is invoke(p).
 */
package unnamed;

public interface y61 extends kotlin.jvm.functions.Function1 {
    Object i(Object p);

    @Override
    default Object invoke(Object p) {
        return i(p);
    }
}
