/*
 * A lazy layout's item contents: getContent gives the content of the item at index with key, built
 * once per key (SwitchLambda kind 22, which finds the item again by key when it moves) and kept
 * while the item stays composed. sourceState supplies the current item provider and holder keeps
 * each item's saved state. itemContent composes one item inside its saved-state scope.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import java.util.function.Supplier

class ItemContentFactory(
    @JvmField val holder: SaveableStateHolder,
    @JvmField val sourceState: Supplier<LazyLayoutItemProvider>,
) {
    private val slots = HashMap<Any, ItemSlot>()

    fun getContent(index: Int, key: Any): ContentFlags {
        val slot = slots.getOrPut(key) { ItemSlot(index, key) }
        slot.index = index
        return slot.content ?: ContentFlags(-1, SwitchLambda(22, this, slot), true).also { slot.content = it }
    }

    companion object {
        @JvmStatic
        @Composable
        fun itemContent(provider: LazyLayoutItemProvider, holder: SaveableStateHolder, index: Int, key: Any) {
            holder.SaveableStateProvider(key) { provider.Item(index, key) }
        }
    }
}
