/*
 * Composer.Empty under the code's name: v70.a is what rememberedValue returns for a slot that holds
 * nothing yet, compared by identity before a value is computed and stored.
 */
package unnamed

import androidx.compose.runtime.Composer as RuntimeComposer

object v70 {
    @JvmField
    val a: Any = RuntimeComposer.Empty
}
