/*
 * Composable lambdas and tags under the code's names: lambda (composable, composableLambda) is the
 * composable lambda remembered at this place under key, holding block; testTag tags a modifier for
 * tests and the semantics tree; close is the close (X) icon; labeledItem the labeled chip (LabeledChip);
 * dividerRole a picker divider's colour role; whitePoint, matrix and luminance the colour appearance
 * model's default viewing constants (D65 white, XYZ to cone responses, mid-grey Y). updateWebView
 * loads a page again in the WebView that a page view holds, with the workspace's API headers, counting
 * the load.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

object CloseIcons {
    /** A stable file-name-safe digest of text (SHA-256 in hex). */
    @JvmStatic
    fun hash(text: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun lambda(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    @JvmStatic
    fun composable(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    private val closeIcon: ImageVector by lazy {
        ImageVector.Builder("Close", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
        ) {
            moveTo(6f, 6f)
            lineTo(18f, 18f)
            moveTo(18f, 6f)
            lineTo(6f, 18f)
        }.build()
    }

    @JvmStatic
    fun close(): ImageVector = closeIcon

    /** Whether uri names a document of a documents provider. */
    @JvmStatic
    fun isDocument(context: android.content.Context, uri: android.net.Uri): Boolean = android.provider.DocumentsContract.isDocumentUri(context, uri)

    /** The files tab's placeholder icon: a folder. */
    @JvmStatic
    fun v(): ImageVector = IconProvider.placeholder("Placeholder.Folder") {
        moveTo(2f, 5f); lineTo(10f, 5f); lineTo(12f, 7f); lineTo(22f, 7f); lineTo(22f, 19f); lineTo(2f, 19f); close()
    }

    @JvmField
    val labeledItem = LabeledChip()

    /** The colour role of a date picker's divider. */
    @JvmField
    val dividerRole = ColorRole.OutlineVariant

    /** The D65 white point in XYZ (Y = 100), the colour appearance model's default white. */
    @JvmField
    val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** XYZ to the model's cone responses (CAM16's RGB), row by row. */
    @JvmField
    val matrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    /** The Y (0 to 100) of mid grey, L* 50: the default background luminance (about 18.42). */
    @JvmStatic
    fun luminance(): Float {
        val ft = (50.0 + 16.0) / 116.0
        val ft3 = ft * ft * ft
        return (100.0 * if (ft3 > 216.0 / 24389.0) ft3 else (116.0 * ft - 16.0) / (24389.0 / 27.0)).toFloat()
    }

    @JvmStatic
    fun updateWebView(
        webViewState: androidx.compose.runtime.MutableState<Any?>, webViewRef: androidx.compose.runtime.MutableState<Any?>,
        loadingState: IntCounter, scope: kotlinx.coroutines.CoroutineScope, urlState: androidx.compose.runtime.MutableState<Any?>,
        sync: WorkspaceSync, url: String,
    ) {
        val webView = webViewState.value as android.webkit.WebView
        webViewRef.value = webView
        urlState.value = url
        loadingState.intValue += 1
        scope.launch { webView.loadUrl(url, sync.api.headers()) }
    }

    /**
     * Starts a workspace page again (its session ended and the login page came up): the WebView is
     * dropped, loading and error cleared and the page's attempt counted, so the page is built anew
     * and applies the session again.
     */
    @JvmStatic
    fun restart(
        scope: kotlinx.coroutines.CoroutineScope, attempt: IntCounter, webView: androidx.compose.runtime.MutableState<Any?>,
        loading: androidx.compose.runtime.MutableState<Any?>, error: androidx.compose.runtime.MutableState<Any?>,
    ) {
        scope.launch {
            webView.value = null
            loading.value = false
            error.value = null
            attempt.intValue += 1
        }
    }

    /** Hands a mailto, tel or sms link to the system; nothing happens when no app takes it. */
    @JvmStatic
    fun launch(context: android.content.Context, uri: String) {
        try {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: Exception) {
        }
    }
}
