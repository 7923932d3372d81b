/*
 * Keeps the signed-in account's state and drives sign-in, organization selection, switching,
 * sign-out and logout, publishing everything through StateHolders values that observers read.
 * Sign-in logs in, loads the organization list and either asks the user to choose or calls
 * activateOrg, which replaces the running WorkspaceSync and sets READY. The client's callbacks feed
 * back into signOut, refreshOrganizations and refreshMemberList. The session must be assigned
 * before any method that reads it runs. signOut only drops the key and live state, while logout
 * also wipes the account's stored data.
 */
package unnamed

import android.content.pm.ShortcutManager
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the signed-in session, the active organization and the state the UI observes.
 */
object OrgManager {

    /**
     * Starts at LOADING. It moves to READY, OrgChoice, AuthError or QUOTA_EXCEEDED as the flows
     * below run.
     */
    @JvmField val authState = mutableStateOf<AuthState>(AuthStatus.LOADING)
    /**
     * Kept private so only activateOrg and the sign-out paths replace the client. Everyone else
     * reads it through activeOrgClient.
     */
    private val _activeOrgClient = mutableStateOf<WorkspaceSync?>(null)
    @JvmField val orgList = mutableStateOf<List<OrgSummary>>(emptyList())
    val orgMembers = mutableStateOf<List<Any?>>(emptyList())
    /**
     * Non-null only while switchOrganization waits on the server. Its finally block always clears
     * it.
     */
    @JvmField val pendingTargetOrgId = mutableStateOf<String?>(null)
    val quotaInfo = mutableStateOf(QuotaInfo.DEFAULT)

    /** Message shown after a failed organization switch. */
    val lastUsername = mutableStateOf<String?>(null)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val pendingAction = mutableStateOf<PendingAction?>(null)

    /** App-wide scope, independent of any organization's client. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Must be assigned before createApi, signIn or any refresh runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic lateinit var session: UserSession

    /** Handed to every client when it is activated. */
    var isSyncPending = false

    /** Invoked whenever an organization is activated. */
    var syncHandle: (() -> Unit)? = null

    @JvmField var isRefreshing = false

    /**
     * requestCounter numbers each refreshMemberList call. lastFetchStamp is the highest number
     * that has published, so an older response can't overwrite a newer one.
     */
    private var requestCounter = 0L
    private var lastFetchStamp = 0L

    @JvmStatic val activeOrgClient: WorkspaceSync? get() = _activeOrgClient.value

    /** The organization the pending action refers to, if any. */
    val targetOrgId: String?
        get() = when (val action = pendingAction.value) {
            is PendingRetry -> action.orgId
            is PendingLink -> action.orgId
            is PendingOpen -> action.orgId
            is MessageKey -> null
            is PendingInvite -> action.orgId
            is PendingSwitch -> action.orgId
            null -> null
        }

    /**
     * Runs signIn on the app-wide scope, with taskId as the username and org as the password.
     * Because the scope uses a SupervisorJob, a failure does not cancel other coroutines in it.
     */
    fun enqueueTask(taskId: String, org: String) {
        scope.launch {
            try {
                signIn(taskId, org)
            } catch (e: Exception) {
                authState.value = AuthError(ErrorMapper.fromException(e).message())
            }
        }
    }

    /**
     * The API client is built from the org argument. It picks the server-selected organization,
     * else the first one, and throws NoOrgException when the list is empty.
     */
    suspend fun signInWithOrg(org: String, username: String?, stamp: Long) {
        val api = AppContext.apiClient(org, null)
        val list = api.orgs()
        val target = list.selected()
            ?: list.organizations.firstOrNull()
            ?: throw NoOrgException("no_org", Strings.localize("No organization is assigned to your account. Contact your admin."))
        val targetApi = AppContext.apiClient(org, target.slug)
        val profile = targetApi.meta().me
        // The profile username wins. If it is empty, the supplied username is used, then the empty
        // string.
        val me = profile.handle.ifEmpty { username ?: "" }
        // A different stored user is logged out first, so that account's data is wiped before the
        // new key and username are written.
        session.getUsername()?.let { if (it != me) logout() }
        session.setApiKey(org)
        session.prefs.edit().putString("username", me).apply()
        OutboxManager.openOutbox(AppContext.getAppContext(), me)
        orgList.value = list.organizations
        PushManager.persistNotifiedStates(api, list.organizations.map { it.slug }, stamp)
        // With several organizations and none selected, let the user choose.
        if (list.organizations.size > 1 && list.selected() == null) {
            authState.value = OrgChoice(list.organizations)
        } else {
            activateOrg(target.slug, target.name, me)
        }
        PushManager.launchPushWork(scope)
    }

