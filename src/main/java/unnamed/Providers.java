/*
 * The saveable-state provider of foundation's lazy layout under the code's name: provide(content,
 * composer, changed) runs content with the SaveableStateHolder that keeps each item's saved state
 * (LazySaveableStateHolderProvider).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;

public final class Providers {
    public static void provide(ContentFlags content, androidx.compose.runtime.Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) content.lambda, composer, changed);
    }
}
