/*
 * What WorkspaceSync.locateMessage finds for a linked message: NONE (not in the conversation asked
 * about), GONE (deleted or never there), MessageLocated (its id in that conversation) or
 * LocateFailed (the server couldn't be asked: the reason to show).
 */
package unnamed

sealed class LocateOutcome {
    object NONE : LocateOutcome()

    object GONE : LocateOutcome()
}

class MessageLocated(@JvmField val messageId: Int) : LocateOutcome()

class LocateFailed(@JvmField val reason: UiText) : LocateOutcome()
