/*
 * The page script that workspace pages get (at document start, or at each page start where the
 * WebView can't add one): the first commit gives no text for it, so it is an empty placeholder.
 */
package unnamed;

public final class InjectedScripts {
    public static final String SOURCE = "";

    private InjectedScripts() {
    }
}
