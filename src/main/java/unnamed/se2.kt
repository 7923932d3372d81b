/*
 * A packed offset (x in the upper 32 bits, y in the lower, as float bits), as the attachment
 * viewer keeps its pan.
 */
package unnamed

class se2(@JvmField val a: Long) {
    val x: Float get() = Float.fromBits((a shr 32).toInt())
    val y: Float get() = Float.fromBits(a.toInt())

    companion object {
        @JvmStatic fun of(x: Float, y: Float) = se2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
