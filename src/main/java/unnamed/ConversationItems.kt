/*
 * The rows of the conversation panel's message list, built by ChatUiUtils.renderConversationPanel:
 * a date separator, the unread divider, a message (grouped with the one before it or not) and a
 * break where the loaded history has a gap after a message.
 */
package unnamed

import java.time.LocalDate

data class DateSeparatorItem(@JvmField val date: LocalDate)

object UnreadDividerItem

data class MessageItem(@JvmField val message: ChatMessage, @JvmField val grouped: Boolean)

data class BreakItem(@JvmField val messageId: Int)
