/*
 * The coroutine scope a modal sheet runs its work in (the composition's scope where the sheet is
 * shown).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class Theme(scope: CoroutineScope) : CoroutineScope by scope