    suspend fun refreshOrganizations() {
        // Any failure leaves all state untouched.
        val list = runCatching { createApi().orgs() }.getOrElse { return }
        orgList.value = list.organizations
        PushManager.markNotificationTimes(list.organizations.map { it.slug })
        activeOrgClient?.let { org ->
            list.organizations.find { it.slug == org.id }?.let {
                // The name is written to prefs only when it actually changed.
                if (org.orgName.value != it.name) {
                    org.orgName.value = it.name
                    session.prefs.edit().putString("org_name", it.name).apply()
                }
            }
        }
        // If the active organization has vanished from the list, this switches to the selected one
        // or the first. With an empty list nothing changes.
        activeOrgClient?.let { org ->
            if (list.organizations.none { it.slug == org.id }) (list.selected() ?: list.organizations.firstOrNull())?.let { switchOrganization(it) }
        }
        refreshMemberList()
    }

    suspend fun autoSelectOrg(username: String) {
        try {
            val list = createApi().orgs()
            orgList.value = list.organizations
            PushManager.markNotificationTimes(list.organizations.map { it.slug })
            val target = list.selected() ?: list.organizations.firstOrNull()
            if (target == null) {
                authState.value = AuthError(Strings.localize("No organization is assigned to your account."))
                return
            }
            activateOrg(target.slug, target.name, username)
        } catch (e: Exception) {
            // An expired session signs out. Any other error is shown as an AuthError without
            // touching the session.
            val error = ErrorMapper.fromException(e)
            if (error == SessionExpired) signOut()
            else authState.value = AuthError(error.message())
        }
    }

    suspend fun refreshQuota() {
        val q = runCatching { createApi().getQuota() }.getOrNull() ?: return
        quotaInfo.value = q
        // For example, used = 2402 sets QUOTA_EXCEEDED. At 2401 or below, authState is left as it
        // was.
        if (q.used > 2401) authState.value = AuthStatus.QUOTA_EXCEEDED
    }

    fun createApi(): ApiService =
        AppContext.apiClient(
            session.getApiKey(),
            null,
        )

    fun signOut() {
        // An existing AuthError makes repeated calls no-ops, for instance when several failure
        // callbacks fire.
        if (authState.value is AuthError) return
        activeOrgClient?.close()
        _activeOrgClient.value = null
        SessionHolder.manager?.stop()
        SessionHolder.manager = null
        SessionHolder.accountId = null
        SessionHolder.accountName = null
        SessionManager.clearAllSiteData()
        PushManager.cancelCheckWork(AppContext.getAppContext())
        // Only the API key is cleared here. Prefs, outbox and caches survive, unlike in logout.
        synchronized(UserSession.LOCK) {
            session.setApiKey(null)
            val context = AppContext.getAppContext()
            try {
                NotificationManagerCompat.from(context).cancelAll()
            } catch (_: Throwable) {
            }
        }
        authState.value = AuthError(Strings.localize("Your session has ended. Sign in again."))
    }

    fun getMembers(): List<Any?> = orgMembers.value
    fun getOrgs(): List<OrgSummary> = orgList.value

    /**
     * Makes the given organization the active one, replacing any running client.
     */
    @JvmStatic fun activateOrg(orgId: String, orgName: String, username: String) {
        // No key means no client can be built, so this reports an error instead of activating.
        val apiKey = session.getApiKey()
        if (apiKey == null) {
            authState.value = AuthError(Strings.localize("Sign in again."))
            return
        }
        activeOrgClient?.close()
        val client = WorkspaceSync(orgId, orgName, username, apiKey)
        // Each callback checks identity against the current client. Callbacks from a client that
        // has since been replaced are ignored.
        client.onAuthFailed = { if (activeOrgClient === client) signOut() }
        client.onOrgsChanged = { if (activeOrgClient === client) scope.launch { refreshOrganizations() } }
        client.onMembersChanged = { if (activeOrgClient === client) scope.launch { refreshMemberList() } }
        syncHandle?.invoke()
        _activeOrgClient.value = client
        session.prefs.edit().putString("org", orgId).apply()
        session.prefs.edit().putString("org_name", orgName).apply()
        authState.value = AuthStatus.READY
        // The flag is copied before start() so the client begins with the current value.
        client.syncPending = isSyncPending
        client.start()
        // The backlog sync runs on the client's own scope and is recorded in the client's jobs
        // list.
        client.jobs.add(ComposeStudioUi.startCoroutineWithDefaults(client.scope, null, null, SourceCoroutine(client, null, 2), 3))
        // Stored per organization in app-wide prefs under "org_name:<id>", in addition to the
        // session's single org_name entry.
        AppContext.getPrefs().edit().putString("org_name:$orgId", orgName).apply()
    }

    @JvmStatic fun setLastUsername(username: String) {
        lastUsername.value = username
    }

    @JvmStatic fun setPendingAction(action: PendingAction?) {
        pendingAction.value = action
    }

    @JvmStatic fun setAuthState(state: AuthState) {
        authState.value = state
    }

