/*
 * Keeps the client-side state of one artifact and its comment threads. It loads a revision from
 * the local cache and then the API, lays out comment positions on a background dispatcher, and
 * sends comment actions to the API, reloading the thread list after each one. Observable states
 * hold the revision, selection, comments, layout and the busy, error and cache flags. Two counters
 * discard stale async results: loadGeneration for revisions and renderGeneration for layouts. Both
 * submitRevision and updateComments end in refreshLayout, so the layout is rebuilt whenever
 * content or the comment set changes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.Triple
import kotlin.math.max

class Text internal constructor(val context: WorkspaceSync, val artifactId: Int, conversationId: Int?) {
    // Bumped on every layout pass; only the newest pass may publish its result.
    var renderGeneration = 0

    // Bumped on every load; stale loads must not overwrite a newer revision.
    var loadGeneration = 0
    /**
     * Written only by loadArtifact while it is null, so a null from the cache means it is read
     * again on the next load.
     */
    var cachedVersion: Int? = null

    val revisionState = mutableStateOf<ArtifactInfo?>(null)
    val selectionState = mutableStateOf(ArtifactSelection.EMPTY)
    val commentsState = mutableStateOf<List<ThreadComment>>(emptyList())
    val commentPositions = mutableStateOf<Map<*, *>>(emptyMap<Any, Any>())
    /**
     * Compared against the next layout in refreshLayout before it is replaced, to detect whether
     * the pending edit's comment moved.
     */
    val commentLayout = mutableStateOf<CommentLayout?>(null)
    val isBusy = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val isFromCache = mutableStateOf(false)
    val pendingEditState = mutableStateOf<EditTarget?>(null)

    var conversationId: Int? = conversationId
    var draft = TextDraft("")

    /** Storage key of this artifact, per version when one is given. */
    fun cacheKey(version: Int?): String =
        if (version == null) "artifact.$artifactId" else "artifact.$artifactId.v$version"

    val revision: ArtifactInfo?
        get() = revisionState.value

    val comments: List<ThreadComment>
        get() = commentsState.value

    val pendingEdit: EditTarget?
        get() = pendingEditState.value

    /**
     * Runs in this order: cached revision, cached comments, cached version, network revision, then
     * fresh comments. Each call takes a new generation, so an older call that finishes later
     * cannot publish its result.
     */
    suspend fun loadArtifact(version: Int?) {
        val generation = ++loadGeneration
        // When a revision is already shown and the latest one is wanted, the cache is skipped.
        // Version 3 of artifact 7 reads "artifact.7.v3", and the latest reads "artifact.7".
        if (revision == null || version != null) {
            val data = withContext(Dispatchers.IO) { context.cache.readJson(cacheKey(version)) }
            if (data != null) {
                if (context.isClosed) return
                // The cache flag is set only when the revision was actually published and not
                // dropped as stale.
                if (submitRevision(ArtifactInfo(data), generation)) {
                    isFromCache.value = true
                }
            }
        }
        if (comments.isEmpty()) {
            val data = withContext(Dispatchers.IO) { context.cache.readComments(artifactId) }
            if (data != null) {
                // The payload is either the comment list itself or an object holding it under "comments".
                val items = (if (data.value !is JsonList) data.get("comments") else data).asList()
                updateComments(items.map { ThreadComment(it) })
            }
        }
        if (cachedVersion == null) {
            cachedVersion = withContext(Dispatchers.IO) { context.cache.readVersion(cacheKey(null)) }
        }
        // The finally block clears the busy flag even after an early return or a cancellation,
        // unless a newer load has started since.
        setBusy(true)
        try {
            val info = context.api.artifact(artifactId, version)
            if (context.isClosed || generation != loadGeneration) return
            // A stale result returns here, which also skips the comment reload at the end.
            if (!submitRevision(info, generation)) return
            isFromCache.value = false
            errorMessage.value = null
            // The cache write uses the same key as the read, so the next load with this version
            // starts from this data.
            withContext(Dispatchers.IO) { context.cache.writeArtifact(cacheKey(version), info) }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            val error = e.toStateError()
            // When a revision is already on screen, it stays visible without an error message, and
            // the error is only passed to handleError.
            if (revision == null) {
                errorMessage.value = error.message()
            }
            context.showError(error)
        } finally {
            if (generation == loadGeneration) setBusy(false)
        }
        // Reached after a success or a handled failure, but not after a stale early return.
        loadComments()
    }

    /**
     * Any failure other than cancellation is ignored and keeps the current list. The cache is
     * written before the state is updated.
     */
    suspend fun loadComments() {
        val items = try {
            context.api.artifactComments(artifactId)
        } catch (c: CancellationException) {
            throw c
        } catch (_: Exception) {
            return
        }
        if (context.isClosed) return
        withContext(Dispatchers.IO) { context.cache.writeComments(artifactId, items) }
        updateComments(items)
    }

    suspend fun copyToConversation(targetConversationId: Int) {
        context.api.postAction(
            "/api/artifact-copy",
            mapOf(
                "artifact_id" to artifactId.toString(),
                "to_conversation" to targetConversationId.toString(),
            ),
        )
    }

    /**
     * Anchors the comment to a cell of the selected version. The quote is cut to its first 200
     * characters before quoteText, and the prefix and suffix are empty.
     */
    suspend fun createCellComment(cell: String, selectedText: String, body: String) {
        context.api.artifactComment(
            artifactId,
            selectedVersion,
            quoteText(selectedText.take(200)),
            "",
            "",
            body,
            "cell",
            cell,
        )
        loadComments()
    }

    suspend fun createCommentAt(anchor: TextAnchor, version: Int, body: String) {
        context.api.artifactComment(
            artifactId,
            version,
            anchor.text,
            anchor.prefix,
            anchor.suffix,
            body,
            null,
            null,
        )
        // The pending edit is cleared once the create call has succeeded. If the call throws, the
        // edit is kept and the comments are not reloaded.
        setPendingEdit(null)
        loadComments()
    }

    /**
     * These action methods pass API errors on to the caller, and they reload comments only after
     * the call has succeeded.
     */
    suspend fun replyToComment(commentId: Int, body: String) {
        context.api.postAction("/api/comment-reply", mapOf("comment_id" to commentId.toString(), "body" to body))
        loadComments()
    }

    suspend fun resolveComment(commentId: Int) {
        context.api.resolveComment(commentId)
        loadComments()
    }

    /**
     * Tries every unresolved comment even after a failure and reloads the list. Only afterwards
     * does it throw the first error seen.
     */
    suspend fun resolveAllComments() {
        var firstError: ApiError? = null
        for (comment in unresolvedComments) {
            try {
                context.api.resolveComment(comment.commentId)
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e.toStateError()
                }
            }
        }
        loadComments()
        if (firstError != null) throw firstError
    }

    suspend fun reopenComment(commentId: Int) {
        context.api.postAction("/api/comment-reopen", mapOf("comment_id" to commentId.toString()))
        loadComments()
    }

    suspend fun editComment(commentId: Int, body: String) {
        context.api.postAction("/api/comment-edit", mapOf("comment_id" to commentId.toString(), "body" to body))
        loadComments()
    }

    suspend fun sendComments() {
        context.api.postAction("/api/send-comments", mapOf("artifact_id" to artifactId.toString()))
        loadComments()
    }

    suspend fun deleteComment(commentId: Int) {
        context.api.postAction("/api/comment-delete", mapOf("comment_id" to commentId.toString()))
        loadComments()
    }

    /**
     * Picks the selected version and the one listed before it. With versions [1,2,3], selecting 2
     * gives (1,2), and selecting 1 or an unlisted version gives (2,3). Fewer than two versions
     * gives null.
     */
    suspend fun findVersionRange(): Triple<Int, Int, Any?>? {
        val versions = (revision?.versions?.map { it.number } ?: emptyList()).toList()
        if (versions.size < 2) return null
        val right = if (selectedVersion in versions && versions.first() != selectedVersion) selectedVersion else versions.last()
        val left = versions[max(0, versions.indexOf(right) - 1)]
        return Triple(left, right, context.api.artifactDiff(artifactId, left, right))
    }

    /**
     * The new revision counts as unchanged when its content hash and shown version both match the
     * current one. In that case the selection and draft are kept, but the info is still stored and
     * the layout is refreshed.
     */
    suspend fun submitRevision(info: ArtifactInfo, generation: Int): Boolean {
        val current = revision
        val unchanged = current != null && current.contentHash == info.contentHash && current.shownVersion == info.shownVersion
        if (!unchanged) {
            val (newSelection, newDraft) = withContext(Dispatchers.Default) { fetchRevisionPair(info) }
            // Returns false so callers neither mark the cache state nor write the cache for a
            // superseded load.
            if (context.isClosed || generation != loadGeneration) return false
            selectionState.value = newSelection
            draft = newDraft
            setPendingEdit(null)
        }
        revisionState.value = info
        refreshLayout()
        return true
    }

    /**
     * Keys are compared in order, so a reordered list counts as a change. An identical key list
     * publishes nothing and does not trigger a layout.
     */
    suspend fun updateComments(value: List<ThreadComment>) {
        val nextKeys = value.map { it.stateKey }
        val currentKeys = comments.map { it.stateKey }
        if (nextKeys != currentKeys) {
            commentsState.value = value
            refreshLayout()
        }
    }

    /**
     * The inputs are snapshotted before the switch to the background dispatcher, so changes made
     * during the layout wait for the next pass.
     */
    suspend fun refreshLayout() {
        val generation = ++renderGeneration
        val selection = selectionState.value
        val currentDraft = draft
        val currentComments = comments
        val grid = selection.grid()
        val cellIds = if (grid != null) {
            grid.sections.flatMapTo(HashSet()) { row -> row.cells.map { it.id } }
        } else {
            emptySet()
        }
        val isPlainText = artifactKind == ArtifactKind.TEXT
        // TEXT counts as both plain and rich text, while MARKDOWN counts only as rich text.
        val isRichText = artifactKind == ArtifactKind.MARKDOWN || artifactKind == ArtifactKind.TEXT
        val (positions, layout) = withContext(Dispatchers.Default) {
            layoutComments(currentComments, currentDraft, selection, cellIds, isRichText, isPlainText)
        }
        // Only the most recent pass publishes. An older pass that finishes late is dropped.
        if (generation == renderGeneration && !context.isClosed) {
            commentPositions.value = positions
            val edit = pendingEdit
            if (edit != null) {
                val previousKey = commentLayout.value?.placements?.value?.firstOrNull { it.id == edit.id }?.key
                val nextKey = layout?.placements?.value?.firstOrNull { it.id == edit.id }?.key
                // The edited comment moved to another place, so the pending edit no longer applies.
                if (previousKey != nextKey) {
                    setPendingEdit(null)
                }
            }
            commentLayout.value = layout
        }
    }

    /**
     * Counts comments that are still "pending" and were written by the current user.
     */
    val pendingCommentCount: Int
        get() = comments.count { it.status == "pending" && it.author == context.username }

    val unresolvedComments: List<ThreadComment>
        get() = comments.filter { !it.isResolved() }

    val resolvedComments: List<ThreadComment>
        get() = comments.filter { it.isResolved() }

    val artifactTitle: String
        get() = revision?.title.orEmpty()

    val artifactKind: ArtifactKind
        get() = revision?.let { revision ->
            when (revision.kind) {
                "md" -> ArtifactKind.MARKDOWN
                "text", "code" -> ArtifactKind.TEXT
                "image" -> ArtifactKind.IMAGE
                "pdf" -> ArtifactKind.PDF
                "csv" -> ArtifactKind.GRID
                "file" -> if (revision.title.lowercase().endsWith(".xlsx")) ArtifactKind.GRID else ArtifactKind.OTHER
                else -> ArtifactKind.OTHER
            }
        } ?: ArtifactKind.OTHER

    /**
     * Falls back to 1 while no revision is loaded.
     */
    val selectedVersion: Int
        get() = revision?.shownVersion ?: 1

    /**
     * Uses the highest listed version id. If the list is empty it uses the shown version, and
     * without a revision it uses 1.
     */
    val latestVersion: Int
        get() = revision?.let { it.versions.maxOfOrNull { version -> version.number } ?: it.shownVersion } ?: 1

    /**
     * Null when the shown version is not in the version list.
     */
    val currentVersionEntry: VersionEntry?
        get() = revision?.versions?.firstOrNull { it.number == selectedVersion }

    fun setPendingEdit(value: EditTarget?) {
        pendingEditState.value = value
    }

    fun setBusy(value: Boolean) {
        isBusy.value = value
    }
}
