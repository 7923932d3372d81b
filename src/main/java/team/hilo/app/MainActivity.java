/*
 * Entry activity. It turns incoming share and view intents into a pending action on OrgManager,
 * and it sets up the window and the Compose content. onCreate picks and caches a system-bar styler
 * for the API level and applies it before super.onCreate. On the first onCreate in the process it
 * restores the session, outbox registries, organisation and push work. Intents are handled once in
 * onCreate on a fresh start, and again in onNewIntent for each later intent. handleIntent only
 * records a PendingAction; it never navigates directly.
 */
package team.hilo.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthError;
import unnamed.Api28BarsStyler;
import unnamed.Api29BarsStyler;
import unnamed.Api30BarsStyler;
import unnamed.ActivityIcons;
import unnamed.AppContext;
import unnamed.BarsStyleRunnable;
import unnamed.BarsStylerHolder;
import unnamed.BaseBarsStyler;
import unnamed.BoundedHistory;
import unnamed.Extensions;
import unnamed.ChatUiUtils;
import androidx.activity.ComponentActivity;
import unnamed.ComposeHostView;
import unnamed.CoroutineUtils;
import unnamed.ConfigChangeView;
import unnamed.ContentFlags;
import unnamed.DelayConfig;
import unnamed.au0;
import unnamed.IntentExtras;
import unnamed.LayoutDefaults;
import unnamed.LifecycleLookup;
import unnamed.MatchList;
import unnamed.MessageKey;
import unnamed.Objects2;
import unnamed.OrgManager;
import unnamed.OutboxManager;
import unnamed.KeyValuePair;
import unnamed.PendingAction;
import unnamed.PendingInvite;
import unnamed.PendingLink;
import unnamed.PendingOpen;
import unnamed.PendingSwitch;
import unnamed.PushManager;
import unnamed.RegexMatchResult;
import unnamed.RegexPattern;
import unnamed.ResultUtils;
import unnamed.ScopeUtils;
import unnamed.SenderRegistry;
import unnamed.ShowErrorWork;
import kotlin.text.StringsKt;
import unnamed.Strings;
import unnamed.StringUtils;
import unnamed.StyleState;
import unnamed.SystemBarsStyler;
import unnamed.UserSession;
import unnamed.UtilityHelpers;

public final class MainActivity extends ComponentActivity {
    /**
     * Matches "c" plus digits, with an optional "~m" plus digits. There is no end anchor, so
     * trailing text is ignored. For example, "c12~m34" gives group 1 "12" and group 2 "34", and
     * "c12" gives only group 1.
     */
    public static final RegexPattern CONVERSATION_PATTERN = new RegexPattern("^c(\\d+)(?:~m(\\d+))?");
    /**
     * Anchored at both ends, so "m7" matches with group 1 "7", but "m7x" does not match.
     */
    public static final RegexPattern MESSAGE_PATTERN = new RegexPattern("^m(\\d+)$");

    /**
     * Reads the share shortcut ID as a username before '#' and a number after it. For example,
     * "team#42" gives ("team", 42) and "team#abc" gives ("team", null). A missing ID or an empty
     * username part gives a pair of nulls.
     */
    public static KeyValuePair parseShortcut(Intent intent) {
        String shortcutId = intent.getStringExtra("android.intent.extra.shortcut.ID");
        if (shortcutId == null) return new KeyValuePair(null, null);

        String username = UtilityHelpers.substringBefore('#', shortcutId, "");
        if (username.isEmpty()) return new KeyValuePair(null, null);

        int idx = StringUtils.indexOf(shortcutId, '#', 0, 6);
        // With no '#', the whole ID is parsed as the number.
        String idPart = (idx != -1) ? shortcutId.substring(idx + 1, shortcutId.length()) : shortcutId;
        return new KeyValuePair(username, StringsKt.toIntOrNull(idPart, 10));
    }

