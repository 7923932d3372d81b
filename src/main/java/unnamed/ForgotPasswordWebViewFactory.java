/*
 * Single-argument callback with two uses, selected by kind. Kind 0 is a view factory that builds a
 * WebView for the password reset page, with JavaScript and DOM storage on, file access off and the
 * app's user agent; baseUrl and onResult go to ResetWebViewClient. Other kinds fill in semantics:
 * a value of 1.0, baseUrl as the description, and a click action that runs onResult through
 * ClickLambda.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.content.Context;
import android.webkit.WebView;

public final class ForgotPasswordWebViewFactory implements Action
{
    public final /* synthetic */ int kind;
    public final /* synthetic */ String baseUrl;
    public final /* synthetic */ ActionCallback onResult;

    public /* synthetic */ ForgotPasswordWebViewFactory(final String baseUrl, final ActionCallback onResult, final int kind) {
        this.kind = kind;
        this.baseUrl = baseUrl;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(final Object first) {
        final int kind = this.kind;
        final ActionCallback onResult = this.onResult;
        final String baseUrl = this.baseUrl;
        switch (kind) {
            case 0: {
                final Context context = (Context)first;
                context.getClass();
                final WebView webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setUserAgentString(AppContext.userAgent);
                webView.getSettings().setAllowFileAccess(false);
                // The client is installed before loadUrl so it handles navigation from the first
                // page load.
                webView.setWebViewClient(new ResetWebViewClient(baseUrl, onResult));
                webView.loadUrl("https://app.chatspace.example/forgot");
                return webView;
            }
            default: {
                // In this branch baseUrl is used as description text, not as an address to load.
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)first;
                final PropertyRef[] properties = SemanticsProps.properties;
                final androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsKeys.valueKey;
                final PropertyRef property = SemanticsProps.properties[11];
                receiver.set(key, 1.0f);
                SemanticsProps.setDescription(receiver, baseUrl);
                final ClickLambda clickLambda = new ClickLambda(1, onResult);
                receiver.set(SemanticsActions.onClick, new androidx.compose.ui.semantics.AccessibilityAction(null, clickLambda));
                return Unit.INSTANCE;
            }
        }
    }
}
