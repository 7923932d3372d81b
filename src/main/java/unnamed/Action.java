/*
 * A function of one argument: the code's function objects and lambdas implement invoke. It is
 * Kotlin's Function1, so Kotlin code can call them too.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action extends Function1 {
}
