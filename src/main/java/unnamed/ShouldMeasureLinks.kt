/*
 * Whether a text's links are to be measured (never without links).
 */
package unnamed

class ShouldMeasureLinks(private val links: xq3?, private val kind: Int) : n61 {
    override fun a(): Any = links?.shouldMeasureLinks() ?: false
}
