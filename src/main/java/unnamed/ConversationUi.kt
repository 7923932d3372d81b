/*
 * The conversation lists' composables under the code's name ConversationUi (conversation rows and
 * lists, scheduled-message rows, ...), each a @JvmStatic @Composable function, so that Java calls
 * it as ConversationUi.name(arguments..., composer, changed).
 */
package unnamed

object ConversationUi
