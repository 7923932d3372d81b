/*
 * One entry of the app's type scale: font size and line height in sp and a font weight (400
 * regular, 500 medium, 600 semibold). copy(style, fontSize, fontWeight, defaults) gives a changed
 * entry; bit 2 of defaults keeps the size and bit 4 keeps the weight. LocalAppColors.withColor
 * turns an entry and a colour into a Compose TextStyle.
 */
package unnamed

class TypeStyle(
    @JvmField val fontSize: Float,
    @JvmField val lineHeight: Float,
    @JvmField val fontWeight: Int,
) {
    companion object {
        @JvmStatic
        fun copy(style: TypeStyle, fontSize: Float, fontWeight: Int, defaults: Int): TypeStyle = TypeStyle(
            if (defaults and 2 != 0) style.fontSize else fontSize,
            style.lineHeight,
            if (defaults and 4 != 0) style.fontWeight else fontWeight,
        )
    }
}
