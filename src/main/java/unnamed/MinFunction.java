/*
 * Function object MIN that returns the smaller of two numbers as ints. Each argument must be a
 * Number and is truncated by intValue, so 2.9 and 5 give 2.
 */
package unnamed;

public final class MinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MinFunction MIN = new MinFunction(2, CloseIcons.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return Math.min(((Number) arg1).intValue(), ((Number) arg2).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
