/*
 * File-name and JSON-shape helpers for ApiService: safeFileName keeps an upload's name to its last
 * path segment without control characters or quotes, and isObject tells a JSON object apart.
 */
package unnamed

fun safeFileName(name: String): String {
    val last = name.substringAfterLast('/').substringAfterLast('\\')
    val clean = last.filter { it >= ' ' && it != '"' && it != '\u007f' }.trim()
    return clean.ifEmpty { "file" }
}

val JsonElement.isObject: Boolean
    get() = value is JsonMap
