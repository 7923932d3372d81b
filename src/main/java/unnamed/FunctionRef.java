/*
 * A bound method reference as a function of no arguments (receiver::name): invoke calls the
 * owner's public method of that name on the receiver (the arity, signature and flags that Kotlin's
 * references also carry are not needed for that).
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;

public final class FunctionRef implements Function0<Object> {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;

    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            return owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
