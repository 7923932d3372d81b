/*
 * The restart block of ChatUiUtils.renderAnnotatedText: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Records one call of ChatUiUtils.renderAnnotatedText, with its layout callback and inline content
 * map, so h can rerun it; unlike dp and ea4 it carries two flags words and no defaults mask.
 */
public final class ep implements c71 {
    private final androidx.compose.ui.text.AnnotatedString text;
    private final androidx.compose.ui.Modifier modifier;
    private final androidx.compose.ui.text.TextStyle style;
    private final y61 onTextLayout;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    /**
     * The same Map reference the caller passed, so entries added to it after the call are seen
     * when h reruns.
     */
    private final java.util.Map inlineContent;
    private final int changed;
    /**
     * Second word of the caller's changed flags; h passes it through h81.L as captured, without
     * the lowest bit that the first word gets.
     */
    private final int changed1;

    public ep(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, y61 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderAnnotatedText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, c, h81.L(changed | 1), h81.L(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
