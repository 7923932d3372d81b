/*
 * Two suspending helpers: runFirst casts the holder's value to a Snapshot for the handler, and
 * runSecond emits the first non-fallback element.
 */
package unnamed

// Hands the held snapshot to the handler.
suspend fun runFirst(holder: androidx.compose.runtime.State<*>, handler: kotlinx.coroutines.flow.FlowCollector<androidx.compose.runtime.snapshots.Snapshot>) {
    handler.emit(holder.value as androidx.compose.runtime.snapshots.Snapshot)
}

// Emits the first element that differs from the fallback (null), or the fallback itself.
suspend fun runSecond(owner: kotlinx.coroutines.flow.FlowCollector<Any?>, elements: Array<Any?>) {
    owner.emit(elements.firstOrNull { it != null })
}
