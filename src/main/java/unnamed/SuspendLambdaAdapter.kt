/*
 * Two suspending helpers: runFirst casts the holder's value to StateSnapshot for the handler, and
 * runSecond emits the first non-fallback element.
 */
package unnamed

// Hands the held snapshot to the handler.
suspend fun runFirst(holder: FlowHolder, handler: FlowTransform) {
    handler.handle(holder.value as StateSnapshot)
}

// Emits the first element that differs from the fallback, or the fallback itself.
suspend fun runSecond(owner: ContextOwner, elements: Array<ContextElement>) {
    owner.emit(elements.firstOrNull { it != ContextDefaults.fallback } ?: ContextDefaults.fallback)
}
