/*
 * A text's layout callback: the links (when there are any) get the new layout, then the caller's
 * callback.
 */
package unnamed

class fp(private val links: xq3?, private val onTextLayout: y61?, private val kind: Int) : y61 {
    override fun i(p: Any?): Any {
        links?.a?.value = p as androidx.compose.ui.text.TextLayoutResult
        onTextLayout?.i(p)
        return Unit
    }
}
