/*
 * Abstract Kotlin function base whose reported arity is the stored int and whose toString uses
 * Kotlin's lambda rendering.
 */
package unnamed;

import java.io.Serializable;

public abstract class OrdinalKey implements kotlin.jvm.internal.FunctionBase, Serializable {
    public final int ordinal;

    public OrdinalKey(int ordinal) {

        this.ordinal = ordinal;

    }


    @Override

    public final int getArity() {

        return this.ordinal;

    }


    @Override
    public final String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
