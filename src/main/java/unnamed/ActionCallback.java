/*
 * A function of no arguments: the code's callbacks and deferred tasks implement invoke. It is
 * Kotlin's Function0, so Kotlin code can call them too.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0 {
}
