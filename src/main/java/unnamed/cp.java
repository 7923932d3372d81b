/*
 * The restart block of ChatUiUtils.renderMessageBody: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Holds every argument of one ChatUiUtils.renderMessageBody call, set once in the constructor and
 * never changed. When the composition calls h with a composer, h calls renderMessageBody again
 * with those same values and returns Unit. Both change masks come from the first call.
 */
public final class cp implements c71 {
    private final androidx.compose.ui.Modifier modifier;
    private final androidx.compose.ui.text.AnnotatedString text;
    private final y61 onTextLayout;
    private final boolean hasInlineContent;
    private final java.util.Map inlineContent;
    private final androidx.compose.ui.text.TextStyle style;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
    private final androidx.compose.foundation.text.modifiers.SelectionController selectionController;
    private final y61 onTextUpdate;
    /**
     * Only changed has a bit set before it is passed on, so the two masks are stored apart rather
     * than merged.
     */
    private final int changed;
    private final int changed1;

    public cp(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString text, y61 onTextLayout, boolean hasInlineContent, java.util.Map inlineContent, androidx.compose.ui.text.TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, androidx.compose.foundation.text.modifiers.SelectionController selectionController, y61 onTextUpdate, int changed, int changed1) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.hasInlineContent = hasInlineContent;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.onTextUpdate = onTextUpdate;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // The lowest bit is set on changed before h81.L, while changed1 goes to h81.L as stored.
        // For example, a stored changed of 6 is passed to h81.L as 7.
        ChatUiUtils.renderMessageBody(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines, minLines, fontFamilyResolver, selectionController, onTextUpdate, c, h81.L(changed | 1), h81.L(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
