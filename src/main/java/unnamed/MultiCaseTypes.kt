/*
 * The values that MultiCaseLambda's kinds fold, save and read: the thread-context state that a
 * coroutine's ThreadContextElements are folded into (kotlinx.coroutines keeps its own ThreadState's
 * arrays private), the text field savers, a list entry's position, a published value, and a typed
 * value with its type.
 */
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/* Room for n elements of context: each element at count, with the value it gave when applied. */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<*>>(n)
    @JvmField var count = 0
}

/*
 * save hands a value to its saver in the scope (false for null, as Compose's text savers do);
 * textSaver keeps a TextFieldValue's text as its string, rangeSaver a TextRange as its start and end.
 */
object Savers {
    @JvmStatic
    fun <T : Any> save(value: T?, saver: Saver<T, out Any>, scope: SaverScope): Any =
        value?.let { with(saver) { scope.save(it) } } ?: false

    @JvmField
    val textSaver = Saver<TextFieldValue.Text, Any>(save = { it.text }, restore = { TextFieldValue.Text(it as String) })

    @JvmField
    val rangeSaver = Saver<TextRange, Any>(
        save = { arrayListOf(TextRange.getStart(it.packed), TextRange.getEnd(it.packed)) },
        restore = { (it as List<*>).let { range -> TextRange(UtilityHelpers.packTextRange(range[0] as Int, range[1] as Int)) } },
    )
}

/* A list entry's place: its index, or null for one that has none. */
class Position(@JvmField val index: Int?)

/* A value as last published. */
class ValueSnapshot {
    @JvmField val current = AtomicReference<Any?>()
}

/* A value's type, by its code; UiDefaults.valueTypeSaver keeps it. */
class ValueType(@JvmField val code: Int)

class TypedValue(@JvmField val type: Int, @JvmField val value: Any?)
