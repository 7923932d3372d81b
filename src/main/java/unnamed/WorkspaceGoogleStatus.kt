/*
 * Whether the workspace offers Google features, whether the organisation's Google account is
 * connected (and as whom), and whether the user may manage that.
 */
package unnamed

data class WorkspaceGoogleStatus(
    val enabled: Boolean,
    val organizationConnected: Boolean,
    val organizationEmail: String?,
    val canManageOrganization: Boolean,
)
