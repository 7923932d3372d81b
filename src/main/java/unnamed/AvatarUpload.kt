/*
 * Uploading a picture chosen by its content uri as the signed-in user's avatar: the bytes are read
 * through the content resolver, sent to the server (the display name kept), and the people list
 * fetched again so that the new picture shows. done gets null once it worked, else the error text.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AvatarUpload {
    @JvmStatic
    suspend fun upload(workspace: WorkspaceSync, context: Context, uri: Uri, done: (String?) -> Unit) {
        val message = try {
            val resolver = context.contentResolver
            val bytes = withContext(Dispatchers.IO) {
                resolver.openInputStream(uri)?.use { it.readBytes() }
            } ?: throw ServerException(Strings.localize("The picture could not be read."))
            val name = uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "avatar"
            workspace.api.uploadAvatar("", bytes, name, resolver.getType(uri) ?: "image/jpeg")
            workspace.refreshPeople()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toStateError().message()
        }
        done(message)
    }
}
