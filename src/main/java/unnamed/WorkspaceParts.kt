/*
 * What WorkspaceHolder's refresh reads and builds: the cached entry shown first (a yj2 pair: the
 * organisations OrgManager last loaded and the workspace's stored name, read by e5), the
 * workspace's identity and details fetched by ai2, and the info WorkspaceInfoMapper builds from
 * them.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A pair of values (Kotlin's Pair under the code's name): e the first, f the second. */
class yj2<A, B>(@JvmField val e: A, @JvmField val f: B)

data class WorkspaceIdentity(val organizationId: String?, val organizationName: String, val userName: String)

data class WorkspaceDetails(val conversationCount: Int, val head: Int)

data class WorkspaceInfo(val name: String?, val organizationName: String, val userName: String?, val conversationCount: Int?)

object WorkspaceInfoMapper {
    fun build(name: String?, identity: WorkspaceIdentity?, details: WorkspaceDetails?): WorkspaceInfo =
        WorkspaceInfo(name, identity?.organizationName ?: name.orEmpty(), identity?.userName, details?.conversationCount)
}

/** Kind 5: the cached entry of the holder's workspace, or null when nothing is stored for it. */
class e5(val holder: WorkspaceHolder, val context: Context, val name: String, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val stored = AppContext.getPrefs().getString("org_name:" + holder.workspaceId, null) ?: return null
        val organizations = OrgManager.orgList.value.ifEmpty { null }
        return yj2(organizations, WorkspaceInfo(name, stored, null, null))
    }
}

/** Kind 0 reads the workspace's identity, kind 1 its details. */
class ai2(val client: WorkspaceClient, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 0) {
        val meta = client.api.meta()
        WorkspaceIdentity(meta.orgSlug.ifEmpty { null }, meta.orgName, meta.me.name)
    } else {
        val boot = client.api.boot()
        WorkspaceDetails(boot.conversations.size, boot.head)
    }
}
