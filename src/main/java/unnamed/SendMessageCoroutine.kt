/*
 * Runs one of two coroutine bodies, chosen by kind, which is fixed by the constructor used. Kind 0
 * creates identity and details deferreds in the scope and fetches the organization list from the
 * client. It then awaits both deferreds and stores the built info and the list in the holder,
 * clearing its error. Kind 1 sends through the nu0 upload when there are attachments and through
 * MessageSender otherwise. It then publishes a sent event, or publishes the failed URIs and resets
 * the sending flag. b copies the inputs into a fresh instance, h runs that copy's s, and s resumes
 * from label after each suspension.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by two tasks: kind 0 refreshes a [WorkspaceHolder] from its
 * [WorkspaceClient], kind 1 sends a message together with its attachments.
 */
class SendMessageCoroutine : hl3, c71 {
    /**
     * Resume step for s: 0 on first run. Every suspension point sets it before suspending so the
     * next call to s continues from that point.
     */
    var label: Int = 0

    /**
     * Scope handed to b. Kind 0 creates its two deferreds in it and then nulls it.
     */
    var scope: Any? = null

    /**
     * 0 from the workspace constructor, 1 from the send constructor; b and s branch on it.
     */
    val kind: Int

    /**
     * Kind 1 attachment URIs. Kind 0 keeps the fetched organization list here from step 1 on.
     */
    var uris: List<*>? = null

    /**
     * Kind 1 recipient. Kind 0 parks the identity deferred here between step 0 and step 1.
     */
    var target: Any? = null

    var text: String? = null

    /**
     * Kind 1 conversation. Kind 0 parks the details deferred here from step 0 until step 2 reads
     * it.
     */
    var conversation: Any? = null

    /**
     * Kind 1 notice host. Kind 0 stores the holder here before its last suspension.
     */
    var notices: Any? = null

    /**
     * Kind 1 sending flag. The kind 0 constructor puts the WorkspaceHolder here.
     */
    val sendingState: Any?

    var hostContext: Any? = null

    /**
     * Kind 1 text state. The kind 0 constructor puts the workspace name here.
     */
    val textState: Any?

    var replyState: Any? = null

    /**
     * Kind 1 destination for failed URIs. The kind 0 constructor puts the WorkspaceClient here.
     */
    val failedUrisState: Any?

    constructor(
        uris: List<*>?,
        target: Recipient?,
        text: String?,
        conversation: Conversation?,
        notices: NoticeHost?,
        sendingState: MutableState<Any?>?,
        context: Context?,
        textState: MutableState<Any?>?,
        replyState: MutableState<Any?>?,
        failedUrisState: MutableState<Any?>?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 1
        this.uris = uris
        this.target = target
        this.text = text
        this.conversation = conversation
        this.notices = notices
        this.sendingState = sendingState
        this.hostContext = context
        this.textState = textState
        this.replyState = replyState
        this.failedUrisState = failedUrisState
    }

    /**
     * Builds a new instance from the same inputs with the given completion and stores value as its
     * scope. label is not copied, so the copy always starts at step 0.
     */
    override fun b(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val failedUrisState = this.failedUrisState
        val textState = this.textState
        val sendingState = this.sendingState
        when (kind) {
            0 -> {
                val created = SendMessageCoroutine(
                    failedUrisState as WorkspaceClient?,
                    sendingState as WorkspaceHolder?,
                    textState as String?,
                    completion,
                )
                created.scope = value
                return created
            }

            else -> {
                val created = SendMessageCoroutine(
                    uris,
                    target as Recipient?,
                    text,
                    conversation as Conversation?,
                    notices as NoticeHost?,
                    sendingState as MutableState<Any?>?,
                    hostContext as Context?,
                    textState as MutableState<Any?>?,
                    replyState as MutableState<Any?>?,
                    failedUrisState as MutableState<Any?>?,
                    completion,
                )
                created.scope = value
                return created
            }
        }
    }

