/*
 * Fetches one avatar for the workspace's pages: GETs the avatar's address (url, else the path, on
 * the workspace's server) with the workspace's token and stores the image in the workspace's
 * avatars folder, named by the path's hash. A failed fetch leaves the stored image as it was.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class AvatarFetch(
    private val workspace: WorkspaceSync,
    private val path: String,
    private val client: HttpClient,
    private val url: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = url ?: if (path.startsWith("http")) path else HttpRequest(path).url
        val response = try {
            client.send(Request.Builder().url(address).header("Authorization", "Bearer ${workspace.apiKey}").build())
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return
        }
        if (response.status != 200) return
        val dir = File(AppContext.getAppContext().filesDir, "avatars/${workspace.id}")
        dir.mkdirs()
        File(dir, Integer.toHexString(path.hashCode())).writeBytes(response.bytes)
    }
}