    /**
     * Keeps the input order and drops URIs that canRead rejects. If at least one is dropped, one
     * message is shown for the whole batch. An empty input returns an empty list and shows no
     * message.
     */
    public final ArrayList filterReadableUris(List list) {
        // Keep only the URIs this app can read
        var readable = new ArrayList();
        for (var elem : (List<Uri>) list) {
            if (!ActivityIcons.canRead(this, elem)) continue;
            readable.add(elem);
        }
        if (readable.size() < list.size()) {
            OrgManager.setLastUsername(Strings.localize("Hilo can't open a file that app shared."));
        }
        return readable;
    }

    public final void handleIntent(Intent intent) {
        // A null intent or null action is ignored, and actions other than the three cases below
        // fall through without setting anything.
        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;
        PendingAction pendingAction = null;
        switch (action) {
            case "android.intent.action.SEND": {
                Uri stream;
                // From API 34 the stream is read through IntentExtras. Older versions read the raw
                // parcelable and keep it only if it is a Uri.
                if (Build.VERSION.SDK_INT >= 34) {
                    stream = (Uri) IntentExtras.getStreamUri(intent);
                } else {
                    Parcelable streamParcel = intent.getParcelableExtra("android.intent.extra.STREAM");
                    stream = (streamParcel instanceof Uri) ? (Uri) streamParcel : null;
                }
                String text = intent.getStringExtra("android.intent.extra.TEXT");
                var shortcut = parseShortcut(intent);
                String username = (String) shortcut.first;
                Integer convId = (Integer) shortcut.second;
                var uris = filterReadableUris((stream != null) ? Extensions.listOf(stream) : au0.e);
                // A single share only needs a readable file or non-blank text, so text alone is
                // enough to queue a PendingSwitch.
                if (!uris.isEmpty() || (text != null && !StringUtils.isBlank(text))) {
                    OrgManager.setPendingAction(new PendingSwitch(uris, text, username, convId));
                }
                break;
            }
            case "android.intent.action.SEND_MULTIPLE": {
                java.util.ArrayList streams;
                if (Build.VERSION.SDK_INT >= 34) {
                    streams = (java.util.ArrayList) IntentExtras.getStreamUris(intent);
                } else {
                    streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                }
                
                // Fallback for lack of arrayListExtra
                if (streams == null) streams = new java.util.ArrayList();

                var shortcut = parseShortcut(intent);
                String username = (String) shortcut.first;
                Integer convId = (Integer) shortcut.second;
                var uris = filterReadableUris(streams);
                // Unlike a single share, a multiple share needs at least one readable URI; text
                // alone is dropped.
                if (uris.isEmpty()) break;
                OrgManager.setPendingAction(new PendingSwitch(uris, intent.getStringExtra("android.intent.extra.TEXT"), username, convId));
                break;
            }
            case "android.intent.action.VIEW": {
                var uri = intent.getData();
                if (uri == null) break;
                // For hilo links the host is the username, and the first path segment picks the
                // target: "c" opens a conversation and "d" resolves a numeric link ID.
                if (Objects2.areEqual(uri.getScheme(), "hilo")) {
                    String username = uri.getHost();
                    var segments = uri.getPathSegments();
                    PendingAction resolvedAction = null;
                    // Fewer than two segments, or any other first segment, leaves the action null,
                    // so nothing is queued.
                    if (segments.size() >= 2 && Objects2.areEqual(segments.get(0), "c")) {
                        RegexMatchResult match = RegexPattern.match(CONVERSATION_PATTERN, "c" + ((String) segments.get(1)));
                        if (match != null) {
                            Integer convId = StringsKt.toIntOrNull((String) ((MatchList) match.getGroups()).get(1));
                            if (convId != null) {
                                Integer messageId = StringsKt.toIntOrNull((String) ((MatchList) match.getGroups()).get(2));
                                String threadStr = uri.getQueryParameter("thread");
                                // A missing or non-numeric thread parameter gives null, so the
                                // link opens as a plain PendingOpen.
                                Integer threadId = (threadStr != null) ? StringsKt.toIntOrNull(threadStr, 10) : null;
                                if (threadId != null) {
                                    resolvedAction = new PendingInvite(username, convId, threadId, messageId);
                                } else {
                                    resolvedAction = new PendingOpen(username, convId, messageId);
                                }
                            }
                        }
                    } else if (segments.size() >= 2 && Objects2.areEqual(segments.get(0), "d")) {
                        Integer deeplinkId = StringsKt.toIntOrNull((String) segments.get(1), 10);
                        if (deeplinkId != null) {
                            resolvedAction = new PendingLink(username, deeplinkId);
                        }
                    }
                    pendingAction = resolvedAction;
                } else {
                    // Other schemes are read only through the URI fragment; a URI with no fragment
                    // does nothing.
                    String fragment = uri.getFragment();
                    if (fragment == null) break;
                    PendingAction resolvedAction = null;
                    // The message form is tried first. For example, "#m7" gives MessageKey(7), and
                    // "#c12~m3" gives PendingOpen(null, 12, 3) with no username.
                    RegexMatchResult match = RegexPattern.match(MESSAGE_PATTERN, fragment);
                    if (match == null) {
                        match = RegexPattern.match(CONVERSATION_PATTERN, fragment);
                        if (match != null) {
                            Integer convId = StringsKt.toIntOrNull((String) ((MatchList) match.getGroups()).get(1));
                            if (convId != null) {
                                Integer messageId = StringsKt.toIntOrNull((String) ((MatchList) match.getGroups()).get(2));
                                resolvedAction = new PendingOpen(null, convId, messageId);
                            }
                        }
                    } else {
                        Integer messageId = StringsKt.toIntOrNull((String) ((MatchList) match.getGroups()).get(1));
                        if (messageId != null) {
                            resolvedAction = new MessageKey(messageId);
                        }
                    }
                    pendingAction = resolvedAction;
                }
                // Only a resolved action replaces the pending one, so an unparsable link leaves
                // any earlier pending action in place.
                if (pendingAction != null) OrgManager.setPendingAction(pendingAction);
                break;
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Intents delivered to a running instance go through the same parsing as the launch
        // intent.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        var lightBars = new StyleState(new BoundedHistory(4));
        var darkBars = new StyleState(new BoundedHistory(4));
        BaseBarsStyler sys = BarsStylerHolder.styler;

        var activityView = getWindow().getDecorView();
        // Pick the bar styler for this API level once
        if (BarsStylerHolder.styler == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                BarsStylerHolder.styler = new SystemBarsStyler();
            } else if (Build.VERSION.SDK_INT >= 30) {
                BarsStylerHolder.styler = new Api30BarsStyler();
            } else if (Build.VERSION.SDK_INT >= 29) {
                BarsStylerHolder.styler = new Api29BarsStyler();
            } else if (Build.VERSION.SDK_INT >= 28) {
                BarsStylerHolder.styler = new Api28BarsStyler();
            } else {
                BarsStylerHolder.styler = new BaseBarsStyler();
            }
        }

        var styleRunnable = new BarsStyleRunnable(BarsStylerHolder.styler, lightBars, darkBars, this, activityView, 1);

        // Add a hidden styler view to the decor view unless one is already there
        ViewGroup group = (ViewGroup) activityView;
        int index = 0;
        // Scans the decor view's children for one tagged with a BaseBarsStyler. Only when none
        // exists is a hidden, non-drawing ConfigChangeView added that wraps the style runnable.
        // This way a second onCreate on the same decor view does not add a duplicate.
        while (true) {
            if (index >= group.getChildCount()) {
                // Nothing found, add a new view for the current styler
                var v = new ConfigChangeView(styleRunnable, group.getContext());
                v.setTag(BarsStylerHolder.styler);
                v.setVisibility(View.GONE);
                v.setWillNotDraw(true);
                group.addView(v);
                break;
            }
            View next = group.getChildAt(index);
            index++;
            if (next == null) {
                throw new IndexOutOfBoundsException();
            }
            if (next.getTag() instanceof BaseBarsStyler) break;
        }

        // The bars are styled and applied to the window before super.onCreate runs.
        styleRunnable.run();
        BarsStylerHolder.styler.applyTo(this.getWindow());

        super.onCreate(savedInstanceState);

        // One-time setup of the shared app state
        OrgManager orgManager = OrgManager.INSTANCE;
        // Acts as a once-per-process guard. It is set before any setup work and is never reset
        // here, so later activities skip this block.
        if (!OrgManager.isRefreshing) {
            OrgManager.isRefreshing = true;

            OrgManager.session = new UserSession(AppContext.getAppContext(), 0);

            // The stored preference defaults to false when it is absent.
            boolean highContrast = AppContext.getPrefs().getBoolean("high_contrast", false);
            OrgManager.isLoading.setValue(highContrast);

            OutboxManager outboxManager = OutboxManager.INSTANCE;
            OutboxManager.uploadRegistry = new SenderRegistry(13);
            OutboxManager.sentRegistry = new SenderRegistry(14);

            var scope = OrgManager.scope;
            CoroutineUtils.startCoroutineWithDefaults(scope, null, null,
                new DelayConfig(2, 0, null), 3);
            ScopeUtils.cancelScope(scope);
            CoroutineUtils.startCoroutineWithDefaults(scope, null, null,
                new DelayConfig(2, 1, null), 3);

            String accessToken = OrgManager.getSession().getApiKey();
            String username = OrgManager.getSession().getUsername();
            // A session needs both an access token and a username; if either is missing, the auth
            // state becomes AuthError and no outbox or push work starts.
            if (accessToken != null && username != null) {
                OutboxManager.openOutbox(AppContext.getAppContext(), username);
                // The organisation comes from the session prefs, and its display name falls back
                // to the organisation ID when none is stored.
                String orgName = OrgManager.getSession().prefs.getString("org", null);
                if (orgName != null) {
                    String orgDisplayName = OrgManager.getSession().prefs.getString("org_name", null);
                    OrgManager.activateOrg(orgName, (orgDisplayName != null) ? orgDisplayName : orgName, username);
                    CoroutineUtils.startCoroutineWithDefaults(scope, null, null,
                        new DelayConfig(2, 2, null), 3);
                    PushManager pushManager = PushManager.INSTANCE;
                    PushManager.launchPushWork(scope);
                } else {
                    // Without a stored organisation, ShowErrorWork runs for the user instead of
                    // activating one; push work is launched in both branches.
                    CoroutineUtils.startCoroutineWithDefaults(scope, null, null,
                        new ShowErrorWork(username, null, 1), 3);
                    PushManager pushManager2 = PushManager.INSTANCE;
                    PushManager.launchPushWork(scope);
                }
            } else {
                OrgManager.setAuthState(new AuthError(null));
            }
        }

        // After recreation the launch intent was already handled, so handling it again would queue
        // the same pending action a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent()); // only on a fresh start, not after recreation
        }

        // Setup Compose screen
        ContentFlags content = ChatUiUtils.darkColors;

        // If the content root already holds a ComposeHostView, it is reused and given the new
        // content, so no second view is added.
        var contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        var rootContent = contentRoot.getChildAt(0);
        var composeView = (rootContent instanceof ComposeHostView) ? (ComposeHostView) rootContent : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            var root = getWindow().getDecorView();
            // Each owner tag is set on the decor view only when no owner is found, so owners set
            // elsewhere are kept.
            if (LifecycleLookup.findLifecycleOwner(root) == null) {
                root.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ActivityIcons.findViewModelStoreOwner(root) == null) {
                root.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ResultUtils.findSavedStateRegistryOwner(root) == null) {
                root.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutDefaults.DEFAULT_PARAMS);
        }
    }
}
