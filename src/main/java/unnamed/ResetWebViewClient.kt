/*
 * The password-reset page's WebView client: the page's own navigation stays in the WebView; once
 * the reset flow sends the user on to the app's own address (baseUrl), onResult runs (the reset is
 * done) and the WebView does not load it.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ResetWebViewClient(private val baseUrl: String, private val onResult: Function0<*>) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.url.toString().startsWith(baseUrl)) return false
        onResult.invoke()
        return true
    }
}
