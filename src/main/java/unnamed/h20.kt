/*
 * A colour as the UI code boxes it (a packed Compose colour in value), and the colour helpers under
 * the same name: the constants b (black), c (white), f (transparent) and g (unspecified), c(alpha,
 * color) the colour with another alpha, d(a, b) whether two packed colours are the same, and color
 * the Compose colour itself.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class h20(@JvmField val value: Long) {
    val color: Color
        get() = Color(value.toULong())

    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.White.value.toLong()

        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun d(first: Long, second: Long): Boolean = first == second

        /** The running hash before the first colour of a colour set is folded in. */
        @JvmField
        val HASH_SEED: Int = 0
    }
}
