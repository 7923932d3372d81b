/*
 * Where the last /api/updates poll left off: the message, conversation, reaction, read and
 * mutation cursors that the next poll sends back.
 */
package unnamed

data class SyncCursors(val since: Int, val vsince: Int, val rsince: Int, val rdsince: Int, val msince: Int)
