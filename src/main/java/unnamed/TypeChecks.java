/*
 * Checks of a value's function type: checkArity requires a function of the given arity (Kotlin's
 * cast check to FunctionN, which throws ClassCastException otherwise).
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
