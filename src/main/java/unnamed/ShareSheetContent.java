/*
 * A single class with two roles, chosen by mode through the constructor used. Mode 0 fills a lazy
 * list for the share sheet: preview, caption, an optional organization picker, recipients, an
 * optional problem text, then a loading, no-match, result-list or empty-state entry, and always a
 * footer. Mode 1 builds a WebView locked to its page's origin, wires its clients to the shared
 * state flags, publishes it, and launches the page load on the given scope. Fields are typed
 * loosely because the two modes store different types in the same slots, and each branch casts
 * them back.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ShareSheetContent implements Mapper {
    public final Object results;
    public final Object sender;
    public final Object recipient;
    public final Object problemState;
    public final MutableState selectedState;
    public final MutableState captionState;
    public final Object suggestions;
    public final Object targetState;
    public final MutableState loadingState;
    public final Serializable items;
    public final MutableState webState;
    public final String url;
    public final MutableState urlState;
    public final AppColors theme;
    public final MutableState previewState;
    public final MutableState toState;
    public final WorkspaceSync dataSource;
    public final int mode;

    /**
     * This constructor always selects mode 1, the WebView branch, so the Object fields hold a
     * Context, ScopeHolder, IntCounters, a ChromeHandler, NotificationSettings and a String.
     */
    public ShareSheetContent(AppColors theme, String url, String items,
                             WorkspaceSync dataSource, MutableState previewState,
                             Context problemState, Theme results,
                             IntCounter suggestions, MutableState captionState,
                             MutableState loadingState, MutableState urlState,
                             MutableState webState, MutableState selectedState,
                             IntCounter toState, ChromeHandler targetState,
                             NotificationSettings sender, String recipient) {
        this.mode = 1;
        this.theme = theme;
        this.url = url;
        this.items = items;
        this.dataSource = dataSource;
        this.previewState = previewState;
        this.problemState = problemState;
        this.results = results;
        this.suggestions = suggestions;
        this.captionState = captionState;
        this.loadingState = loadingState;
        this.urlState = urlState;
        this.webState = webState;
        this.selectedState = selectedState;
        this.toState = toState;
        this.targetState = targetState;
        this.sender = sender;
        this.recipient = recipient;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only mode 0 is matched explicitly; mode 1 lands in default.
        switch (this.mode) {
            case 0: {
                ArrayList items = (ArrayList) this.items;
                WorkspaceHolder student = (WorkspaceHolder) this.problemState;
                List items2 = (List) this.results;
                Collection student2 = (List) this.suggestions;
                Conversation conversation = (Conversation) this.sender;
                Directory me = (Directory) this.recipient;
                MutableState targetUser = (MutableState) this.targetState;
                androidx.compose.foundation.lazy.LazyListScope iterator = (androidx.compose.foundation.lazy.LazyListScope) obj;
                MutableState captionState = this.captionState;
                // The preview and caption entries are always added first, and both share
                // captionState.
                LazyListBuilder.addItem(iterator, "preview", new ContentFlags(367102488, new PreviewItem(this.previewState, captionState, this.loadingState, 6), true), 2);
                LazyListBuilder.addItem(iterator, "caption", new ContentFlags(-912265215, new ShareDialogLambda(this.urlState, captionState, 0), true), 2);
                // The organization picker is added only when there is more than one item; with
                // zero or one item there is nothing to choose.
                if (items.size() > 1) {
                    LazyListBuilder.addItem(iterator, "org", new ContentFlags(887087453, new OrganizationItem(this.webState, this.url, items, this.theme, this.selectedState), true), 2);
                }
                LazyListBuilder.addItem(iterator, "to", new ContentFlags(1778698208, new ActivityContentLambda(conversation, me, this.theme, this.toState, 3), true), 2);
                // A problem entry appears only when the holder exists and its problemText
                // currently holds a non-null string.
                if (student != null) {
                    String problem = (String) student.problemText.getValue();
                    if (problem != null) {
                        LazyListBuilder.addItem(iterator, "problem", new ContentFlags(-129045704, new ProblemItem(problem, 1), true), 2);
                    }
                }
                // A null results list means results are still pending, so the loading entry takes
                // precedence over every other outcome.
                if (items2 == null) {
                    LazyListBuilder.addItem(iterator, "loading", ShareSheetSlots.loadingContent, 2);
                } else if (student2 != null && !student2.isEmpty()) {
                    if (items2.isEmpty()) {
                        LazyListBuilder.addItem(iterator, "nomatch", ShareSheetSlots.noMatchContent, 2);
                    } else {
                        KeyedItemLambda keys = new KeyedItemLambda(4, new ItemKeyLambda(27, this.selectedState), items2);
                        ListAccessor links = new ListAccessor(22, items2);
                        iterator.items(items2.size(), keys, links, new ContentFlags(802480018, new ListContent(items2, this.theme, targetUser, student, this.dataSource, me), true));
                    }
                } else {
                    // A null or empty suggestions list gives the empty-state entry, whatever the
                    // results hold.
                    LazyListBuilder.addItem(iterator, "none", new ContentFlags(1141057728, new EmptyStateItem(9, student), true), 2);
                }
                // The footer always comes last and is the only entry with a null key.
                LazyListBuilder.addItem(iterator, null, ShareSheetSlots.footerContent, 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final String url = this.url;
                final String items = (String) this.items;
                final Context problemState = (Context) this.problemState;
                final Theme results = (Theme) this.results;
                final IntCounter suggestions = (IntCounter) this.suggestions;
                final IntCounter progress = (IntCounter) this.toState;
                final ChromeHandler targetState = (ChromeHandler) this.targetState;
                final NotificationSettings sender = (NotificationSettings) this.sender;
                final String recipient = (String) this.recipient;
                Context hostContext = (Context) obj;
                WebView webView = new WebView(hostContext);
                // A value of -1 in both dimensions fills the parent.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.setBackgroundColor(ContextFactory.toArgb(this.theme.background));
                WebView.setWebContentsDebuggingEnabled(false);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setUserAgentString(AppContext.userAgent);
                // File and content URI access, mixed content, multiple windows and script-opened
                // windows are all turned off, while JavaScript and DOM storage stay on for the
                // page itself.
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowContentAccess(false);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webSettings.setSupportMultipleWindows(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                webSettings.setMediaPlaybackRequiresUserGesture(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
                // The document-start script is added only when the WebView reports support for it;
                // a failure inside is caught so page setup goes on.
                if (androidx.webkit.WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                    try {
                        String js = InjectedScripts.SOURCE;
                        int schemeEnd = StringUtils.indexOf(url, "://", 0, false, 6);
                        String scheme = schemeEnd == -1 ? url : url.substring(0, schemeEnd);
                        String rest = StringUtils.substringAfter(url, "://");
                        // The script is only allowed on the origin (scheme and host) of the url
                        androidx.webkit.WebViewCompat.addDocumentStartJavaScript(webView, js,
                                java.util.Collections.singleton(scheme + "://" + UtilityHelpers.substringBefore('/', rest, rest)));
                    } catch (Throwable t) {
                        // The page still loads without the injected script
                    }
                }
                final MutableState webViewRef = this.captionState;
                final MutableState loading = this.loadingState;
                final MutableState error = this.urlState;
                MutableState pickerMode = this.webState;
                MutableState resultsState = this.selectedState;
                MutableState previewMode = this.previewState;
                // The clients are attached before the load starts, so the first page events reach
                // the shared state flags.
                webView.setWebViewClient(new WorkspaceWebViewClient(items, this.dataSource, (Account) previewMode, problemState, results, suggestions, (Account) webViewRef, (Account) loading, (Account) error, (Account) pickerMode, (Account) resultsState));
                webView.setWebChromeClient(new WorkspaceChromeClient(progress, resultsState, targetState, sender));
                webView.setDownloadListener(new WorkspaceDownloadListener(items, results, previewMode, problemState, this.dataSource));
                // The WebView is published through captionState, and the error is cleared and
                // loading set to true before the load task launches, so observers never see a
                // stale error while loading.
                webViewRef.setValue(webView);
                error.setValue(null);
                ChatUtils.setBoolean(loading, true);
                // LoadPageTask runs on the results scope and receives the same loading, error and
                // view flags, so it can update them when the load ends.
                ComposeStudioUi.startCoroutineWithDefaults(results, null, null, new LoadPageTask(this.dataSource, webView, recipient, loading, error, webViewRef, null), 3);
                return webView;
            }
        }
    }

    /**
     * This constructor always selects mode 0, the list branch. Its results and suggestions may be
     * null, which the list logic reads as pending and empty respectively.
     */
    public ShareSheetContent(ArrayList items, WorkspaceHolder problemState, List results, List suggestions,
                             MutableState previewState, MutableState captionState, MutableState loadingState,
                             MutableState urlState, MutableState webState, String url, AppColors theme,
                             MutableState selectedState, Conversation sender, Directory recipient,
                             MutableState toState, MutableState targetState, WorkspaceSync dataSource) {
        this.mode = 0;
        this.items = items;
        this.problemState = problemState;
        this.results = results;
        this.suggestions = suggestions;
        this.previewState = previewState;
        this.captionState = captionState;
        this.loadingState = loadingState;
        this.urlState = urlState;
        this.webState = webState;
        this.url = url;
        this.theme = theme;
        this.selectedState = selectedState;
        this.sender = sender;
        this.recipient = recipient;
        this.toState = toState;
        this.targetState = targetState;
        this.dataSource = dataSource;
    }
}
