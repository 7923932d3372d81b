/*
 * A function of one argument: the code's function objects and lambdas implement invoke. It is
 * Kotlin's Function1, so Kotlin code can call them too, and the code's y61 (Function1 under that
 * name), whose i hands on to invoke, so that every cast to either name holds.
 */
package unnamed;

public interface Action extends y61 {
    @Override
    Object invoke(Object p);

    @Override
    default Object i(Object p) {
        return invoke(p);
    }
}
