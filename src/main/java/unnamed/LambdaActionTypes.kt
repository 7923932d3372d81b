/*
 * The small types that LambdaAction's kinds take and build, each holding only what those kinds
 * read or call: a composition scope's tracked reads and a composition's observations (Compose
 * runtime's RecomposeScopeImpl and CompositionImpl keep theirs private), a paged list's items, and
 * a conversation notification's subscription and what undoes its effect.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectResult

/**
 * A composition scope's reads: the token of its current composition, each value it read with the
 * token it was read under, and the derived states it read.
 */
class TrackedScope {
    @JvmField var token = 0
    @JvmField var trackedTokens: MutableObjectIntMap<Any>? = null
    @JvmField var derivedStates: ScopeStore? = null
}

/** A composition that records the scopes observing each value, and each derived state's dependencies. */
abstract class TrackingComposition : Composition {
    @JvmField val observations = ScopeStore()
    @JvmField val derivedObservations = ScopeStore()
}

/** Observed values, each with what observes it: one observer or a set of them. */
class ScopeStore : HashMap<Any, Any>()

object ScopeMaps {
    /** Drops scope from the observers of key; a key left with none goes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun removeScope(store: ScopeStore, key: Any, scope: Any) {
        val held = store[key]
        if (held == scope) {
            store.remove(key)
        } else if (held is MutableSet<*>) {
            (held as MutableSet<Any>).remove(scope)
            if (held.isEmpty()) store.remove(key)
        }
    }

    /** Drops observer wherever it is held; keys left with none go. */
    @JvmStatic
    fun removeKey(store: ScopeStore, observer: Any) {
        for (key in store.keys.toList()) removeScope(store, key, observer)
    }
}

/** A paged list's items: how many, and the row of each (its position, a value, an account). */
class ItemSource(@JvmField val itemCount: Int, @JvmField val item: @Composable (Int, Int, Account<*>) -> Unit)

/** A lazy list's item keys by kind: 0, a paged list's, is the item's position. */
class ItemKeys(@JvmField val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}

/** A paged list's item: the source's row at the item's position, with the value and the account. */
class PageItemContent(private val source: ItemSource, private val value: Int, private val account: Account<*>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, position: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { source.item(position, value, account) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** A conversation's live subscription: its handle and the id its notifications are posted with. */
class ActiveSubscription(handle: Handle?, id: Int) : Subscription(handle, id)

/**
 * What undoes a conversation's notification effect (kind 1): when the effect leaves, a
 * notification posted meanwhile is cleared too and the subscription's handle is released.
 */
class DisposeAction(private val workspace: WorkspaceSync, private val index: Int, private val subscription: Subscription, @JvmField val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        workspace.clearNotification(index, subscription.id)
        subscription.handle?.release()
    }
}