    /**
     * Both kinds do the same thing: b copies this instance with p1 as scope and p2 as completion,
     * and the copy's s runs with the value held in unit. Each invocation therefore works on its
     * own state.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return when (kind) {
            0 -> (b(completion, scope) as SendMessageCoroutine).s(unit)
            else -> (b(completion, scope) as SendMessageCoroutine).s(unit)
        }
    }

    override fun s(`object`: Any?): Any? {
        val kind = this.kind
        val failedUrisState = this.failedUrisState
        val textState = this.textState
        val suspended = wd0.COROUTINE_SUSPENDED
        val unit = Unit
        val sendingState = this.sendingState
        when (kind) {
            0 -> {
                val client = failedUrisState as WorkspaceClient
                val holder = sendingState as WorkspaceHolder
                val errorState = holder.errorState
                val scope = this.scope as CoroutineScope?
                val label = this.label
                val name: String?
                val owner: WorkspaceHolder
                val mapper: WorkspaceInfoMapper
                val identity: WorkspaceIdentity?
                val list: List<*>?
                val detailsResult: Any?
                if (label == 3) {
                    // Step 3: every value needed after the details await was saved into reused
                    // fields at step 2 and is read back here.
                    identity = this.replyState as WorkspaceIdentity?
                    name = this.text
                    mapper = this.hostContext as WorkspaceInfoMapper
                    owner = this.notices as WorkspaceHolder
                    list = this.uris
                    p51.G(`object`)
                    detailsResult = `object`
                } else {
                    val detailsDeferred: ol0
                    val identityResult: Any?
                    if (label == 2) {
                        list = this.uris
                        detailsDeferred = this.conversation as ol0
                        p51.G(`object`)
                        identityResult = `object`
                    } else {
                        val identityDeferred: ol0
                        val listResult: Any?
                        if (label == 1) {
                            detailsDeferred = this.conversation as ol0
                            identityDeferred = this.target as pl0
                            p51.G(`object`)
                            listResult = `object`
                        } else if (label == 0) {
                            p51.G(`object`)
                            // Both deferreds are created before the list fetch and awaited only
                            // after it. The later casts show that ai2 with 0 yields the identity
                            // and ai2 with 1 yields the details.
                            identityDeferred = bs.t(scope, null, ai2(client, null, 0), 3)
                            detailsDeferred = bs.t(scope, null, ai2(client, null, 1), 3)
                            // The scope is not needed once both deferreds exist. The deferreds are
                            // kept in target and conversation so they survive the suspension.
                            this.scope = null
                            this.target = identityDeferred
                            this.conversation = detailsDeferred
                            this.label = 1
                            listResult = client.fetchOrganizations(this)
                            if (listResult === suspended) {
                                return suspended
                            }
                        } else {
                            tv0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // From here the list lives in uris and the details deferred stays in
                        // conversation. target is cleared because the identity deferred is being
                        // awaited now.
                        list = listResult as List<*>?
                        this.scope = null
                        this.target = null
                        this.conversation = detailsDeferred
                        this.uris = list
                        this.label = 2
                        identityResult = identityDeferred.i(this)
                        if (identityResult === suspended) {
                            return suspended
                        }
                    }
                    identity = identityResult as WorkspaceIdentity?
                    if (identity?.organizationId != null && identity.organizationId != holder.workspaceId) {
                        errorState.setValue(Strings.localize("This workspace answered for a different organization."))
                        return unit
                    }
                    mapper = WorkspaceInfoMapper
                    name = textState as String?
                    this.scope = null
                    this.target = null
                    this.conversation = null
                    this.uris = list
                    // s re-enters from the top on resume and only fields survive, so everything
                    // used after the details await is saved here.
                    this.notices = holder
                    this.hostContext = mapper
                    this.text = name
                    this.replyState = identity
                    this.label = 3
                    detailsResult = detailsDeferred.i(this)
                    if (detailsResult === suspended) {
                        return suspended
                    }
                    owner = holder
                }
                // owner and holder are the same object. The error is cleared only after both info
                // and list have been stored.
                val details = detailsResult as WorkspaceDetails?
                val info = mapper.build(name, identity, details)
                owner.workspaceInfo.setValue(info)
                holder.organizations.setValue(list)
                errorState.setValue(null)
                return unit
            }

            else -> {
                val notices = this.notices as NoticeHost?
                val target = this.target as Recipient?
                val conversation = this.conversation as Conversation?
                val sending = sendingState as MutableState<Any?>?
                val uris = this.uris
                val label = this.label
                // One flag per attachment, or a single one for a text-only message; true when sent.
                val sentFlags: List<*>
                // Step 0 picks the upload path when there are attachments and the direct send
                // otherwise. Step 1 resumes after the direct send, step 2 after the upload.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            tv0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        p51.G(`object`)
                        sentFlags = `object` as List<*>
                    } else {
                        p51.G(`object`)
                        // The direct send yields one result; listOf gives it in list form so that
                        // both paths fill sentFlags.
                        sentFlags = listOf(`object`)
                    }
                } else {
                    p51.G(`object`)
                    // Kind 1 requires uris to be non-null; an empty list selects the text-only
                    // path.
                    if (!uris!!.isEmpty()) {
                        val upload = nu0(
                            this.uris,
                            this.hostContext as Context?,
                            notices,
                            this.text,
                            this.conversation as Conversation?,
                            target,
                            null,
                        )
                        this.scope = null
                        this.label = 2
                        val uploaded = tk1.t(upload, this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                        sentFlags = uploaded as List<*>
                    } else {
                        // Without a recipient address nothing is sent: the sending flag is reset,
                        // and the text and failed list stay untouched.
                        val address = target!!.address
                        if (address == null) {
                            sending!!.setValue(false)
                            return unit
                        }
                        val text = this.text
                        val id = conversation!!.id
                        this.scope = null
                        this.label = 1
                        // The waiter is passed through rr2 to MessageSender.send. Its v() result,
                        // unless it is the COROUTINE_SUSPENDED marker, is the send result.
                        val waiter = kx(1, this.intercepted())
                        waiter.x()
                        MessageSender.send(text, id, address, null, false, rr2(waiter, 2))
                        val sent = waiter.v()
                        if (sent === suspended) {
                            return suspended
                        }
                        sentFlags = listOf(sent)
                    }
                }
                // Collects the positions whose flag is false, reading each position from its indices as
                // an index into sentFlags. Example: flags [true, false, true] give failedIndices
                // [1].
                val indices = sentFlags.indices
                val failedIndices = ArrayList<Any?>()
                for (index in indices) {
                    if (!(sentFlags[(index as Number).toInt()] as Boolean)) {
                        failedIndices.add(index)
                    }
                }
                // lastFailed is true only when sentFlags.lastOrNull() equals false; a null counts as
                // not failed.
                val lastFailed = sentFlags.lastOrNull() == false
                // Success needs no false position and lastFailed false. The send hooks then run
                // and a MessageSentEvent for this text and conversation is published.
                if (failedIndices.isEmpty() && !lastFailed) {
                    SendHooks.onSent()
                    AppState.publish(MessageSentEvent(this.text, conversation!!.id, null))
                } else {
                    // The notice appears only when there were no attachments; with attachments,
                    // failures show only through failedUrisState.
                    if (uris!!.isEmpty()) {
                        notices!!.show(Strings.localize("Hilo couldn't save the message on this phone. It wasn't sent."))
                    }
                    // Text and reply are cleared unless lastFailed is true; in that case the
                    // composed text stays in place.
                    if (!lastFailed) {
                        (textState as MutableState<Any?>).setValue("")
                        (this.replyState as MutableState<Any?>).setValue(null)
                    }
                    val failedUris = failedUrisState as MutableState<Any?>
                    // Maps each failed index back to its URI. Example: failedIndices [1] with uris
                    // [a, b, c] publishes [b].
                    val failedList = ArrayList<Any?>(failedIndices.size)
                    val size = failedIndices.size
                    var position = 0
                    while (position < size) {
                        val index = failedIndices[position]
                        position++
                        val uriIndex = (index as Number).toInt()
                        if (uriIndex < uris.size) {
                            failedList.add(uris[uriIndex])
                        }
                    }
                    failedUris.setValue(failedList)
                    sending!!.setValue(false)
                }
                return unit
            }
        }
    }

    constructor(
        client: WorkspaceClient?,
        holder: WorkspaceHolder?,
        name: String?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // s casts the three reused fields back to client, holder and name.
        kind = 0
        failedUrisState = client
        sendingState = holder
        textState = name
    }
}
