/*
 * A toggle row's click: onCheckedChange gets the opposite of the current checked value.
 */
package unnamed

class ToggleClick(private val onCheckedChange: y61, private val checked: Boolean, private val kind: Int) : n61 {
    override fun a(): Any? = onCheckedChange.i(!checked)
}
