/*
 * Runs as a no-argument callback with two branches chosen by whether webViewState currently holds
 * a WebView. Without one, it clears webViewRef and adds one to scrollState, so observers of that
 * counter see a change. With one, the states, dispatcher, scope and url are handed to
 * CloseIcons.updateWebView. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;

import android.webkit.WebView;

/**
 * Without a WebView, clears the stored reference and increments the counter;
 * otherwise passes the current state on to CloseIcons.updateWebView.
 */
public final class WebViewReset implements ActionCallback {
    public final Account webViewState;
    public final Account webViewRef;
    public final IntCounter scrollState;
    public final IntCounter loadingState;
    public final Theme dispatcher;
    public final Account urlState;
    public final WorkspaceSync scope;
    public final String url;

    public WebViewReset(Account webViewState, Account webViewRef, IntCounter scrollState, IntCounter loadingState, Theme dispatcher, Account urlState, WorkspaceSync scope, String url) {
        this.webViewState = webViewState;
        this.webViewRef = webViewRef;
        this.scrollState = scrollState;
        this.loadingState = loadingState;
        this.dispatcher = dispatcher;
        this.urlState = urlState;
        this.scope = scope;
        this.url = url;
    }

    @Override
    public Object invoke() {
        if ((WebView) webViewState.getValue() == null) {
            webViewRef.setValue(null);
            // Read-then-write increment, e.g. 4 becomes 5; loadingState is untouched in this
            // branch.
            scrollState.setIntValue(scrollState.getIntValue() + 1);
        } else {
            CloseIcons.updateWebView(webViewState, webViewRef, loadingState, dispatcher, urlState, scope, url);
        }
        return Unit.INSTANCE;
    }
}
