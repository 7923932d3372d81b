/*
 * The attachment viewer's download action: in the screen's scope it fetches the file (url on the
 * workspace's server, with the workspace's token) and saves it under its name in the device's
 * Downloads; the outcome is shown as a short message.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.widget.Toast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class x3(
    private val scope: CoroutineScope,
    private val context: Context,
    private val workspace: WorkspaceSync,
    private val url: String,
    private val fileName: String,
) : n61 {
    override fun a(): Any {
        scope.launch {
            val saved = try {
                val request = Request.Builder().url(Urls.resolve(url)).header("Authorization", "Bearer ${workspace.apiKey}").build()
                val response = AppContext.http.send(request)
                response.status == 200 && withContext(Dispatchers.IO) { save(response.bytes) }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                false
            }
            val message = if (saved) Strings.localize("Saved to Downloads") else Strings.localize("Couldn't download the file.")
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    private fun save(bytes: ByteArray): Boolean {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        val out = resolver.openOutputStream(uri) ?: return false
        out.use { it.write(bytes) }
        return true
    }
}
