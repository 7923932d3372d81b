/*
 * A text shown to the user (a notice or an error), localised when made: of looks the English text
 * up in the app's strings.
 */
package unnamed

class UiText(@JvmField val text: String) {
    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun of(text: String): UiText = UiText(Strings.localize(text))
    }
}
