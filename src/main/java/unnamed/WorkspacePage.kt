/*
 * A workspace page (a Destination on Navigator.backStack: its path on the workspace's server and
 * its title): the WebView that ShareSheetContent (mode 1) builds at the page's address, with the
 * session's cookie (LoadPageTask) and WorkspaceWebViewClient routing each URL, under a bar with the
 * back arrow (back in the page's history, else the page closes) and the page's title, the loading
 * line and the page's error with Retry (WebViewReset); system back goes as the arrow does. A refused page (the navigation request)
 * closes the page. While the page is shown SessionManager counts it open.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

object WorkspacePage {
    @Composable
    fun show(workspace: WorkspaceSync, page: Destination) {
        val context = LocalContext.current
        val scope = Theme(rememberCoroutineScope())
        val colors = LocalAppColors.key.current
        val navigationRequest = remember(page) { Account<Any?>(false) }
        val webView = remember(page) { Account<Any?>(null) }
        val loading = remember(page) { Account<Any?>(false) }
        val error = remember(page) { Account<Any?>(null) }
        val canGoBack = remember(page) { Account<Any?>(false) }
        val title = remember(page) { Account<Any?>(null) }
        val shownUrl = remember(page) { Account<Any?>(null) }
        val attempt = remember(page) { IntCounter(0) }
        val progress = remember(page) { IntCounter(0) }
        DisposableEffect(page) {
            SessionManager.openPageCount++
            onDispose { SessionManager.openPageCount-- }
        }
        LaunchedEffect(navigationRequest.value) { if (navigationRequest.value == true) Navigator.goBack() }
        // System back steps back in the page's history first, as the back arrow does (then RootContent's closes the page).
        RootContent.SystemBack(canGoBack.value == true, page) { WebViewStateAction(26, webView).invoke() }
        val base = HttpRequest.baseUrl.trimEnd('/')
        val url = base + page.path
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth()) {
                PanelButton("\u2190", colors.textPrimary, "page.back") {
                    if (canGoBack.value == true) WebViewStateAction(26, webView).invoke() else Navigator.goBack()
                }
                PanelText(title.value as String? ?: page.title, colors.textPrimary)
            }
            if (loading.value == true) PanelText(Strings.localize("Loading…"), colors.textSecondary)
            (error.value as String?)?.let {
                PanelText(it, colors.textPrimary)
                PanelButton(Strings.localize("Retry"), colors.accent, "page.retry") {
                    WebViewReset(webView, webView, attempt, progress, scope, shownUrl, workspace, url).invoke()
                }
            }
            key(attempt.intValue) {
                AndroidView({
                    ShareSheetContent(
                        colors, base, UrlRouter.getHost(base), workspace, navigationRequest, context, scope, attempt, webView,
                        loading, error, canGoBack, title, progress, null, null, url,
                    ).invoke(it) as View
                }, Modifier.fillMaxSize())
            }
        }
    }
}