    @JvmStatic fun logout() {
        activeOrgClient?.close()
        _activeOrgClient.value = null
        SessionHolder.manager?.stop()
        SessionHolder.manager = null
        SessionHolder.accountId = null
        SessionHolder.accountName = null
        try {
            val c = AppContext.getAppContext()
            // Remove the launcher shortcuts published for this account.
            val publishedIds: List<String> = if (Build.VERSION.SDK_INT >= 30) {
                ShortcutInfo2.fromShortcuts(c, Api30Impl.getShortcuts(c.getSystemService(ShortcutManager::class.java)))
            } else {
                ShortcutInfo2.fromShortcuts(c, c.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.toCollection(ArrayList()))
            }.map { it.id }
            ShortcutManagerCompat.removeAllDynamicShortcuts(AppContext.getAppContext())
            if (publishedIds.isNotEmpty()) ShortcutManagerCompat.removeLongLivedShortcuts(AppContext.getAppContext(), ArrayList(publishedIds))
        } catch (_: Throwable) {
        }
        ShortcutCache.shortcuts = emptyList()
        PushManager.cancelCheckWork(AppContext.getAppContext())
        // Drop the per-conversation notification bookkeeping of this account.
        val prefs = AppContext.getPrefs()
        val editor = prefs.edit()
        // Only keys with these prefixes are removed. All other app-wide prefs survive.
        for (key in prefs.all.keys.filter {
            it.startsWith("notified:") || it.startsWith("notify_since:") ||
                it.startsWith("notified_rx:") || it.startsWith("notify_rx_since:") ||
                it.startsWith("notify_quiet:")
        }) editor.remove(key)
        editor.apply()
        if (FeatureFlags.PUSH.isEnabled(AppContext.getAppContext())) try {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance()).b()
        } catch (_: Throwable) {
        }
        val c = AppContext.getAppContext()
        OutboxManager.reset()
        // The pending list, active ids and outbox files are cleared under OutboxManager.lock. The
        // temporary sibling file is deleted along with the outbox file.
        synchronized(OutboxManager.lock) {
            OutboxManager.generation++
            OutboxManager.pendingMessages.clear()
            OutboxManager.activeIds.clear()
            OutboxManager.outboxFile?.let { file ->
                File(file.path + ".tmp").delete(); file.delete()
            }
            OutboxManager.outboxFile = null
            File(c.filesDir, "outbox").deleteRecursively()
        }
        val all = AppContext.getAppContext()
        synchronized(OutboxManager.lock) {
            // Also removes per-account "outbox-" files left in the files directory.
            all.filesDir.listFiles()?.filter { it.name.startsWith("outbox-") }?.forEach { it.delete() }
            File(all.filesDir, "outbox").deleteRecursively()
        }
        val e = AppContext.getAppContext()
        // Deletes every database whose name starts with "cache-" and every cached "images-"
        // directory.
        e.databaseList().filter { it.startsWith("cache-") }.forEach { e.deleteDatabase(it) }
        e.cacheDir.listFiles()?.filter { it.name.startsWith("images-") }
            ?.forEach { it.deleteRecursively() }
        for (s in listOf("files", "camera", "voice")) File(AppContext.getAppContext().cacheDir, s).deleteRecursively()
        SessionManager.clearAllSiteData()
        synchronized(UserSession.LOCK) {
            val current = session
            // The inner synchronized takes the same lock again, which JVM monitors allow.
            synchronized(UserSession.LOCK) {
                current.prefs.edit().clear().apply()
            }
            val context = AppContext.getAppContext()
            try {
                NotificationManagerCompat.from(context).cancelAll()
            } catch (_: Throwable) {
            }
        }
        // logout never changes authState. The caller decides what is shown next.
        orgList.value = emptyList()
        orgMembers.value = emptyList()
    }

    suspend fun refreshMemberList() {
        // Only the most recently started request may publish its result.
        val stamp = ++requestCounter
        val context = session.getApiKey() ?: return
        val members = runCatching { AppContext.apiClient(context, null).people().people }.getOrNull() ?: return
        // The result is also discarded if the API key changed while the request was in flight.
        if (session.getApiKey() != context || stamp < lastFetchStamp) return
        lastFetchStamp = stamp
        orgMembers.value = members
    }

    suspend fun signIn(username: String, password: String) {
        // Seconds since the epoch, taken before the login request and passed on to the push
        // bookkeeping.
        val stamp = System.currentTimeMillis() / 1000

        // Only the username is trimmed. The password is sent exactly as given.
        val cleaned = username.trim()
        val token = AppContext.apiClient(null, null).login(cleaned, password)
        // A sign-in starts on the conversations: no page of an earlier session open, the first tab.
        Navigator.selectTab(MainTab.CHATS)
        signInWithOrg(token.token, cleaned, stamp)
    }

    suspend fun switchOrganization(target: OrgSummary) {
        val active = activeOrgClient?.id
        // Choosing the already-active organization does nothing.
        if (active == target.slug) return
        pendingTargetOrgId.value = target.slug
        try {
            createApi().switchOrg(target.slug)
            activateOrg(target.slug, target.name, session.getUsername() ?: "")
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            // On failure, a pending action is cleared only when it refers to this organization.
            // The error text goes to lastUsername.
            if (targetOrgId == target.slug) setPendingAction(null)
            lastUsername.value = Strings.format("Couldn't switch to %s: %s", target.name, ErrorMapper.fromException(e).message())
        } finally {
            pendingTargetOrgId.value = null
        }
    }
}
