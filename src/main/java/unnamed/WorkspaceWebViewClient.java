/*
 * Drives a WebView that shows a workspace at baseUrl. Page events update shared holders for
 * loading, error message, back navigation, page title and the current WebView. Every URL is
 * classified by UrlRouter.resolveRoute against baseUrl. Blocked hosts and rejected routes get an
 * empty 403 and raise navigationRequest, workspace pages load in place, app routes become
 * Navigator calls, and external links leave the WebView only after a user gesture. Reset targets
 * restart state through CloseIcons.restart.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import java.io.ByteArrayInputStream;
import java.util.Set;

public final class WorkspaceWebViewClient extends WebViewClient {
    public final String baseUrl;
    public final WorkspaceSync router;
    public final Account navigationRequest;
    public final Context context;
    public final Theme navigationActions;
    public final IntCounter appState;
    public final Account currentWebView;
    public final Account loadingState;
    public final Account errorMessage;
    public final Account canGoBack;
    public final Account pageTitle;

    /**
     * Parameters map to fields by position, not by name. mutableStateFlow becomes
     * navigationRequest and mutableSharedFlow becomes currentWebView. mutableState through
     * mutableState4 become loadingState, errorMessage, canGoBack and pageTitle.
     */
    public WorkspaceWebViewClient(String str, WorkspaceSync router, Account mutableStateFlow, Context context, Theme navigationActions, IntCounter animationState, Account mutableSharedFlow, Account mutableState, Account mutableState2, Account mutableState3, Account mutableState4) {
        this.baseUrl = str;
        this.router = router;
        this.navigationRequest = mutableStateFlow;
        this.context = context;
        this.navigationActions = navigationActions;
        this.appState = animationState;
        this.currentWebView = mutableSharedFlow;
        this.loadingState = mutableState;
        this.errorMessage = mutableState2;
        this.canGoBack = mutableState3;
        this.pageTitle = mutableState4;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
        webView.getClass();
        // Runs on every history change, reloads included, so the back state follows in-page
        // navigation as well as full loads.
        this.canGoBack.setValue(Boolean.valueOf(webView.canGoBack()));
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        webView.getClass();
        // Loading ends here, and the title and back state are read only after the page has
        // finished.
        ChatUtils.setBoolean(this.loadingState, false);
        this.canGoBack.setValue(Boolean.valueOf(webView.canGoBack()));
        this.pageTitle.setValue(webView.getTitle());
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        webView.getClass();
        Account savedStateFlow = this.loadingState;
        ChatUtils.setBoolean(savedStateFlow, true);
        // Without DOCUMENT_START_SCRIPT support, InjectedScripts.SOURCE is evaluated at each page
        // start instead.
        if (!WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            webView.evaluateJavascript(InjectedScripts.SOURCE, null);
        }
        // A null URL gives no target, so neither branch below runs and only the loading flag
        // changes.
        UrlTarget target = str != null ? UrlRouter.resolveRoute(str, this.baseUrl) : null;
        if (Objects2.areEqual(target, ResetTarget.INSTANCE)) {
            CloseIcons.restart(this.navigationActions, this.appState, this.currentWebView, savedStateFlow, this.errorMessage);
        } else if (Objects2.areEqual(target, RejectedTarget.INSTANCE)) {
            // A rejected page is stopped and the navigation request flag is raised. The WebView
            // steps back when it has history, leaving the previous page shown.
            webView.stopLoading();
            ChatUtils.setBoolean(this.navigationRequest, true);
            if (webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceError.getClass();
        // Sub-resource failures are ignored; only a failed main page ends loading and shows a
        // message.
        if (webResourceRequest.isForMainFrame()) {
            ChatUtils.setBoolean(this.loadingState, false);
            int errorCode = webResourceError.getErrorCode();
            // Host lookup, connect, I/O and timeout errors count as being offline.
            String message = errorCode != -8 && errorCode != -7 && errorCode != -6 && errorCode != -2
                    ? Strings.localize("This page couldn't load.") : Strings.localize("You're offline. This page needs a connection.");
            this.errorMessage.setValue(message);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceResponse.getClass();
        // Only main-page responses with status 500 or higher show the message; a 404 page is left
        // as the server sent it.
        if (webResourceRequest.isForMainFrame() && webResourceResponse.getStatusCode() >= 500) {
            ChatUtils.setBoolean(this.loadingState, false);
            String message = Strings.localize("Hilo can't reach your workspace right now.");
            this.errorMessage.setValue(message);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        webView.getClass();
        renderProcessGoneDetail.getClass();
        Account mutableStateFlow = this.currentWebView;
        // The shared WebView is cleared only when it is the one whose renderer died, so a newer
        // view stays set.
        if (((WebView) mutableStateFlow.getValue()) == webView) {
            mutableStateFlow.setValue(null);
        }
        ChatUtils.setBoolean(this.loadingState, false);
        this.errorMessage.setValue(Strings.localize("This page stopped. Try again."));
        // Returning true tells WebView the app handled the lost renderer, so the app process is
        // not ended.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        String host = webResourceRequest.getUrl().getHost();
        // A URL without a host is never intercepted.
        if (host != null) {
            if (!UrlRouter.isStripeHost(host)) {
                // Allowed hosts pass sub-frame requests through, and main-frame requests too
                // unless their route is RejectedTarget.
                if (!webResourceRequest.isForMainFrame()) {
                    return null;
                }
                String uri = webResourceRequest.getUrl().toString();
                uri.getClass();
                if (!UrlRouter.resolveRoute(uri, this.baseUrl).equals(RejectedTarget.INSTANCE)) {
                    return null;
                }
            }
            if (webResourceRequest.isForMainFrame()) {
                // Refused main-frame loads also post PostedTask(14, navigationRequest) to the
                // WebView, since this callback runs off the UI thread.
                webView.post(new PostedTask(14, this.navigationRequest));
            }
            // Refused requests get an empty text/plain 403 response with no headers instead of
            // reaching the network.
            return new WebResourceResponse("text/plain", "utf-8", 403, "Refused", EmptyMapHolder.EMPTY, new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        String uri = webResourceRequest.getUrl().toString();
        uri.getClass();
        Set stripeDomains = UrlRouter.stripeDomains;
        UrlTarget target = UrlRouter.resolveRoute(uri, this.baseUrl);
        boolean isForMainFrame = webResourceRequest.isForMainFrame();
        // Returning true stops the WebView from loading the URL and false lets it load. Sub-frames
        // load only when isNonStripeUrl accepts the URL and the route is not BlockedTarget.
        if (!isForMainFrame) {
            if (!UrlRouter.isNonStripeUrl(uri) || (target instanceof BlockedTarget)) {
                return true;
            }
            return false;
        }
        // Workspace pages load inside the WebView.
        if (target.equals(WorkspaceTarget.INSTANCE)) {
            return false;
        }
        boolean hasGesture = webResourceRequest.hasGesture();
        if (target.equals(WorkspaceTarget.INSTANCE)) {
            return true;
        }
        // App routes are handled natively and the WebView load is cancelled.
        if (target instanceof AppRouteTarget) {
            AppRoute route = ((AppRouteTarget) target).route;
            if (route.equals(ChatsTabRoute.INSTANCE)) {
                Navigator.selectTab(MainTab.CHATS);
            } else if (route.equals(ActivityTabRoute.INSTANCE)) {
                Navigator.selectTab(MainTab.ACTIVITY);
            } else if (route.equals(FilesTabRoute.INSTANCE)) {
                Navigator.selectTab(MainTab.FILES);
            } else if (route.equals(YouTabRoute.INSTANCE)) {
                Navigator.selectTab(MainTab.YOU);
            } else if (route instanceof ChatRoute) {
                Navigator.selectTab(MainTab.CHATS);
                ChatRoute chatRoute = (ChatRoute) route;
                Navigator.send(new NavigationRequest(chatRoute.chatId, null, null, 6));
                Number number = chatRoute.messageId;
                if (number != null) {
                    Navigator.send(new NavigationRequest(chatRoute.chatId, number.intValue(), null, 4));
                }
            } else if (route instanceof ThreadRoute) {
                // A thread route resets Navigator before opening the thread's message.
                Navigator.backStack.clear();
                OrgManager.setPendingAction(new MessageKey(((ThreadRoute) route).id));
            } else if (route instanceof ScrollRoute) {
                ChatComposables.launchScrollAction(this.router, ((ScrollRoute) route).id, new InitializerSupplier(8));
            } else {
                Assertions.unreachable();
                return false;
            }
            return true;
        } else if (target.equals(RejectedTarget.INSTANCE)) {
            ChatUtils.setBoolean(this.navigationRequest, true);
            return true;
        } else if (target instanceof IntentTarget) {
            CloseIcons.launch(this.context, ((IntentTarget) target).uri);
            return true;
        } else if (target instanceof ExternalLinkTarget) {
            // External links open in another app only after a user gesture; without one, or when
            // startActivity throws, nothing opens. The WebView load is cancelled in every case.
            if (hasGesture) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    intent.addFlags(268435456);
                    this.context.startActivity(intent);
                } catch (Throwable th) {
                }
            }
            return true;
        } else if (target.equals(ResetTarget.INSTANCE)) {
            CloseIcons.restart(this.navigationActions, this.appState, this.currentWebView, this.loadingState, this.errorMessage);
            return true;
        } else if (target.equals(BlockedTarget.INSTANCE)) {
            return true;
        } else {
            Assertions.unreachable();
            return false;
        }
    }
}
