/*
 * What the screens show of a workspace: the handles of its members.
 */
package unnamed

class WorkspaceUiState(@JvmField val members: Set<String>)
