/*
 * The image loader that the attachment viewer reads (ChatUiUtils.renderAttachmentItem): a composition
 * local that is null until a caller provides a loader; with null the viewer shows no image. The root
 * content provides loader(context) from the app's start: Coil's ImageLoader fetching over OkHttp with
 * the active workspace's headers on the server's own addresses, as ApiService fetches files.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.OkHttpClient

object th1 {
    @JvmField
    val a: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }

    @JvmStatic
    fun loader(context: Context): ImageLoader {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (Urls.isWorkspaceUrl(chain.request().url)) {
                OrgManager.activeOrgClient?.api?.headers()?.forEach { (name, value) -> request.header(name, value) }
            }
            chain.proceed(request.build())
        }.build()
        return ImageLoader.Builder(context).components { add(OkHttpNetworkFetcherFactory(callFactory = { client })) }.build()
    }
}
