/*
 * Collects inline elements into one displayed text: builder holds the text, charMap each
 * character's position in the artifact's plain text (-1 for a line break), styles and links the
 * ranges that bold, italic, struck, code and link elements cover. Outside code, runs of whitespace
 * become one space and leading whitespace is dropped; finish drops a trailing space. A message's
 * text and code nodes (HtmlParser's TextNode, CodeSpan) count from 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.CharsKt;

/**
 * Builds the displayed text in one pass: appendAll hands each top-level element to append, which
 * recurses through strong, emphasis, strike and link spans, adding each span's style bit and
 * passing its href down, until text and code reach appendText. collapsedSpace is shared by
 * appendText, line breaks and finish, and is what lets finish know the last character is a
 * trimmable space. finish must run after the last append, since it cuts that space and shortens
 * any style or link range that covered it.
 */
public final class InlineCollector {
    public static final int BOLD = 1;
    public static final int ITALIC = 2;
    public static final int STRIKE = 4;
    public static final int CODE = 8;

    public final StringBuilder builder = new StringBuilder();
    /**
     * Holds one entry per character of builder, so its size always equals builder's length; every
     * path that appends to builder also adds here.
     */
    public final ArrayList charMap = new ArrayList();
    public final ArrayList styles = new ArrayList();
    public final ArrayList links = new ArrayList();
    /** The last character is a space made from collapsed whitespace. */
    public boolean collapsedSpace;

    public void appendAll(List inlines) {
        for (Object element : inlines) {
            append(element, 0, null);
        }
    }

    public void append(Object element, int style, String link) {
        if (element instanceof TextBlock) {
            appendText(((TextBlock) element).span, style, link, false);
        } else if (element instanceof CodeInline) {
            appendText(((CodeInline) element).span, style | CODE, link, true);
        } else if (element instanceof TextNode) {
            appendText(new TextPart(((TextNode) element).text, 0), style, link, false);
        } else if (element instanceof CodeSpan) {
            appendText(new TextPart(((CodeSpan) element).text, 0), style | CODE, link, true);
        } else if (element instanceof LineBreak) {
            // A line break counts as whitespace for the next run, so spaces right after it are
            // dropped; clearing the flag stops finish from cutting the newline.
            builder.append('\n');
            charMap.add(-1);
            collapsedSpace = false;
        } else if (element instanceof StrongSpan) {
            appendChildren(((StrongSpan) element).children, style | BOLD, link);
        } else if (element instanceof EmphasisSpan) {
            appendChildren(((EmphasisSpan) element).children, style | ITALIC, link);
        } else if (element instanceof StrikeSpan) {
            appendChildren(((StrikeSpan) element).children, style | STRIKE, link);
        } else if (element instanceof LinkSpan) {
            LinkSpan span = (LinkSpan) element;
            int start = builder.length();
            appendChildren(span.children, style, span.href);
            // Only links that produced at least one character get a range; an empty link leaves
            // none.
            if (builder.length() > start) {
                links.add(new LinkRange(start, builder.length(), span.href));
            }
        } else {
            Assertions.unreachable();
        }
    }

    private void appendChildren(List children, int style, String link) {
        for (Object child : children) {
            append(child, style, link);
        }
    }

    /** Appends a text run; with keepWhitespace (code) it goes in as written. */
    public void appendText(TextPart part, int style, String link, boolean keepWhitespace) {
        int start = builder.length();
        String text = part.text;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!keepWhitespace && CharsKt.isWhitespace(c)) {
                int length = builder.length();
                // Whitespace is skipped at the very start or after any whitespace, including a
                // newline; for " a  b" at start 0 the text becomes "a b" with charMap 1, 2, 4.
                if (length == 0 || CharsKt.isWhitespace(builder.charAt(length - 1))) {
                    continue;
                }
                builder.append(' ');
                collapsedSpace = true;
            } else {
                builder.append(c);
                collapsedSpace = false;
            }
            // A collapsed space maps to the first whitespace character of its run.
            charMap.add(part.start + i);
        }
        // Unstyled or empty runs add no range; nested spans give their own overlapping ranges,
        // such as bold inside italic with style 3.
        if (style != 0 && builder.length() > start) {
            styles.add(new TextStyleRange(start, builder.length(), style));
        }
    }

    public void finish() {
        if (collapsedSpace) {
            int last = builder.length() - 1;
            builder.setLength(last);
            // Passes an int, so ArrayList removes by index, the last entry, not an equal value.
            charMap.remove(last);
            collapsedSpace = false;
            clampRanges(last);
        }
    }

    private void clampRanges(int length) {
        // Walks backwards so removing an entry leaves the indices still to visit unchanged; for
        // "ab " a bold range 0 to 3 becomes 0 to 2, and one starting at 2 is removed.
        for (int i = styles.size() - 1; i >= 0; i--) {
            TextStyleRange range = (TextStyleRange) styles.get(i);
            if (range.end > length) {
                if (range.start >= length) {
                    styles.remove(i);
                } else {
                    styles.set(i, TextStyleRange.copy(range, range.start, length, 4));
                }
            }
        }
        for (int i = links.size() - 1; i >= 0; i--) {
            LinkRange range = (LinkRange) links.get(i);
            if (range.end > length) {
                if (range.start >= length) {
                    links.remove(i);
                } else {
                    links.set(i, LinkRange.copy(range, range.start, length, 4));
                }
            }
        }
    }
}
