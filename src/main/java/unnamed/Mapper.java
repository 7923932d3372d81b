/*
 * A function of one argument under the several names the code gives it: invoke (Kotlin's
 * Function1, so Compose and Kotlin code can call it), map, transform and offer. Each class writes
 * one of invoke, map and transform; the others reach it. apply(scope, value) is a saver's save step.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1 {
    @Override
    default Object invoke(Object value) {
        return map(value);
    }

    default Object map(Object value) {
        return transform(value);
    }

    default Object transform(Object value) {
        return invoke(value);
    }

    default void offer(Object value) {
        invoke(value);
    }

    default Object apply(SaverScope scope, Object value) {
        return invoke(value);
    }
}
