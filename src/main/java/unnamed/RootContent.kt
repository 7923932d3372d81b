/*
 * The app's root content, which MainActivity shows as ChatUiUtils.darkColors: the app's colours
 * provided through LocalAppColors, then what OrgManager's authState asks for. LOADING shows a
 * loading line; AuthError the sign-in form (email and password to OrgManager.signIn, the state's
 * text or the failed sign-in's error shown); OrgChoice the organisations to pick, the chosen one
 * activated through OrgManager.switchOrganization; READY the active workspace's conversations, and
 * the conversation panel (ChatUiUtils.renderConversationPanel) for one that is tapped or asked for
 * through Navigator.send (pages open on Navigator.backStack; a request for no conversation, the
 * panel's back arrow, closes the top one, and so does system back). Above them, the row of the four home tabs; with no page
 * open, the tab's screen (HomeScreens) shows, the conversations for CHATS; a Destination page
 * shows through HomeScreens.Page (a workspace page, WorkspacePage, where the app has no screen of
 * its own for the path), an artifact's state (Text) its page (ArtifactPage); the chats screen's
 * two cards (DialogButtonContent 7) open the search screen (ActionHandler 8, the page "/search") and
 * the new conversation page (ActionHandler 9); the member list is the page "/members/<id>"
 * (MemberViews.page), a thread the page "/thread/<root id>" (ThreadView.page).
 * A queued PendingAction (a link) is opened through PendingActions once READY, a share in the
 * share sheet (ShareSheet).
 * Below comes the app's last message to the user (OrgManager.lastUsername), if any.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

object RootContent {
    @JvmField
    val content = ContentFlags(0x686c6f, (@Composable { Root() }) as Any, true)

    /** While enabled, system back runs onBack (the activity's OnBackPressedDispatcher: the latest added goes first). */
    @Composable
    fun SystemBack(enabled: Boolean, key: Any?, onBack: () -> Unit) {
        val activity = androidx.compose.ui.platform.LocalContext.current as? androidx.activity.ComponentActivity
        val back = remember(key) { object : androidx.activity.OnBackPressedCallback(false) { override fun handleOnBackPressed() = onBack() } }
        SideEffect { back.isEnabled = enabled }
        DisposableEffect(back) { activity?.onBackPressedDispatcher?.addCallback(back); onDispose { back.remove() } }
    }

    @Composable
    fun Root() {
        val colors = AppColors.dark
        val context = androidx.compose.ui.platform.LocalContext.current
        val images = remember { th1.loader(context) }
        CompositionLocalProvider(LocalAppColors.key provides colors, th1.a provides images) {
            Column(
                Modifier.fillMaxSize().background(color(colors.background)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                when (val state = OrgManager.authState.value) {
                    AuthStatus.LOADING -> Line(Strings.localize("Loading…"), colors.textSecondary)
                    is AuthError -> SignIn(state.message, colors)
                    is OrgChoice -> Organizations(state.organizations, colors)
                    AuthStatus.READY, AuthStatus.QUOTA_EXCEEDED -> OrgManager.activeOrgClient?.let { Workspace(it, colors) }
                }
                // The app's last message to the user (a failed switch, a shared file it can't open).
                OrgManager.lastUsername.value?.let { Line(it, colors.textSecondary, "message") }
            }
        }
    }

    @Composable
    private fun SignIn(message: String?, colors: AppColors) {
        val scope = rememberCoroutineScope()
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var busy by remember { mutableStateOf(false) }
        Line(Strings.localize("Sign in"), colors.textPrimary)
        Line(Strings.localize("Email"), colors.textSecondary)
        Field(email, { email = it }, "email", false, colors)
        Line(Strings.localize("Password"), colors.textSecondary)
        Field(password, { password = it }, "password", true, colors)
        if (message != null) Line(message, colors.textPrimary, "error")
        Button(Strings.localize("Sign in"), colors, enabled = !busy) {
            busy = true
            scope.launch {
                try {
                    OrgManager.signIn(email, password)
                } catch (e: Exception) {
                    OrgManager.setAuthState(AuthError(ErrorMapper.fromException(e).message()))
                } finally {
                    busy = false
                }
            }
        }
    }

    @Composable
    private fun Organizations(organizations: List<OrgSummary>, colors: AppColors) {
        val scope = rememberCoroutineScope()
        Line(Strings.localize("Choose an organization"), colors.textPrimary)
        for (org in organizations) {
            Button(org.name, colors, enabled = OrgManager.pendingTargetOrgId.value == null) {
                scope.launch { OrgManager.switchOrganization(org) }
            }
        }
    }

    @Composable
    private fun Workspace(workspace: WorkspaceSync, colors: AppColors) {
        val request by Navigator._events.collectAsState()
        LaunchedEffect(request) {
            val sent = request ?: return@LaunchedEffect
            Navigator._events.value = null
            // A request for no conversation (the panel's back arrow) closes the top page.
            val id = sent.conversationId ?: return@LaunchedEffect Navigator.goBack()
            open(id, sent.messageId)
        }
        val asked by ActionHandler.requested.collectAsState()
        LaunchedEffect(asked) {
            // The chats screen's cards: "Search" (ActionHandler 8) opens the search screen, "New conversation" (9) the new conversation page.
            if (asked != 8 && asked != 9) return@LaunchedEffect
            ActionHandler.requested.value = null
            Navigator.navigateTo(if (asked == 8) Destination("/search", Strings.localize("Search")) else NewConversationPage)
        }
        val pending = OrgManager.pendingAction.value
        LaunchedEffect(pending) { pending?.let { PendingActions.open(workspace, it) } }
        if (pending is PendingSwitch) ShareSheet.show(workspace, pending)
        // System back closes the top page, as its back arrow does; with none open it leaves the app.
        SystemBack(Navigator.backStack.isNotEmpty(), null) { Navigator.goBack() }
        val tab by Navigator.tab.collectAsState()
        YouTab.UpdatePrompt(workspace)
        HomeScreens.Tabs(tab)
        when (val page = Navigator.backStack.lastOrNull()) {
            is SectionState -> ChatUiUtils.renderConversationPanel(workspace, page, Composer.wrap(currentComposer), 0)
            is Destination -> if (page.path.startsWith("/members/")) {
                MemberViews.page(workspace, page.path.substringAfterLast('/').toInt())
            } else if (page.path.startsWith("/thread/")) {
                ThreadView.page(workspace, page.path.substringAfterLast('/').toInt())
            } else {
                HomeScreens.Page(workspace, page)
            }
            is Text -> ArtifactPage.show(workspace, page)
            is Lightbox -> ChatUiUtils.renderAttachmentItem(workspace, page.path, page.title, Composer.wrap(currentComposer), 0)
            NewConversationPage -> NewConversationPage.Page(workspace)
            else -> when (tab) {
                MainTab.CHATS -> Conversations(workspace, colors)
                MainTab.ACTIVITY -> HomeScreens.Activity(workspace)
                MainTab.FILES -> HomeScreens.Files(workspace)
                MainTab.YOU -> HomeScreens.You(workspace)
            }
        }
    }

    /** Opens a conversation's panel over the list, at a message or at the newest one. */
    private fun open(conversationId: Int, messageId: Int?) {
        openRequests++
        Navigator.navigateTo(SectionState(conversationId, openRequests, messageId, messageId == null))
    }

    var openRequests = 0

    @Composable
    private fun Conversations(workspace: WorkspaceSync, colors: AppColors) {
        Line(workspace.orgName.value, colors.textPrimary)
        Row { DialogButtonContent(7, colors).invoke(this, Composer.wrap(currentComposer), 0) }
        ChatMenus.Rail(workspace, colors) { open(it, null) }
    }

    @Composable
    internal fun Line(text: String, color: Long, tag: String = "text") {
        BasicText(text, Modifier.testTag(tag), style = TextStyle(color = color(color)))
    }

    @Composable
    internal fun Field(value: String, onChange: (String) -> Unit, tag: String, secret: Boolean, colors: AppColors) {
        BasicTextField(
            value, onChange,
            Modifier.fillMaxWidth().testTag(tag).background(color(colors.surface)).padding(8.dp),
            textStyle = TextStyle(color = color(colors.textPrimary)),
            singleLine = true,
            cursorBrush = SolidColor(color(colors.accent)),
            visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        )
    }

    @Composable
    internal fun Button(text: String, colors: AppColors, enabled: Boolean, onClick: () -> Unit) {
        BasicText(
            text,
            Modifier.fillMaxWidth().background(color(if (enabled) colors.accent else colors.outline))
                .clickable(enabled = enabled, onClick = onClick).padding(12.dp).testTag("button"),
            style = TextStyle(color = color(colors.onAccent)),
        )
    }

    internal fun color(packed: Long) = Color(packed.toULong())
}
