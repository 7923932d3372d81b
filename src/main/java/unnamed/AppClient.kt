/*
 * The client of one active organisation: its API (the signed-in key with the organisation's
 * header) and the last error shown to the user. Once closed, late results are dropped.
 */
package unnamed

class AppClient(val id: String, val name: String, val username: String, apiKey: String) {
    val api = ApiService(apiKey, id, AppContext.userAgent, AppContext.http)
    val errorState = StateFactory.create<ApiError?>(null)

    @Volatile
    var isClosed = false
        private set

    fun showError(error: ApiError) {
        errorState.value = error
    }

    fun close() {
        isClosed = true
    }
}
