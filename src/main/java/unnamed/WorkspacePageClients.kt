/*
 * The workspace page's WebView pieces besides its client (WorkspaceWebViewClient): the chrome
 * client counts the load's progress, keeps the page's title and hands a file chooser to its
 * ChromeHandler (none: the page gets no file); the download listener saves a workspace file in the
 * device's Downloads (x3) and raises the navigation request for a file elsewhere; LoadPageTask puts
 * the session into the WebView's cookies (SessionManager.applySession) and then loads the page, or
 * shows why it can't.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun interface ChromeHandler {
    fun chooseFiles(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams): Boolean
}

@Suppress("UNUSED_PARAMETER")
class WorkspaceChromeClient(
    private val progress: IntCounter, private val title: MutableState<Any?>, private val files: ChromeHandler?,
    settings: NotificationSettings?,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progress.intValue = newProgress
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        this.title.value = title
    }

    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean =
        files?.chooseFiles(callback, params) ?: false
}

class WorkspaceDownloadListener(
    private val host: String, private val scope: Theme, private val navigationRequest: MutableState<Any?>,
    private val context: Context, private val sync: WorkspaceSync,
) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?, length: Long) {
        if (UrlRouter.getHost(url).equals(host, ignoreCase = true)) {
            x3(scope, context, sync, url, URLUtil.guessFileName(url, contentDisposition, mimeType)).a()
        } else {
            navigationRequest.value = true
        }
    }
}

class LoadPageTask(
    private val sync: WorkspaceSync, private val webView: WebView, private val url: String,
    private val loading: MutableState<Any?>, private val error: MutableState<Any?>, private val webViewRef: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val message = SessionManager.applySession(sync.id)
        if (message != null) {
            loading.value = false
            error.value = message
        } else if (webViewRef.value === webView) {
            webView.loadUrl(url, sync.api.headers())
        }
    }
}
