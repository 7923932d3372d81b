/*
 * The conversation header's back button: Navigator is asked for no conversation, which leaves the
 * conversation panel.
 */
package unnamed

class h3(private val kind: Int) : n61 {
    override fun a(): Any {
        Navigator.send(NavigationRequest(null, null, null, 6))
        return Unit
    }
}
