/*
 * Switches the account to the given organisation (OrgManager.switchOrganization, on OrgManager's
 * scope); choosing the active one does nothing there.
 */
package unnamed

import kotlinx.coroutines.launch

class OrgSwitchCallback(@JvmField val org: OrgItem, @JvmField val kind: Int) : n61 {
    override fun a(): Any {
        val target = OrgSummary(JsonElement.of(mapOf("slug" to org.id, "name" to org.name)))
        OrgManager.scope.launch { OrgManager.switchOrganization(target) }
        return Unit
    }
}
