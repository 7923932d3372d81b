/*
 * The state of a modal bottom sheet: whether it opens straight to its full height
 * (skipPartiallyExpanded) rather than half way first.
 */
package unnamed

class Colors(@JvmField val skipPartiallyExpanded: Boolean)
