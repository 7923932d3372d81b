/*
 * A Compose colour (packed as Color's value) boxed as an object, as the code passes animated and
 * provided colours, with the Color companion's values and Color's equality, hash and text under
 * the code's names. DEFAULT is Color.Unspecified; DEFAULT_COLOR is the zero packed value (an
 * offset's origin, as the layer sets its position and pivot).
 */
package unnamed

import androidx.compose.ui.graphics.Color

class Colors2(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is Colors2 && equalsColor(value, other.value)

    override fun hashCode(): Int = Color(value.toULong()).hashCode()

    override fun toString(): String = format(value)

    companion object {
        @JvmField val STABLE: Int = 0
        @JvmField val stable: Int = 0
        @JvmField val hashSeed: Int = 0
        @JvmField val DEFAULT: Long = Color.Unspecified.value.toLong()
        @JvmField val DEFAULT_COLOR: Long = 0L
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()

        @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
        @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = equalsColor(a, b)
        @JvmStatic fun isSame(a: Long, b: Long): Boolean = equalsColor(a, b)
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = equalsColor(a, b)
        @JvmStatic fun format(color: Long): String = Color(color.toULong()).toString()

        /** Appends the colour's text and then the given text, as a data class's toString goes on. */
        @JvmStatic fun appendColor(color: Long, builder: StringBuilder, next: String) {
            builder.append(format(color)).append(next)
        }
    }
}
