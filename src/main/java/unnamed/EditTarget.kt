/*
 * The comment being written or edited on an artifact, by its comment id.
 */
package unnamed

data class EditTarget(val id: Int)
