/*
 * The account's usage against its plan: used and the limit, read from /api/quota. DEFAULT is the
 * value before the first read.
 */
package unnamed

class QuotaInfo(val used: Int, val limit: Int) {
    companion object {
        @JvmField val DEFAULT = QuotaInfo(0, 0)
    }
}

suspend fun ApiService.getQuota(): QuotaInfo {
    val json = request("/api/quota")
    return QuotaInfo(json["used"].asInt() ?: 0, json["limit"].asInt() ?: 0)
}
