/*
 * The attachment viewer's download action: in the screen's scope it fetches the file (url on the
 * workspace's server, with the workspace's token) and saves it under its name in the device's
 * Downloads; the outcome is shown as a short message. Kind 7 is the date range dialog's done
 * button: it hands onDone the start date (null while its toggle is off) and the end date (likewise).
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class x3 private constructor(
    private val kind: Int,
    private val scope: CoroutineScope?,
    private val context: Context?,
    private val workspace: WorkspaceSync?,
    private val url: String?,
    private val fileName: String?,
    private val onDone: c71?,
    private val states: Array<MutableState<*>>?,
) : n61 {
    constructor(scope: CoroutineScope, context: Context, workspace: WorkspaceSync, url: String, fileName: String) :
        this(DOWNLOAD, scope, context, workspace, url, fileName, null, null)

    constructor(onDone: c71, sinceEnabled: MutableState<*>, sinceDate: MutableState<*>, untilEnabled: MutableState<*>, untilDate: MutableState<*>, kind: Int) :
        this(kind, null, null, null, null, null, onDone, arrayOf(sinceEnabled, sinceDate, untilEnabled, untilDate))

    override fun a(): Any {
        if (kind == 7) {
            val (sinceEnabled, sinceDate, untilEnabled, untilDate) = states!!
            onDone!!.h(if (sinceEnabled.value == true) sinceDate.value else null, if (untilEnabled.value == true) untilDate.value else null)
            return Unit
        }
        val scope = scope!!
        val context = context!!
        val workspace = workspace!!
        val url = url!!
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
        val context = context!!
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName!!)
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        val out = resolver.openOutputStream(uri) ?: return false
        out.use { it.write(bytes) }
        return true
    }

    private companion object {
        const val DOWNLOAD = -1
    }
}
