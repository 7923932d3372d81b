/*
 * Wraps each endpoint of the app's JSON API as a suspend method that builds an HttpRequest, runs
 * it through execute (which calls buildRequest and then the shared HttpClient) and turns the reply
 * into typed results or exceptions. Most reads go request → fetchJson → fetchChecked → execute, so
 * an ApiError is thrown before any body is decoded. Form writes go through postJson or
 * postAccepting, which also turn an `error` string or an unexpected `result` string into
 * ServerException. The token, org and user agent are fixed at construction and sent on every
 * request, except that the org header is skipped for the paths in unauthenticatedPaths. Multipart
 * uploads build their own Request and call client.send directly; transport failures become
 * ErrorKind, while cancellation always propagates.
 */
package unnamed

import java.io.File
import java.net.URLEncoder
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Client for the app's JSON API. Adds the bearer token, the active-org
 * header and the user agent to every request.
 */
class ApiService(
    private val token: String?,
    private val org: String?,
    private val userAgent: String,
    private val client: HttpClient,
) {
    /* ── Auth ─────────────────────────────────────────────────────── */

    suspend fun login(email: String, password: String): TokenResponse {
        val body = listOf(
            "email" to email,
            "password" to password,
            "mode" to "token",
        ).joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8)
        // execute is used rather than fetchChecked so that 401, 403 and 429 reach the status
        // switch below instead of being turned into an ApiError first.
        val xf = HttpRequest("/api/login", body = body, method = "POST")
        val r = execute(xf)
        // The body is decoded before the status is checked, so the error branches can read the
        // server's `error` message.
        val data = r.json()
        when (r.status) {
            200 -> {
                // A 200 without a string `session` is a wire error. When `ttl_hours` is missing or
                // asInt gives null, the lifetime falls back to 720.
                val tok = data["session"].asString() ?: throw InvalidResponse
                val ttl = data["ttl_hours"].asInt() ?: 720
                return TokenResponse(tok, ttl)
            }
            // Credential rejections carry the server's message, with a local fallback.
            401 -> throw ServerException(
                data["error"].asString() ?: Strings.localize("Wrong email or password."),
            )
            403 -> throw ServerException(
                data["error"].asString() ?: Strings.localize("Verify your email to continue."),
            )
            // 429 maps straight to RateLimited without looking at the body.
            429 -> throw RateLimited
            else -> throw ApiError.from(r) ?: HttpException("", r.status)
        }
    }

    /** Revoke the current bearer token. */
    suspend fun logout() {
        // An empty body is still attached so the request goes out as a POST.
        val xf = HttpRequest("/api/logout", body = ByteArray(0), method = "POST")
        val r = execute(xf)
        // 2xx and 3xx count as revoked; 401 means the token is already gone.
        if (r.status in 200..399 || r.status == 401) return
        // Any other status, meaning a 4xx other than 401 or a 5xx, throws the ApiError for the
        // response. When ApiError.from gives none, an HttpException carrying the status is thrown
        // instead.
        throw ApiError.from(r) ?: HttpException("", r.status)
    }

    /* ── Core reads ───────────────────────────────────────────────── */

    suspend fun boot(): BootPayload = BootPayload(request("/api/boot"))

    /**
     * These core reads hand the decoded JSON straight to a payload wrapper; all error handling
     * comes from request.
     */
    suspend fun meta(): MetaPayload = MetaPayload(request("/api/meta"))

    suspend fun pollHeads(): PollHeads = PollHeads(request("/api/poll-heads"))

    suspend fun catchUp(per: Int, conversationId: Int?): CatchUp =
        CatchUp(
            request(
                "/api/catch-up",
                *buildList {
                    // `per` is always sent, and conversation_id only when one is given, so a null
                    // conversationId sends `per` alone.
                    add("per" to per.toString())
                    conversationId?.let { add("conversation_id" to it.toString()) }
                }.toTypedArray(),
            ),
        )

    suspend fun messages(
        conversationId: Int,
        limit: Int,
        beforeId: Int? = null,
        aroundId: Int? = null,
    ): MessagesPage {
        val params = buildList {
            add("conversation_id" to conversationId.toString())
            add("limit" to limit.toString())
            beforeId?.let { add("before_id" to it.toString()) }
            aroundId?.let { add("around_id" to it.toString()) }
        }
        // fetchChecked is used instead of fetchJson because both the body and a response header
        // are needed.
        val r = fetchChecked(HttpRequest("/api/messages", params = params))
        val arr = JsonElement.parseOrNull(r.body())
        // The body must decode to a JSON array; an object or an undecodable body throws
        // InvalidResponse.
        if (arr == null || !arr.isArray) throw InvalidResponse
        val messages = arr.asList().map { ChatMessage(it) }
        // The lookup key is lowercased with the root locale so the result does not depend on the
        // device language. A missing or non-integer header value gives a null head.
        val head = r.headers["x-hilo-head".lowercase(Locale.ROOT)]?.toIntOrNull()
        return MessagesPage(messages, head)
    }

    /** Snapshot of every poll surface in a single round-trip. */
    suspend fun updates(cursors: SyncCursors, ccur: Int?): ConversationSyncPayload {
        // All five cursors are always sent, and ccur only when non-null. For example, cursors 10,
        // 0, 0, 0, 0 with a null ccur give the pairs since=10, vsince=0, rsince=0, rdsince=0 and
        // msince=0.
        val params = buildList {
            add("since" to cursors.since.toString())
            add("vsince" to cursors.vsince.toString())
            add("rsince" to cursors.rsince.toString())
            add("rdsince" to cursors.rdsince.toString())
            add("msince" to cursors.msince.toString())
            ccur?.let { add("ccur" to it.toString()) }
        }
        return ConversationSyncPayload(fetchJson(HttpRequest("/api/updates", params = params)))
    }

    /** `GET /api/later-count` — number of open Later items. */
    suspend fun laterCount(): Int {
        val data = request("/api/later-count")
        // A missing or non-integer `open` field reads as zero.
        return data["open"].asInt() ?: 0
    }

    /** `GET /api/message-context` — conversation of a message; null on 404. */
    suspend fun messageContext(messageId: Int): Int? {
        // execute is called directly so that a 404 can be returned as null before ApiError.from
        // sees the response.
        val r = execute(HttpRequest("/api/message-context", params = listOf("id" to messageId.toString())))
        if (r.status == 404) return null
        ApiError.from(r)?.let { throw it }
        // A success reply without an integer conversation_id also yields null.
        return r.json()["conversation_id"].asInt()
    }

    /* ── Lists ────────────────────────────────────────────────────── */

    suspend fun channels(): List<ChannelItem> {
        val data = request("/api/channels")
        // Here the decoded value itself is the list, and each element becomes one ChannelItem.
        return data.asList().map { ChannelItem(it) }
    }

    suspend fun conversations(): List<Conversation> {
        val data = request("/api/conversations")
        return data.asList().map { Conversation(it) }
    }

    suspend fun people(): PeopleResult {
        // `agents=1` includes agent rows in the list.
        return PeopleResult(
            request(
                "/api/people",
                "agents" to "1",
            ),
        )
    }

    suspend fun threads(): List<ThreadItem> {
        val data = request("/api/threads")
        val arr = data["threads"]
        // Unlike channels and conversations, the list sits under the `threads` key rather than at
        // the top level.
        return arr.asList().map { ThreadItem(it) }
    }

    /**
     * The filter string is passed through unchanged as a query value.
     */
    suspend fun activity(filter: String): ActivityPage = ActivityPage(request("/api/activity", "filter" to filter))

    /** `GET /api/activity?filter=sent` from the given offset. */
    suspend fun sentActivity(offset: Int): ActivityPage =
        ActivityPage(request("/api/activity", "filter" to "sent", "offset" to offset.toString()))

    /* ── Files ────────────────────────────────────────────────────── */

    suspend fun fileView(): List<FileItem> {
        val data = request(
            "/api/files-view",
            "full" to "1",
        )
        // Accepts either a bare list or a `files` envelope.
        val arr = if (data.isArray) data else data["files"]
        // items() runs on whichever value was chosen above, so both response shapes map to
        // FileItem the same way.
        return arr.asList().map { FileItem(it) }
    }

    /**
     * Multipart upload via `POST /api/upload`. Returns the parsed body on
     * a 2xx without an error; otherwise throws [ServerException] with the
     * server's message or the matching [ApiError].
     */
    suspend fun uploadFile(
        conversationId: Int,
        file: File,
        filename: String,
        mediaType: String,
        caption: String,
        clientNonce: String,
        replyToId: Int?,
        toChannel: Boolean,
    ): JsonElement {
        // The request is built here rather than through buildRequest, so the Accept, user-agent,
        // token and org headers are set below by hand, and this method does its own error mapping.
        val form = MultipartBody.Builder()
        form.setType(MultipartBody.FORM)
        form.addFormDataPart("conversation_id", conversationId.toString())
        form.addFormDataPart("caption", caption)
        form.addFormDataPart("client_nonce", clientNonce)
        // reply_to_id is only sent with a reply target, and to_channel only inside a reply:
        // toChannel has no effect when replyToId is null.
        if (replyToId != null) {
            form.addFormDataPart("reply_to_id", replyToId.toString())
            if (toChannel) form.addFormDataPart("to_channel", "1")
        }
        form.addFormDataPart("api", "1")

        // The file part is added last. Its name passes through safeFileName, and the File is
        // wrapped in FileRequestBody with the given media type.
        form.addFormDataPart("file", safeFileName(filename), FileRequestBody(file, mediaType))

        val builder = Request.Builder()
        builder.url(HttpRequest("/api/upload").url)
        builder.method("POST", form.build())
        builder.header("Accept", "application/json")
        builder.header("User-Agent", userAgent)
        // The target conversation is sent as a header as well as in the form field.
        builder.header("X-Hilo-Upload-Conversation", conversationId.toString())
        token?.let { builder.header("Authorization", "Bearer $it") }
        // These headers are added whenever token or org is non-null, without the empty-string
        // check used in buildRequest.
        this.org?.let { builder.header("X-Hilo-Org", it) }

        // Cancellation is rethrown so the coroutine stops; any other failure while sending becomes
        // ErrorKind.
        val r = try {
            client.send(builder.build())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ErrorKind
        }
        // The body is decoded for every status because both the success and the error branches
        // read its fields.
        val data = r.json()
        val status = r.status
        // A 2xx still fails when it carries an `error` string or a `result` other than `ok`. A
        // missing `result` counts as success, and the whole decoded body is returned.
        if (status in 200..299) {
            data["error"].asString()?.let { throw ServerException(it) }
            val result = data["result"].asString()
            if (result != null && result != "ok") {
                throw ServerException(result)
            }
            return data
        }
        // Client errors other than 401, 402, 403 and 429 show the server's `error`, then its
        // `result`, then a localized message. For example, a 413 with an empty body gives the
        // fallback text with 413 filled in.
        if (status in 400..499 && status !in setOf(401, 402, 403, 429)) {
            throw ServerException(
                data["error"].asString()
                    ?: data["result"].asString()
                    ?: Strings.format("Your workspace refused this file (HTTP %d).", status),
            )
        }
        // A 403 whose `code` is in forbiddenCodes shows the server's message or a fixed fallback.
        // Other 403s, along with 401, 402, 429, 3xx and 5xx, fall through to the ApiError below.
        if (status == 403 && forbiddenCodes.contains(data["code"].asString())) {
            throw ServerException(
                data["error"].asString() ?: Strings.localize("You can't send files here."),
            )
        }
        throw ApiError.from(r) ?: HttpException("", status)
    }

    /** `POST /api/avatar` — `multipart/form-data` (name + file + api→1). */
    suspend fun uploadAvatar(
        name: String,
        bytes: ByteArray,
        fileName: String,
        mediaType: String,
    ) {
        // The avatar bytes are already in memory and are sent as a single byte part, unlike the
        // File-backed part in uploadFile.
        val form = MultipartBody.Builder()
        form.setType(MultipartBody.FORM)
        form.addFormDataPart("name", name)
        form.addFormDataPart("api", "1")
        form.addFormDataPart("file", safeFileName(fileName), bytes.toRequestBody(mediaType.toMediaType()))

        val builder = Request.Builder()
        builder.url(HttpRequest("/api/avatar").url)
        builder.method("POST", form.build())
        builder.header("Accept", "application/json")
        builder.header("User-Agent", userAgent)
        token?.let { builder.header("Authorization", "Bearer $it") }
        this.org?.let { builder.header("X-Hilo-Org", it) }

        val r = try {
            client.send(builder.build())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ErrorKind
        }
        // ApiError.from is checked before the body is read, so any status it maps throws before
        // the result fields are examined.
        ApiError.from(r)?.let { throw it }
        val data = r.json()
        data["error"].asString()?.let { throw ServerException(it) }
        // Anything but `{result:'ok'}` is surfaced as a server message.
        val result = data["result"].asString()
        // Success strictly needs `result` to equal `ok`. A reply with no result throws
        // ServerException with an empty message.
        if (result != "ok") {
            throw ServerException(result ?: "")
        }
    }

    /* ── Calendar ─────────────────────────────────────────────────── */

    suspend fun scheduledMessages(): List<ScheduledMessage> {
        val data = request("/api/scheduled-messages")
        // Accept either a list-shape or a `{ items: [...] }` or `{ scheduled: [...] }` envelope.
        val arr = if (data.isArray) {
            data
        } else {
            // The shapes are tried in order: a top-level array, then `items` when it is an array,
            // and otherwise `scheduled`.
            data["items"].let { if (it.isArray) it else data["scheduled"] }
        }
        return arr.asList().map { ScheduledMessage(it) }
    }

    /**
     * Reminders are mapped into ReadStatusEntry rows, the same type that reminders(conversationId)
     * returns.
     */
    suspend fun remindersMine(): List<ReadStatusEntry> {
        val data = request("/api/reminders-mine")
        return data.asList().map { ReadStatusEntry(it) }
    }

    /** `POST /api/scheduled-message-cancel`. */
    suspend fun scheduledMessageCancel(id: Int) {
        // api=1 is listed by hand because postAccepting, unlike postJson, does not add it.
        val params = listOf(
            "id" to id.toString(),
            "api" to "1",
        )
        // With the default accepted set, only a `result` of `ok`, or no result at all, succeeds.
        postAccepting(
            HttpRequest(
                "/api/scheduled-message-cancel",
                body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
                method = "POST",
            ),
        )
    }

    /** Send a pending scheduled message now; `queued` also counts as success. */
    suspend fun scheduledMessageSendNow(id: Int) {
        val params = listOf(
            "id" to id.toString(),
            "api" to "1",
        )
        postAccepting(
            HttpRequest(
                "/api/scheduled-message-send-now",
                body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
                method = "POST",
            ),
            setOf("ok", "queued"),
        )
    }

    suspend fun reminders(conversationId: Int): List<ReadStatusEntry> {
        val data = request(
            "/api/reminders",
            "conversation_id" to conversationId.toString(),
        )
        // Each element of the top-level list becomes one ReadStatusEntry.
        return data.asList().map { ReadStatusEntry(it) }
    }

    suspend fun reminderCancel(id: Int) {
        // postJson adds api=1 and checks the reply's `error` and `result` fields.
        postJson("/api/reminder-cancel", listOf("id" to id.toString()))
    }

    /* ── Status ───────────────────────────────────────────────────── */

    suspend fun status(): ExtraData? {
        val data = request("/api/status")
        // A missing or non-object `status` field means there is no status.
        val s = data["status"]
        if (!s.isObject) return null
        val emoji = s["emoji"].asString() ?: ""
        val text = s["text"].asString() ?: ""
        // An empty emoji and text means there is no status to show.
        if (emoji.isEmpty() && text.isEmpty()) return null
        // clear_at stays null when absent, and pause comes from asBoolean on the `pause` field.
        return ExtraData(
            emoji = emoji,
            text = text,
            clearAt = s["clear_at"].asString(),
            pause = s["pause"].asBoolean(),
        )
    }

    /** `POST /api/status`. */
    suspend fun setStatus(status: ExtraData) {
        // A null clearAt is sent as an empty string and pause as 1 or 0. For example, no clear
        // time and not paused give clear_at= and pause=0.
        val params = listOf(
            "emoji" to status.emoji,
            "text" to status.text,
            "clear_at" to (status.clearAt ?: ""),
            "pause" to (if (status.pause) "1" else "0"),
            "api" to "1",
        )
        postAccepting(
            HttpRequest(
                "/api/status",
                body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
                method = "POST",
            ),
        )
    }

    /** `POST /api/status-clear`. */
    suspend fun clearStatus() {
        // The empty field list still ends up as api=1, added by postJson.
        postJson("/api/status-clear", emptyList())
    }

    /* ── Google ───────────────────────────────────────────────────── */

    /** `GET /api/google/status`; null on 404. */
    suspend fun googleStatus(): WorkspaceGoogleStatus? {
        // execute is used instead of request so that a 404 returns null instead of throwing.
        val r = execute(HttpRequest("/api/google/status"))
        if (r.status == 404) return null
        ApiError.from(r)?.let { throw it }
        val data = r.json()
        // Organization fields are read from the nested `organization` object, and an empty email
        // becomes null.
        return WorkspaceGoogleStatus(
            enabled = data["enabled"].asBoolean(),
            organizationConnected = data["organization"]["connected"].asBoolean(),
            organizationEmail = data["organization"]["email"].asString()?.takeIf { it.isNotEmpty() },
            canManageOrganization = data["can_manage_organization"].asBoolean(),
        )
    }

    /**
     * `POST /api/google/connect`. Returns the consent URL; surfaces 403
     * and 429 as [ServerException].
     */
    suspend fun googleConnect(): String {
        // The body carries only api=1.
        val body = listOf("api" to "1").joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8)
        val r = execute(HttpRequest("/api/google/connect", body = body, method = "POST"))
        val data = r.json()
        // 403 and 429 are handled before ApiError.from so the server's message is shown; when the
        // server sends none, the message is empty.
        if (r.status == 403 || r.status == 429) {
            throw ServerException(data["error"].asString() ?: "")
        }
        ApiError.from(r)?.let { throw it }
        val url = data["url"].asString()
        // The URL must be a string that starts with the fixed https consent prefix. Any other
        // value, including a missing one, throws InvalidResponse.
        if (url == null || !url.startsWith("https://accounts.google.com/")) {
            throw InvalidResponse
        }
        return url
    }

    /**
     * `POST /api/call`. Returns the meeting URI, or why no meeting could
     * be started.
     */
    suspend fun call(conversationId: Int, clientNonce: String): GoogleCallResult {
        val body = listOf(
            "conversation_id" to conversationId.toString(),
            "client_nonce" to clientNonce,
            "api" to "1",
        ).joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8)
        val r = execute(HttpRequest("/api/call", body = body, method = "POST"))
        // Only 401, 402 and 3xx go to ApiError.from here; other error statuses fall through so
        // that their `code` can be read below.
        if (r.status == 401 || r.status == 402 || r.status in 300..399) {
            ApiError.from(r)?.let { throw it }
        }
        val data = r.json()
        val uri = data["meeting_uri"].asString()
        // Success needs a 2xx, a result of `ok` and a meeting_uri all at once. A 200 with result
        // `ok` but no meeting_uri goes on to the code checks below.
        if (r.status in 200..299 && data["result"].asString() == "ok" && uri != null) {
            // Only launch URIs that pass validation.
            if (GoogleUrl.isValid(uri)) {
                return GoogleCallResult.Meeting(uri, data["existing"].asBoolean())
            }
            // A URI that fails GoogleUrl.isValid gives Failed with no message.
            return GoogleCallResult.Failed(null)
        }
        val code = data["code"].asString()
        val msg = data["error"].asString()?.takeIf { it.isNotBlank() }
        // Both codes produce NotConnected, and only `google_reconnect` sets
        // reauthorizationRequired.
        if (code == "google_not_connected" || code == "google_reconnect") {
            return GoogleCallResult.NotConnected(
                canManageOrganization = data["can_manage_organization"].asBoolean(),
                adminMessage = msg ?: "",
                reauthorizationRequired = code == "google_reconnect",
            )
        }
        // Any other outcome returns Failed with the server's non-blank error message, or with
        // null.
        return GoogleCallResult.Failed(msg)
    }

    /* ── Account ──────────────────────────────────────────────────── */

    /** `GET /api/prefs`. */
    suspend fun prefs(): Any? {
        val data = request("/api/prefs")
        // The raw value behind the `prefs` key is returned, not a JsonElement.
        return data["prefs"].value
    }

    /** `POST /api/prefs` — stores one key; a null value is sent as JSON null. */
    suspend fun setPref(key: String, value: JsonElement?) {
        // A null value is replaced by JsonElement.NULL so that the `value` field is always present,
        // holding the JSON text of the value.
        val json = value ?: JsonElement.NULL
        postJson(
            "/api/prefs",
            listOf(
                "key" to key,
                "value" to json.value.toString(),
            ),
        )
    }

    /** `POST /api/translate-setting`; null turns translation off. */
    suspend fun translateSettingSet(to: String?) {
        // A null target is sent as the literal string `off`.
        val v = to ?: "off"
        postJson("/api/translate-setting", listOf("to" to v))
    }

    /** `POST /api/timezone`; `manual` marks a user-chosen zone. */
    suspend fun timezone(tz: String, manual: Boolean) {
        postJson(
            "/api/timezone",
            listOf(
                "tz" to tz,
                "manual" to (if (manual) "1" else "0"),
            ),
        )
    }

    /** `POST /api/display-name`. */
    suspend fun setDisplayName(name: String) {
        postJson("/api/display-name", listOf("display_name" to name))
    }

    /** `GET /api/account/phone`; null on 404. */
    suspend fun phone(): PhoneResult? {
        val xf = HttpRequest("/api/account/phone")
        val r = execute(xf)
        // A 404 returns null before any error mapping.
        if (r.status == 404) return null
        ApiError.from(r)?.let { throw it }
        val data = JsonElement.parseOrNull(r.body())
        // Only a JSON object is accepted; an array or an undecodable body throws InvalidResponse.
        if (data == null || !data.isObject) {
            throw InvalidResponse
        }
        return PhoneResult(data)
    }

    /* ── Search ───────────────────────────────────────────────────── */

    /** `GET /api/search`; the date range is sent with the given zone. */
    suspend fun search(
        query: String,
        filter: SearchFilter,
        offset: Int = 0,
        displayTimeZone: ZoneId = ZoneId.systemDefault(),
    ): SearchResponse {
        // Parameters are added in a fixed order. An empty author, null filter fields and an offset
        // of zero or below are left out.
        val params = mutableListOf("q" to query)
        filter.author?.takeIf { it.isNotEmpty() }?.let { params += ("author" to it) }
        // conversationId goes through toInt before formatting, so the query always carries an
        // integer string.
        filter.conversationId?.let { params += ("conversation_id" to it.toInt().toString()) }
        filter.since?.let { params += ("since" to it.toString()) }
        filter.until?.let { params += ("until" to it.toString()) }
        // tz is only sent when a date bound is present. For example, giving only since adds both
        // since and tz, while giving no dates adds neither.
        if (filter.since != null || filter.until != null) {
            params += ("tz" to displayTimeZone.id)
        }
        if (offset > 0) params += ("offset" to offset.toString())
        val d = fetchJson(HttpRequest("/api/search", params = params))
        return SearchResponse(d)
    }

    /* ── Threads ──────────────────────────────────────────────────── */

    suspend fun thread(rootId: Int, limit: Int, beforeId: Int?): ThreadPage {
        // before_id is only added when non-null, so the first page sends root_id and limit alone.
        val params = buildList {
            add("root_id" to rootId.toString())
            add("limit" to limit.toString())
            beforeId?.let { add("before_id" to it.toString()) }
        }
        val data = fetchJson(HttpRequest("/api/thread", params = params))
        return ThreadPage(data)
    }

    /**
     * Fetches by reply_id instead of root_id, with a fixed limit of 100, into the same ThreadPage
     * type as thread.
     */
    suspend fun threadReplies(replyId: Int): ThreadPage {
        return ThreadPage(
            request(
                "/api/thread",
                "reply_id" to replyId.toString(),
                "limit" to "100",
            ),
        )
    }

    /** `POST /api/thread-follow`. */
    suspend fun followThread(rootId: Int, follow: Boolean) {
        postJson(
            "/api/thread-follow",
            listOf(
                "root_id" to rootId.toString(),
                "action" to (if (follow) "follow" else "unfollow"),
            ),
        )
    }

    /* ── Mentions / Later ─────────────────────────────────────────── */

    /** `GET /api/mentions`; null on 404. */
    suspend fun mentions(limit: Int, before: Int?): LaterPage? {
        // listOfNotNull drops the `before` pair when before is null, so only limit is sent.
        val params = listOfNotNull(
            "limit" to limit.toString(),
            before?.let { "before" to it.toString() },
        )
        val r = execute(HttpRequest("/api/mentions", params = params))
        // A 404 returns null, and any other error status goes through ApiError.from.
        if (r.status == 404) return null
        ApiError.from(r)?.let { throw it }
        // A 2xx body that is not a JSON object is a wire error.
        val data = JsonElement.parseOrNull(r.body())
        if (data == null || !data.isObject) {
            throw InvalidResponse
        }
        return LaterPage(data)
    }

    /** Per-channel mark-read. */
    suspend fun seen(conversationId: Int, msgId: Int) {
        postJson(
            "/api/seen",
            listOf(
                "conversation_id" to conversationId.toString(),
                "msg_id" to msgId.toString(),
            ),
        )
    }

    /** Per-thread mark-read. */
    suspend fun threadSeen(threadRootId: Int, msgId: Int) {
        // Both mark-read calls post to /api/seen and differ only in which id key is sent alongside
        // msg_id.
        postJson(
            "/api/seen",
            listOf(
                "thread_root_id" to threadRootId.toString(),
                "msg_id" to msgId.toString(),
            ),
        )
    }

    suspend fun markAllRead() {
        // No fields are given, so the body is just api=1, added by postJson.
        postJson("/api/mark-all-read", emptyList())
    }

    /* ── Messages ─────────────────────────────────────────────────── */

    /** `POST /api/message`. Returns the new message id. */
    suspend fun sendMessage(
        conversationId: Int,
        body: String,
        clientNonce: String,
        replyToId: Int?,
        toChannel: Boolean,
    ): Int? {
        // api=1 is included from the start, so postJson leaves the list unchanged.
        val params = arrayListOf(
            "conversation_id" to conversationId.toString(),
            "body" to body,
            "api" to "1",
            "client_nonce" to clientNonce,
        )
        // Unlike uploadFile, to_channel is sent whenever toChannel is set, even without a reply
        // target.
        if (replyToId != null) params.add("reply_to_id" to replyToId.toString())
        if (toChannel) params.add("to_channel" to "1")
        val data = postJson("/api/message", params)
        // A missing or non-integer message_id gives null.
        return data["message_id"].asInt()
    }

    /** `GET /api/send-status` for messages still being sent. */
    suspend fun sendStatus(pending: ArrayList<PendingSend>): List<SendStatus> {
        // Each pending send becomes a map of cid, nonce and upload. The whole list is JSON-encoded
        // and sent as a single `items` query value.
        val items = pending.map { p ->
            mapOf(
                "cid" to p.conversationId.toString(),
                "nonce" to p.nonce,
                "upload" to p.upload,
            )
        }
        val encoded = JsonElement.of(items).value.toString()
        val data = fetchJson(HttpRequest("/api/send-status", params = listOf("items" to encoded)))
        // Each element under the reply's `items` key becomes one SendStatus.
        return data["items"].asList().map { SendStatus(it) }
    }

    /* ── Reactions / Drafts ───────────────────────────────────────── */

    suspend fun react(messageId: Int, emoji: String, on: Boolean) {
        // on is sent as 1 to add the reaction and 0 to remove it.
        postJson(
            "/api/react",
            listOf(
                "id" to messageId.toString(),
                "emoji" to emoji,
                "on" to (if (on) "1" else "0"),
            ),
        )
    }

    /**
     * The body text is sent as-is, so an empty string is still posted.
     */
    suspend fun draft(conversationId: Int, body: String) {
        postJson(
            "/api/draft",
            listOf(
                "conversation_id" to conversationId.toString(),
                "body" to body,
            ),
        )
    }

    suspend fun hideConversation(conversationId: Int) {
        postJson("/api/conv-hide", listOf("conversation_id" to conversationId.toString()))
    }

    /** `POST /api/mute`. */
    suspend fun mute(conversationId: Int, on: Boolean) {
        // on is sent as 1 or 0, and postJson accepts `muted` and `unmuted` as results.
        postJson(
            "/api/mute",
            listOf(
                "conversation_id" to conversationId.toString(),
                "on" to (if (on) "1" else "0"),
            ),
        )
    }

    /** `POST /api/star` — toggles the conversation star. */
    suspend fun starConversation(conversationId: Int, isStarred: Boolean) {
        postJson(
            "/api/star",
            listOf(
                "conversation_id" to conversationId.toString(),
                "on" to (if (isStarred) "1" else "0"),
            ),
        )
    }

    /* ── Artifacts ────────────────────────────────────────────────── */

    /** `GET /api/artifact-comments`; accepts a bare list or a `comments` envelope. */
    suspend fun artifactComments(artifactId: Int): List<ThreadComment> {
        val data = request(
            "/api/artifact-comments",
            "artifact_id" to artifactId.toString(),
        )
        val arr = if (!data.isArray) data["comments"] else data
        return arr.asList().map { ThreadComment(it) }
    }

    /**
     * Artifact revision.
     *
     * @param version when null, the server serves the active revision.
     */
    suspend fun artifact(id: Int, version: Int?): ArtifactInfo {
        val params = buildList {
            add("id" to id.toString())
            version?.let { add("v" to it.toString()) }
        }
        return ArtifactInfo(
            fetchJson(HttpRequest("/api/artifact", params = params)),
        )
    }

    /** `GET /api/artifact-diff` — HTML diff between two revisions. */
    suspend fun artifactDiff(id: Int, v1: Int, v2: Int): String {
        val data = request(
            "/api/artifact-diff",
            "id" to id.toString(),
            "v1" to v1.toString(),
            "v2" to v2.toString(),
        )
        // A missing `html` field gives an empty string.
        return data["html"].asString() ?: ""
    }

    /** `POST /api/message-artifact` — returns the artifact id. */
    suspend fun messageArtifact(messageId: Int): Int? {
        val params = arrayOf("message_id" to messageId.toString())
        val data = postJson("/api/message-artifact", params.toList())
        // A missing or non-integer artifact_id gives null.
        return data["artifact_id"].asInt()
    }

    /** Anchored review comment on a specific revision. */
    suspend fun artifactComment(
        artifactId: Int,
        versionN: Int,
        quote: String,
        prefix: String,
        suffix: String,
        body: String,
        anchorKind: String?,
        anchorData: String?,
    ) {
        // quote, prefix, suffix and body are always sent, even when empty; the anchor fields only
        // when non-null.
        val params = buildList {
            add("artifact_id" to artifactId.toString())
            add("version_n" to versionN.toString())
            add("quote" to quote)
            add("prefix" to prefix)
            add("suffix" to suffix)
            add("body" to body)
            anchorKind?.let { add("anchor_kind" to it) }
            anchorData?.let { add("anchor_data" to it) }
        }
        postJson("/api/artifact-comment", params)
    }

    /** A form `POST` of an action (reply, reopen, edit, delete, copy, send) by its parameters. */
    suspend fun postAction(path: String, params: Map<String, String>): JsonElement = postJson(path, params.toList())

    /** `POST /api/comment-resolve`. */
    suspend fun resolveComment(commentId: Int) {
        postJson("/api/comment-resolve", listOf("comment_id" to commentId.toString()))
    }

    /* ── Personal saves ───────────────────────────────────────────── */

    /**
     * `POST /api/message-save`. Returns `true` when the server answers
     * `saved`.
     */
    suspend fun saveMessage(messageId: Int, on: Boolean): Boolean {
        val data = postJson(
            "/api/message-save",
            listOf(
                "message_id" to messageId.toString(),
                "on" to (if (on) "1" else "0"),
            ),
        )
        // Any other result, including `unsaved`, gives false. postJson has already accepted both
        // as success.
        return data["result"].asString() == "saved"
    }

    /** `POST /api/message-edit`: the message's text becomes body. */
    suspend fun editMessage(messageId: Int, body: String) {
        postJson("/api/message-edit", listOf("id" to messageId.toString(), "body" to body))
    }

    /** `POST /api/message-delete`: the message is removed for everyone. */
    suspend fun deleteMessage(messageId: Int) {
        postJson("/api/message-delete", listOf("id" to messageId.toString()))
    }

    /** `POST /api/message-done` — flips the done flag on a saved message. */
    suspend fun messageDone(messageId: Int, on: Boolean) {
        postJson(
            "/api/message-done",
            listOf(
                "message_id" to messageId.toString(),
                "on" to (if (on) "1" else "0"),
            ),
        )
    }

    /** `GET /api/saved?done=0|1`. */
    suspend fun saved(done: Boolean) = SavedMessage.list(
        request(
            "/api/saved",
            "done" to (if (done) "1" else "0"),
            "limit" to "200",
        ),
    )

    /* ── Workspace / orgs ─────────────────────────────────────────── */

    /** `POST /api/switch-org`. Returns whether the active org changed. */
    @Throws(OrgSwitchException::class)
    suspend fun switchOrg(org: String): Boolean {
        // api=1 is added by hand because this call goes through fetchJson, not postJson.
        val params = listOf(
            "org" to org,
            "api" to "1",
        )
        // fetchJson throws any ApiError first. Because /api/switch-org is in unauthenticatedPaths,
        // the request carries no active-org header.
        val data = fetchJson(
            HttpRequest(
                "/api/switch-org",
                body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
                method = "POST",
            ),
        )
        // An `error` string becomes OrgSwitchException rather than ServerException.
        data["error"].asString()?.let { throw OrgSwitchException(it) }
        // The returned flag is the server's `changed` field.
        return data["changed"].asBoolean()
    }

    /** `POST /api/org-mute`. Returns the muted state echoed by the server. */
    @Throws(ServerException::class)
    suspend fun orgMute(org: String, muted: Boolean): Boolean {
        // No api field is sent here. /api/org-mute is also one of the paths sent without the
        // active-org header.
        val data = fetchJson(
            HttpRequest(
                "/api/org-mute",
                method = "POST",
                body = listOf(
                    "org" to org,
                    "muted" to (if (muted) "1" else "0"),
                ).joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
            ),
        )
        data["error"].asString()?.let { throw ServerException(it) }
        // Returns the `muted` value the server reports, not the one requested.
        return data["muted"].asBoolean()
    }

    /** `GET /account/orgs`. */
    suspend fun orgs(): Organizations = Organizations(request("/account/orgs"))

    /** `GET /account/orgs-summary`. Rows with an empty name are dropped. */
    suspend fun orgsSummary(): List<OrgSummary> {
        val data = request("/account/orgs-summary")
        // Entries are mapped first and then filtered on OrgSummary.name.
        return data["orgs"].asList()
            .map { OrgSummary(it) }
            .filter { it.name.isNotEmpty() }
    }

    /* ── Push ─────────────────────────────────────────────────────── */

    suspend fun pushUnsubscribe(endpoint: String) {
        // The endpoint string is sent under the key `id`. The decoded reply is discarded, so only
        // transport, status and decoding failures surface.
        val params = listOf("id" to endpoint)
        fetchJson(
            HttpRequest(
                "/api/push-unsubscribe",
                body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
                method = "POST",
            ),
        )
    }

    /* ── Live turn ────────────────────────────────────────────────── */

    /** `GET /api/turn-live`. */
    suspend fun liveTurn(conversationId: Int, from: Int, turnId: Int?): LiveTurn {
        // turn_id is only sent when non-null; conversation_id and from are always sent.
        val params = buildList {
            add("conversation_id" to conversationId.toString())
            add("from" to from.toString())
            turnId?.let { add("turn_id" to it.toString()) }
        }
        return LiveTurn(fetchJson(HttpRequest("/api/turn-live", params = params)))
    }

    /* ── Native config / profile ──────────────────────────────────── */

    /** `GET /native/config`. */
    suspend fun nativeConfig(): DetailResult = DetailResult(request("/native/config"))

    /** `GET /api/profile?u=…` — single-person profile lookup; returns null on 404. */
    suspend fun profile(u: String): ProfileResult? {
        // An HttpException with code 404 becomes null; other codes, and every other exception
        // type, propagate.
        return try {
            ProfileResult(request("/api/profile", "u" to u))
        } catch (e: HttpException) {
            if (e.code == 404) null else throw e
        }
    }

    /* ── Channels ─────────────────────────────────────────────────── */

    /**
     * `POST /api/conversation-create`: a channel with the given members (handles), or without a
     * name a direct conversation with the one member; gives its id.
     */
    suspend fun createConversation(name: String?, members: List<String>, description: String?, photoUrl: String?): Int {
        val params = buildList {
            name?.let { add("name" to it) }
            add("members" to members.joinToString(","))
            description?.let { add("description" to it) }
            photoUrl?.let { add("photo_url" to it) }
        }
        return postJson("/api/conversation-create", params)["id"].asInt() ?: throw InvalidResponse
    }

    /** `POST /api/channel-join`. */
    suspend fun channelJoin(conversationId: Int) {
        postJson(
            "/api/channel-join",
            listOf("conversation_id" to conversationId.toString()),
        )
    }

    /** `POST /api/channel-archive` or `/api/channel-unarchive`. */
    suspend fun archiveChannel(conversationId: Int, archive: Boolean) {
        // The path is chosen by the flag, and both paths take the same single field.
        postJson(
            if (archive) "/api/channel-archive" else "/api/channel-unarchive",
            listOf("conversation_id" to conversationId.toString()),
        )
    }

    /* ── Scheduling (write) ───────────────────────────────────────── */

    /**
     * `POST /api/schedule-message`. Returns the `send_at` echo. `tz` is
     * the device's zone id.
     */
    suspend fun scheduleMessage(
        conversationId: Int,
        body: String,
        at: String,
        replyToId: Int?,
        toChannel: Boolean,
    ): String? {
        // tz comes from the JVM default zone at call time, while updateScheduledMessage and remind
        // take it as a parameter.
        val params = buildList {
            add("conversation_id" to conversationId.toString())
            add("body" to body)
            add("at" to at)
            add("tz" to TimeZone.getDefault().id)
            add("api" to "1")
            if (replyToId != null) add("reply_to_id" to replyToId.toString())
            if (toChannel) add("to_channel" to "1")
        }
        val body1 = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8)
        // postAccepting turns a 400 or 404 `result` string into ServerException. A missing send_at
        // in the reply gives null.
        val data = postAccepting(HttpRequest("/api/schedule-message", body = body1, method = "POST"))
        return data["send_at"].asString()
    }

    /** `POST /api/scheduled-message-update`. Returns the `send_at` echo. */
    suspend fun updateScheduledMessage(id: Int, at: String, tz: String): String? {
        val params = listOf(
            "id" to id.toString(),
            "at" to at,
            "tz" to tz,
            "api" to "1",
        )
        val body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8)
        // Only a result of `ok`, or no result, is accepted before send_at is read.
        val data = postAccepting(HttpRequest("/api/scheduled-message-update", body = body, method = "POST"))
        return data["send_at"].asString()
    }

    /** `POST /api/remind`. Returns the `deliver_at` echo. */
    suspend fun remind(
        conversationId: Int,
        body: String,
        replyToId: Int?,
        at: String,
        tz: String,
    ): String? {
        val params = buildList {
            add("conversation_id" to conversationId.toString())
            add("body" to body)
            add("at" to at)
            add("tz" to tz)
            add("api" to "1")
            if (replyToId != null) add("reply_to_id" to replyToId.toString())
        }
        // Goes through fetchJson, so error statuses throw before the body checks below.
        val data = fetchJson(
            HttpRequest(
                "/api/remind",
                body = params.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
                method = "POST",
            ),
        )
        data["error"].asString()?.let { throw ServerException(it) }
        // On success `result` holds a JSON object encoded as a string.
        val resultStr = data["result"].asString()
        if (resultStr != null) {
            // A result that does not start with `{` is treated as a server message. For example, a
            // plain string result is thrown as is, while a brace-prefixed one is decoded for
            // deliver_at.
            if (!resultStr.startsWith("{")) {
                throw ServerException(resultStr)
            }
            val inner = JsonElement.parseOrNull(resultStr)
            if (inner != null) {
                return inner["deliver_at"].asString()
            }
        }
        // A missing result, or a brace-prefixed string that fails to decode, gives null.
        return null
    }

    /* ── Translations ─────────────────────────────────────────────── */

    /** `GET /api/translate-setting` — null on 409 or 404. */
    suspend fun translateSetting(): DetailResult? {
        // 409 and 404 both mean there is no setting; all other failures propagate.
        return try {
            val data = request("/api/translate-setting")
            DetailResult(data)
        } catch (e: HttpException) {
            if (e.code == 409 || e.code == 404) null else throw e
        }
    }

    /* ── Headers ──────────────────────────────────────────────────── */

    fun headers(): Map<String, String> {
        // Builds the same identity headers as buildRequest, without Accept and without the path
        // check for the org header. LinkedHashMap keeps the insertion order, and an empty token or
        // org is left out.
        val out = LinkedHashMap<String, String>()
        out["User-Agent"] = userAgent
        if (!token.isNullOrEmpty()) out["Authorization"] = "Bearer $token"
        if (!org.isNullOrEmpty()) out["X-Hilo-Org"] = org
        return out
    }

    /* ───────────────────────────────────────────────────────────────
       Internals
       ─────────────────────────────────────────────────────────── */

    /** `GET` with query parameters, decoded as JSON. */
    suspend fun request(path: String, vararg params: Pair<String, String>): JsonElement =
        fetchJson(HttpRequest(path, params = params.toList()))

    /** Called after each call that the server answers without an error status (the workspace clears its error). */
    var onAnswered: (() -> Unit)? = null

    /** Executes, throws on an error status and decodes the body as JSON. */
    suspend fun fetchJson(xf: HttpRequest): JsonElement {
        val r = fetchChecked(xf)
        // Only a null from jsonDecodeMixed is rejected, so any decoded shape, array or object, is
        // returned.
        return JsonElement.parseOrNull(r.body()) ?: throw InvalidResponse
    }

    /** Executes and throws the [ApiError] for an error status. */
    suspend fun fetchChecked(xf: HttpRequest): HttpResponse {
        val r = execute(xf)
        // The error check runs on the whole response and the response is returned, so callers such
        // as messages can still read headers on success.
        ApiError.from(r)?.let { throw it }
        return r
    }

    /**
     * Form `POST` that adds `api=1` when missing. An `error` or an
     * unknown `result` string is thrown as [ServerException].
     */
    suspend fun postJson(path: String, params: List<Pair<String, String>>): JsonElement {
        // api=1 is appended only when no `api` field exists, so a caller's own value is kept. For
        // example, [id=5] becomes id=5&api=1.
        val fields = if (params.none { it.first == "api" }) params + ("api" to "1") else params
        val xf = HttpRequest(
            path,
            body = fields.joinToString("&") { formField(it) }.toByteArray(Charsets.UTF_8),
            method = "POST",
        )
        val data = fetchJson(xf)
        data["error"].asString()?.let { throw ServerException(it) }
        val result = data["result"].asString()
        // A result passes when it is in okResults, starts with `{` or parses as an integer. For
        // example, `saved`, `{...}` and `42` pass, while `denied` throws ServerException with
        // `denied`.
        if (result != null && result !in okResults && !result.startsWith("{") && result.toIntOrNull() == null) {
            throw ServerException(result)
        }
        return data
    }

    /**
     * Executes [xf] and accepts only the given `result` strings; other
     * results, including those of a 400 or 404, become [ServerException].
     */
    suspend fun postAccepting(xf: HttpRequest, accepted: Set<String> = setOf("ok")): JsonElement {
        val r = execute(xf)
        // For 400 and 404, a `result` string wins over ApiError.from so the server's reason is
        // shown. Without one, these statuses go on to the ApiError check.
        if (r.status == 400 || r.status == 404) {
            r.json()["result"].asString()?.let { throw ServerException(it) }
        }
        ApiError.from(r)?.let { throw it }
        val data = r.json()
        val result = data["result"].asString()
        // A missing result counts as accepted.
        if (result != null && !accepted.contains(result)) {
            throw ServerException(result)
        }
        return data
    }

    /** Build a [Request] with the standard headers and the bearer token. */
    internal fun buildRequest(xf: HttpRequest): Request {
        val method = xf.method
        val builder = Request.Builder()
        builder.url(xf.url)
        builder.header("Accept", "application/json")
        builder.header("User-Agent", userAgent)
        // An empty token or org string adds no header.
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        // The active-org header is left off the unauthenticated paths.
        if (!org.isNullOrEmpty()) {
            // The query part is stripped before the lookup, so `/account/orgs?x=1` still matches
            // `/account/orgs`.
            val pathWithoutQuery = xf.path.substringBefore('?')
            if (pathWithoutQuery !in unauthenticatedPaths) {
                builder.header("X-Hilo-Org", org)
            }
        }
        // Per-request headers are applied last. Since header() replaces earlier values, they
        // override any standard header with the same name.
        for ((k, v) in xf.headers) builder.header(k, v)
        val body = xf.body
        var rb = if (body != null) {
            // The body's media type comes from xf.contentType; a null contentType leaves it
            // without one.
            body.toRequestBody(xf.contentType?.toMediaType())
        } else {
            null
        }
        // GET is always sent without a body, even when xf.body is set. Other methods get an empty
        // body when none is given, because OkHttp rejects a null body for POST.
        if (method == "GET") {
            builder.method("GET", null)
        } else {
            if (rb == null) {
                rb = ByteArray(0).toRequestBody(null)
            }
            builder.method(method, rb)
        }
        return builder.build()
    }

    /** Build + execute. Transport failures become [ErrorKind]. */
    internal suspend fun execute(xf: HttpRequest): HttpResponse {
        // ApiError and CancellationException pass through unchanged. Any other exception, such as
        // an IOException from the network, becomes ErrorKind.
        return try {
            client.send(buildRequest(xf)).also { if (ApiError.from(it) == null) onAnswered?.invoke() }
        } catch (e: ApiError) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ErrorKind
        }
    }

    /**
     * The three sets are public JVM fields shared by every instance; forbiddenCodes is only read
     * for 403 uploads. formField encodes both key and value as UTF-8 with URLEncoder, so a space
     * becomes `+`: the pair text and `Out sick` becomes text=Out+sick.
     */

    /** A conversation's newest page (messages); its frame is a SuspendContinuation. */
    fun load(conversationId: Int, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is SuspendContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SuspendContinuation(this, continuation)
        }
        return when (frame.label) {
            0 -> {
                p51.G(frame.result)
                frame.label = 1
                (suspend { messages(conversationId, ConversationState.PAGE) }).startCoroutineUninterceptedOrReturn(frame)
            }
            1 -> {
                p51.G(frame.result)
                frame.result
            }
            else -> tv0.n("call to 'resume' before 'invoke' with coroutine")
        }
    }
    companion object {
        /** 403 codes whose error message is shown as-is for uploads. */
        @JvmField
        val forbiddenCodes: Set<String> = setOf(
            "archived", "agent_removed", "not_on_list", "not_allowed",
        )

        /** Paths that never get the active-org header. */
        @JvmField
        val unauthenticatedPaths: Set<String> = setOf(
            "/api/login",
            "/api/logout",
            "/account/orgs",
            "/account/orgs-summary",
            "/api/switch-org",
            "/api/push-subscribe",
            "/api/push-unsubscribe",
            "/api/push-mute",
            "/native/config",
            "/gw/node-status",
            "/api/org-mute",
        )

        /** Result strings that count as success. */
        @JvmField
        val okResults: Set<String> = setOf(
            "ok",
            "saved", "unsaved",
            "starred", "unstarred",
            "muted", "unmuted",
            "following", "unfollowed",
            "frozen", "unfrozen",
            "hidden", "cleared",
            "done", "open",
        )

        /** Encodes one form field as `key=value`. */
        private fun formField(field: Pair<String, String>): String =
            URLEncoder.encode(field.first, "UTF-8") + "=" + URLEncoder.encode(field.second, "UTF-8")
    }
}
