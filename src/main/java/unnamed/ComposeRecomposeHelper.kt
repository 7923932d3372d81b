/*
 * Helpers of the layout nodes and tags the screens emit: setHashAndKey sets a node's composite key
 * hash (setHash) and applies it through updateKeyHash; testTagWithId and tagged tag a modifier with
 * a prefix followed by an id or key; join puts a prefix before an id; emitContent emits a box's
 * content and closes its node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object ComposeRecomposeHelper {
    @JvmStatic
    fun setHashAndKey(hash: Int, composer: Composer, setHash: Function2<*, *, *>, keyComposer: Composer, updateKeyHash: Function1<*, *>) {
        StateFactory.set(setHash, composer, hash)
        StateFactory.updateKeyHash(keyComposer, updateKeyHash)
    }

    @JvmStatic
    fun testTagWithId(prefix: String, id: Int, modifier: Modifier): Modifier = modifier.testTag(prefix + id)

    @JvmStatic
    fun testTagWithIndex(prefix: String, index: Int, modifier: Modifier): Modifier = modifier.testTag(prefix + index)

    @JvmStatic
    fun tagged(prefix: String, key: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + key)

    @JvmStatic
    fun join(prefix: String, id: Int): String = prefix + id

    /**
     * Emits a box's content into the node opened just before (a content lambda taking the box
     * scope qs.a, the composer and its changed bits, or one taking only the composer and the
     * bits), then closes the node when endNode is set.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun emitContent(changed: Int, content: Any?, composer: Composer, endNode: Boolean) {
        when (content) {
            is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(qs.a, composer, (changed shr 6 and 112) or 6)
            is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        }
        if (endNode) {
            composer.endNode()
        }
    }
}
