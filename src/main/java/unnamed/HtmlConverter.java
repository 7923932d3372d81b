/*
 * The converter of an artifact's HTML tree into content blocks; its steps are the static
 * parseHtmlBlocks, parseHtmlNodes and buildTextSpan in UtilityHelpers, which read INSTANCE.
 */
package unnamed;

public final class HtmlConverter {
    public static final HtmlConverter INSTANCE = new HtmlConverter();

    private HtmlConverter() {
    }
}
