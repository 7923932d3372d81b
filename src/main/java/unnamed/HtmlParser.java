/*
 * Turns an HTML string into a list of block objects in two passes. parseHtml first scans the
 * string into text, start-tag and end-tag tokens, decoding entities in text and attribute values.
 * It then builds an HtmlElement tree under a synthetic root, using a stack of open elements.
 * parseBlocks walks that tree, turning recognised block tags into block objects and gathering
 * everything else into paragraphs, while parseInline maps inline tags to span nodes. trimNodes
 * cleans the edges of each inline run, and getText flattens an element to plain text; all methods
 * are static and share only the constant tables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class HtmlParser {

    /**
     * Start tags with these names are always treated as self-closing, so they are never pushed on
     * the open-element stack and never receive children; a matching end tag such as </br> later
     * finds nothing to close and is ignored.
     */
    public static final Set VOID_ELEMENTS = ArrayUtils.toSet(new String[]{"br", "hr", "img", "embed"});
    /**
     * Group 1 is the attribute name; groups 2, 3 and 4 hold a double-quoted, single-quoted or
     * unquoted value, and all three are absent for a bare attribute like "disabled".
     */
    public static final RegexPattern ATTRIBUTE_PATTERN = new RegexPattern("([a-zA-Z_:][-a-zA-Z0-9_:.]*)\\s*(?:=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+)))?");
    /**
     * Named entity lookup used by decodeEntities; keys are the text between '&' and ';', and a
     * name not in this map leaves the whole sequence as literal text.
     */
    public static final Map ENTITIES = MapFactory.mapOf(new KeyValuePair("amp", "&"), new KeyValuePair("lt", "<"), new KeyValuePair("gt", ">"), new KeyValuePair("quot", "\""), new KeyValuePair("apos", "'"), new KeyValuePair("nbsp", "\u00A0"), new KeyValuePair("#39", "'"));

    /**
     * Only elements whose tag is in this set start a new block in parseBlocks; any other tag, h1
     * and h2 included, is collected as inline content of the surrounding paragraph.
     */
    public static final Set BLOCK_TAGS = ArrayUtils.toSet(new String[]{"p", "h3", "h4", "h5", "h6", "ul", "ol", "pre", "blockquote", "hr", "table", "div", "img", "embed"});

    /**
     * Appends every tr element below element to rows in depth-first document order, so rows inside
     * thead, tbody or tfoot wrappers are all found. Text children are skipped.
     */
    public static final void collectTableRows(HtmlElement element, ArrayList rows) {
        Iterator iterator = element.children.iterator();

        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (child instanceof HtmlElement) {
                HtmlElement childElement = (HtmlElement) child;
                // The search does not descend into a matched row, so tr elements nested inside a
                // cell are not collected as extra rows.
                if (childElement.tag.equals("tr")) {
                    rows.add(child);
                    continue;
                }

                collectTableRows(childElement, rows);
            }
        }
    }

    /**
     * Appends one block per recognised block element among parent's direct children, in document
     * order. Runs of text and non-block elements between block elements are buffered in pending
     * and emitted as a single ParagraphBlock. div contents are appended straight into out, while
     * blockquote contents go into a nested list.
     */
    public static void parseBlocks(HtmlElement parent, ArrayList out) {
        // inline content collected until the next block element
        ArrayList pending = new ArrayList<>();
        Iterator iterator = parent.children.iterator();

        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (child instanceof HtmlElement) {
                HtmlElement element = (HtmlElement) child;
                // Strings and elements outside BLOCK_TAGS fall through to pending.add below.
                if (BLOCK_TAGS.contains(element.tag)) {
                    // Flushing before handling the block keeps the preceding inline run ahead of
                    // this block in out.
                    flushParagraph(pending, out);
                    String tag = element.tag;
                    ArrayList children = element.children;
                    Map attrs = element.attributes;
                    // The case labels are the String hash codes of the tag names, and each case
                    // re-checks with equals, so a tag whose hash happens to collide is skipped
                    // rather than misread.
                    switch (tag.hashCode()) {
                        case 112: {
                            if (!tag.equals("p")) {
                                continue;
                            }
                            ArrayList content = trimNodes(parseInline(children));
                            String paragraphClass = (String) attrs.get("class");
                            if (paragraphClass == null) {
                                paragraphClass = "";
                            }
                            ContentBlock block;
                            // The placeholder test is a substring match on the whole class value
                            // and is taken even when content is empty, so an empty placeholder
                            // paragraph still produces a block.
                            if (StringUtils.contains(paragraphClass, "placeholder", false)) {
                                block = new PlaceholderBlock(content);
                            } else {
                                if (content.isEmpty()) {
                                    continue;
                                }
                                // gap must be a whole space-separated class: class "note gap" sets
                                // it, while "gaps" does not.
                                boolean gap = StringUtils.split(paragraphClass, new char[]{' '}).contains("gap");
                                block = new ParagraphBlock(content, gap);
                            }
                            out.add(block);
                            continue;
                        }
                        case 3275:
                            if (!tag.equals("h3")) {
                                continue;
                            }
                            // h3 to h6 break out of the switch into the shared heading code after
                            // it; every other case continues the loop itself.
                            break;
                        case 3276:
                            if (!tag.equals("h4")) {
                                continue;
                            }
                            break;
                        case 3277:
                            if (!tag.equals("h5")) {
                                continue;
                            }
                            break;
                        case 3278:
                            if (!tag.equals("h6")) {
                                continue;
                            }
                            break;
                        case 3338: {
                            if (!tag.equals("hr")) {
                                continue;
                            }
                            out.add(RuleBlock.INSTANCE);
                            continue;
                        }
                        case 3549: {
                            if (!tag.equals("ol")) {
                                continue;
                            }
                            // Only direct li children become items; text and other elements
                            // between them are dropped, and anything nested inside an li goes
                            // through parseInline, so a nested list becomes inline content of its
                            // item.
                            ArrayList elements = new ArrayList<>();
                            for (Object item : children) {
                                if (item instanceof HtmlElement) {
                                    elements.add(item);
                                }
                            }
                            ArrayList listItems = new ArrayList<>();
                            for (Object item : elements) {
                                if (((HtmlElement) item).tag.equals("li")) {
                                    listItems.add(item);
                                }
                            }
                            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listItems, 10));
                            for (Object item : listItems) {
                                items.add(trimNodes(parseInline(((HtmlElement) item).children)));
                            }
                            // A list with no li children produces no block at all.
                            if (!items.isEmpty()) {
                                // A missing or non-numeric start attribute makes the list number
                                // from 1; see parseStartNumber.
                                int start = parseStartNumber((String) attrs.get("start"));
                                out.add(new OrderedListBlock(start, items));
                            }
                            continue;
                        }
                        case 3735: {
                            if (!tag.equals("ul")) {
                                continue;
                            }
                            ArrayList elements = new ArrayList<>();
                            for (Object item : children) {
                                if (item instanceof HtmlElement) {
                                    elements.add(item);
                                }
                            }
                            ArrayList listItems = new ArrayList<>();
                            for (Object item : elements) {
                                if (((HtmlElement) item).tag.equals("li")) {
                                    listItems.add(item);
                                }
                            }
                            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listItems, 10));
                            for (Object item : listItems) {
                                items.add(trimNodes(parseInline(((HtmlElement) item).children)));
                            }
                            if (!items.isEmpty()) {
                                out.add(new UnorderedListBlock(items));
                            }
                            continue;
                        }
                        case 99473: {
                            if (!tag.equals("div")) {
                                continue;
                            }
                            String divClass = (String) attrs.get("class");
                            if (divClass == null) {
                                divClass = "";
                            }
                            // A diff view treats each child element as one line, and any text
                            // between those children is ignored. The div is not parsed further as
                            // blocks.
                            if (StringUtils.contains(divClass, "diff-view", false)) {
                                ArrayList lineElements = new ArrayList<>();
                                for (Object item : children) {
                                    if (item instanceof HtmlElement) {
                                        lineElements.add(item);
                                    }
                                }
                                ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineElements, 10));
                                for (Object item : lineElements) {
                                    HtmlElement rowEl = (HtmlElement) item;
                                    String rowClass = (String) rowEl.attributes.get("class");
                                    if (rowClass == null) {
                                        rowClass = "";
                                    }
                                    // d-add is checked first, so a row whose class contains both
                                    // markers counts as an addition; a row with neither is
                                    // context.
                                    DiffKind kind = StringUtils.contains(rowClass, "d-add", false) ? DiffKind.ADD
                                            : StringUtils.contains(rowClass, "d-del", false) ? DiffKind.DEL : DiffKind.CTX;
                                    String lineText = getText(rowEl);
                                    lines.add(new KeyValuePair(kind, lineText));
                                }
                                out.add(new DiffBlock(lines));
                                continue;
                            }
                            // Any other div is transparent: its children are parsed into the same
                            // out list, so its blocks appear in place without a wrapper.
                            parseBlocks(element, out);
                            continue;
                        }
                        case 104387: {
                            if (!tag.equals("img")) {
                                continue;
                            }
                            String src = (String) attrs.get("src");
                            // An img without src is dropped silently; embed below follows the same
                            // rule.
                            if (src != null) {
                                out.add(new ImageBlock(src));
                            }
                            continue;
                        }
                        case 111267: {
                            if (!tag.equals("pre")) {
                                continue;
                            }
                            // getText keeps all whitespace and turns br into '\n', so the code
                            // text is taken as written apart from the newline trim below.
                            String text = getText(element);
                            char[] newline = {'\n'};
                            int endIndex = text.length() - 1;
                            boolean startFound = false;
                            int startIndex = 0;
                            // strip leading and trailing newlines
                            while (startIndex <= endIndex) {
                                // Leading newlines are consumed first, then trailing ones; for
                                // "\n\nab\n" startIndex ends at 2 and endIndex at 3, giving "ab"
                                // after the increment below. Only '\n' is stripped, never spaces
                                // or '\r'.
                                boolean isNewline = ArrayUtils.contains(newline, text.charAt(!startFound ? startIndex : endIndex));
                                if (!startFound) {
                                    if (!isNewline) {
                                        startFound = true;
                                        continue;
                                    }
                                    startIndex++;
                                    continue;
                                }
                                if (!isNewline) {
                                    break;
                                }
                                endIndex--;
                            }
                            // endIndex is inclusive inside the loop and becomes exclusive here;
                            // text made only of newlines leaves startIndex past endIndex, so the
                            // substring is empty rather than negative.
                            endIndex++;
                            String code = text.subSequence(startIndex, endIndex).toString();
                            out.add(new CodeBlock(code));
                            continue;
                        }
                        case 96620249: {
                            if (!tag.equals("embed")) {
                                continue;
                            }
                            String src = (String) attrs.get("src");
                            if (src != null) {
                                out.add(new EmbedBlock(src));
                            }
                            continue;
                        }
                        case 110115790: {
                            if (!tag.equals("table")) {
                                continue;
                            }
                            ArrayList rows = new ArrayList<>();
                            // Rows are gathered from any depth under the table, so section
                            // wrappers do not change the result.
                            collectTableRows(element, rows);
                            ArrayList bodyRows = new ArrayList<>();
                            Iterator rowIterator = rows.iterator();
                            // The header stays this shared empty list unless a qualifying first
                            // row replaces it.
                            List header = kotlin.collections.EmptyList.INSTANCE;
                            while (rowIterator.hasNext()) {
                                Object row = rowIterator.next();
                                ArrayList rowChildren = ((HtmlElement) row).children;
                                ArrayList rowElements = new ArrayList<>();
                                for (Object item : rowChildren) {
                                    if (item instanceof HtmlElement) {
                                        rowElements.add(item);
                                    }
                                }
                                ArrayList cells = new ArrayList<>();
                                for (Object item : rowElements) {
                                    HtmlElement cell = (HtmlElement) item;
                                    // Only td and th children count as cells; text and other
                                    // elements in a row are skipped.
                                    if (!cell.tag.equals("td") && !cell.tag.equals("th")) {
                                        continue;
                                    }
                                    cells.add(item);
                                }
                                ArrayList cellContents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
                                for (Object item : cells) {
                                    cellContents.add(trimNodes(parseInline(((HtmlElement) item).children)));
                                }
                                // a first row made only of <th> cells becomes the header
                                if (header.isEmpty() && bodyRows.isEmpty() && !cells.isEmpty()) {
                                    boolean allHeaderCells = true;
                                    for (Object item : cells) {
                                        if (!((HtmlElement) item).tag.equals("th")) {
                                            allHeaderCells = false;
                                            break;
                                        }
                                    }
                                    if (allHeaderCells) {
                                        header = cellContents;
                                        continue;
                                    }
                                }
                                // A row with no cells is still kept as an empty body row, and once
                                // any body row exists no later row can become the header.
                                bodyRows.add(cellContents);
                            }
                            // A table is always emitted, even with no rows; for rows [th, th] then
                            // [td, td] the header holds two cells and the body holds one row.
                            out.add(new TableBlock(header, bodyRows));
                            continue;
                        }
                        case 1303202319: {
                            if (!tag.equals("blockquote")) {
                                continue;
                            }
                            ArrayList quoted = new ArrayList<>();
                            // The quote's children go through the full block parser into their own
                            // list, so nested paragraphs, lists and quotes are kept inside the
                            // QuoteBlock.
                            parseBlocks(element, quoted);
                            out.add(new QuoteBlock(quoted));
                            continue;
                        }
                        default:
                            continue;
                    }
                    // h3..h6: the level is the second character of the tag
                    char levelChar = tag.charAt(1);
                    int level = Character.digit((int) levelChar, 10);
                    // Only h3 to h6 reach this point, so level is always 3 to 6 here and the
                    // exception is never thrown.
                    if (level < 0) {
                        throw new IllegalArgumentException("Char " + levelChar + " is not a decimal digit");
                    }
                    ArrayList content = trimNodes(parseInline(children));
                    out.add(new HeadingBlock(level, content));
                    continue;
                }
            }
            // Both text strings and non-block elements are buffered, and parseInline later decides
            // how each is rendered.
            pending.add(child);
        }
        // Emits any inline run left after the last block element; a parent with no block children
        // becomes at most one paragraph.
        flushParagraph(pending, out);
    }

    /**
     * Converts the buffered nodes into one trimmed paragraph and clears pending so the caller can
     * reuse the same buffer. A run that trims down to nothing, such as only whitespace and line
     * breaks, adds no block.
     */
    public static final void flushParagraph(ArrayList pending, ArrayList blocks) {
        if (!pending.isEmpty()) {
            ArrayList inlineNodes = parseInline(pending);
            pending.clear();
            ArrayList trimmed = trimNodes(inlineNodes);
            if (!trimmed.isEmpty()) {
                blocks.add(new ParagraphBlock(trimmed));
            }
        }
    }

    /**
     * Replaces named, decimal (&#65;) and hexadecimal (&#x41;) character references with their
     * characters. Any '&' that does not start a recognised reference is copied through unchanged.
     */
    public static String decodeEntities(String input) {
        // Returns the input itself when there is nothing to decode, avoiding a copy.
        if (!StringUtils.containsChar(input, '&')) {
            return input;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            char ch = input.charAt(i);
            if (ch == '&') {
                int nameStart = i + 1;
                // Only the first ';' after the '&' is considered; if it is missing, or is too far
                // away for the range check below, the '&' is kept as a literal character.
                int end = StringUtils.indexOf(input, ';', nameStart, 4);
                // entity names between '&' and ';' are one to nine characters long
                if (end <= i + 10 && i + 2 <= end) {
                    String entity = input.substring(nameStart, end);
                    String replacement = null;
                    // The hexadecimal form is tested before the plain '#' form because "#x41" also
                    // starts with "#". For example, "&#x41;" parses "41" in base 16 to 65.
                    if (!StringOps.startsWith(entity, "#x", false) && !StringOps.startsWith(entity, "#X", false)) {
                        if (StringOps.startsWith(entity, "#", false)) {
                            // A decimal reference that does not parse as an integer, such as
                            // "&#ab;", leaves replacement null, so the text is kept as written.
                            Integer code = StringOps.toIntOrNull(entity.substring(1), 10);
                            if (code != null && Character.isValidCodePoint(code.intValue())) {
                                char[] chars = Character.toChars(code.intValue());
                                replacement = new String(chars);
                            }
                        } else {
                            replacement = (String) ENTITIES.get(entity);
                        }
                    } else {
                        Integer code = StringOps.toIntOrNull(entity.substring(2), 16);
                        if (code != null && Character.isValidCodePoint(code.intValue())) {
                            char[] chars = Character.toChars(code.intValue());
                            replacement = new String(chars);
                        }
                    }
                    // On success the scan jumps past the ';'; for "&amp;x", i goes from 0 to 5 and
                    // the output is "&x".
                    if (replacement != null) {
                        sb.append(replacement);
                        i = end + 1;
                        continue;
                    }
                }
            }
            sb.append(ch);
            i++;
        }
        return sb.toString();
    }

    /**
     * Maps a list of raw tree children to inline nodes. Non-empty strings become TextNode, known
     * formatting tags become spans wrapping their recursively parsed children, and the children of
     * unknown elements are spliced in directly. Entries that are neither strings nor elements are
     * ignored.
     */
    public static ArrayList parseInline(ArrayList nodes) {
        ArrayList result = new ArrayList<>();
        int size = nodes.size();
        int i = 0;
        while (i < size) {
            Object node = nodes.get(i);
            i++;
            if (node instanceof String) {
                // Empty strings are dropped so they never produce empty text nodes.
                if (((CharSequence) node).length() > 0) {
                    result.add(new TextNode((String) node));
                }
                continue;
            }
            if (node instanceof HtmlElement) {
                HtmlElement element = (HtmlElement) node;
                ArrayList children = element.children;
                String tag = element.tag;
                // The case labels are the hash codes of the tag names, and each is confirmed with
                // equals; a mismatch breaks out to the unknown-tag handling below.
                switch (tag.hashCode()) {
                    case -891980137:
                        if (tag.equals("strong")) {
                            result.add(new StrongSpan(parseInline(children)));
                            continue;
                        }
                        break;
                    case 97:
                        if (tag.equals("a")) {
                            // A link without href gets an empty target but keeps its content.
                            String href = (String) element.attributes.get("href");
                            if (href == null) {
                                href = "";
                            }
                            result.add(new LinkSpan(href, parseInline(children)));
                            continue;
                        }
                        break;
                    case 98:
                        if (tag.equals("b")) {
                            result.add(new StrongSpan(parseInline(children)));
                            continue;
                        }
                        break;
                    case 105:
                        if (tag.equals("i")) {
                            result.add(new EmphasisSpan(parseInline(children)));
                            continue;
                        }
                        break;
                    case 115:
                        if (tag.equals("s")) {
                            result.add(new StrikeSpan(parseInline(children)));
                            continue;
                        }
                        break;
                    case 3152:
                        if (tag.equals("br")) {
                            result.add(LineBreak.INSTANCE);
                            continue;
                        }
                        break;
                    case 3240:
                        if (tag.equals("em")) {
                            result.add(new EmphasisSpan(parseInline(children)));
                            continue;
                        }
                        break;
                    case 99339:
                        if (tag.equals("del")) {
                            result.add(new StrikeSpan(parseInline(children)));
                            continue;
                        }
                        break;
                    case 3059181:
                        if (tag.equals("code")) {
                            // Code spans take the raw descendant text, so formatting tags inside
                            // code are dropped and only their text survives.
                            result.add(new CodeSpan(getText(element)));
                            continue;
                        }
                        break;
                }
                // unknown inline tags contribute only their content
                ListUtils.addAll(result, parseInline(children));
            }
        }
        return result;
    }

    /**
     * Returns the integer value of a plain decimal string of one to nine digits, and 1 for
     * anything else: "5" gives 5, "0" gives 0, and null, "", "-3", "2a" or any ten-digit string
     * give 1.
     */
    public static int parseStartNumber(String input) {
        if (input != null) {
            int length = input.length();
            boolean digitsOnly = false;
            // Capping the length at nine digits keeps every accepted value within int range, so
            // the parse below cannot overflow.
            if (1 <= length && length < 10) {
                digitsOnly = true;
                for (int i = 0; i < input.length(); i++) {
                    char ch = input.charAt(i);
                    if ('0' > ch || ch > '9') {
                        digitsOnly = false;
                        break;
                    }
                }
            }
            if (digitsOnly) {
                Integer value = StringOps.toIntOrNull(input, 10);
                if (value != null) {
                    return value;
                }
            }
        }
        return 1;
    }

    /**
     * Parses html into the block list in three stages: tokenising, tree building with a stack of
     * open elements, then parseBlocks on the root. Tag and attribute names are lowercased with
     * Locale.ROOT. Unclosed elements stay in the tree, and unmatched end tags are ignored.
     */
    public static ArrayList parseHtml(String html) {
        ArrayList tokens = new ArrayList<>();
        int length = html.length();
        StringBuilder text = new StringBuilder();
        int i = 0;

        // tokenize into text, start tag and end tag tokens
        while (i < length) {
            char ch = html.charAt(i);
            if (ch != '<') {
                text.append(ch);
                i++;
                continue;
            }
            int contentStart = i + 1;
            // A tag runs to the first '>', so a '>' inside a quoted attribute value ends the tag
            // early.
            int end = StringUtils.indexOf(html, '>', contentStart, 4);
            // An unterminated '<' and everything after it are kept as text.
            if (end < 0) {
                text.append(html, i, length);
                break;
            }
            String tagContent = html.substring(contentStart, end);
            // comments and declarations are skipped
            if (!StringOps.startsWith(tagContent, "!", false)) {
                // Buffered text is flushed only for real tags, so text on both sides of a skipped
                // comment ends up in one token.
                if (text.length() > 0) {
                    String decoded = decodeEntities(text.toString());
                    tokens.add(new TextToken(decoded));
                    text.setLength(0);
                }
                // selfClosing is only meaningful for start tags; end tags take the other branch.
                boolean isEndTag = StringOps.startsWith(tagContent, "/", false);
                boolean selfClosing = true;
                if (!isEndTag) {
                    // A trailing slash marks the tag self-closing and is removed so it is not read
                    // as part of the name or the attributes.
                    boolean endsWithSlash = StringOps.endsWith(tagContent, "/", false);
                    if (endsWithSlash) {
                        int keep = tagContent.length() - 1;
                        if (keep < 0) {
                            keep = 0;
                        }
                        tagContent = StringUtils.take(tagContent, keep);
                    }
                    // The tag name ends at the first whitespace character, or takes the whole
                    // content when there is none.
                    int nameEnd = -1;
                    int contentLength = tagContent.length();
                    for (int j = 0; j < contentLength; j++) {
                        if (CharUtils.isWhitespace(tagContent.charAt(j))) {
                            nameEnd = j;
                            break;
                        }
                    }
                    if (nameEnd < 0) {
                        nameEnd = tagContent.length();
                    }
                    String tagName = tagContent.substring(0, nameEnd).toLowerCase(Locale.ROOT);
                    String rest = tagContent.substring(nameEnd);
                    LinkedHashMap attributes = new LinkedHashMap<>();
                    // For <a href="x" target=_blank>, rest is ` href="x" target=_blank` and yields
                    // {href=x, target=_blank} in source order.
                    MatchSequence matches = RegexPattern.findAll(ATTRIBUTE_PATTERN, rest);
                    MatchIterator matchIterator = new MatchIterator(matches);
                    while (matchIterator.hasNext()) {
                        RegexMatchResult match = (RegexMatchResult) matchIterator.next();
                        GroupCollection groups = match.groupCollection;
                        // value is double-quoted, single-quoted or unquoted
                        MatchGroup quoted = groups.get(2);
                        String value;
                        // The value comes from the first group present, in the order
                        // double-quoted, single-quoted, unquoted; a bare attribute gets "".
                        if (quoted == null && (quoted = groups.get(3)) == null) {
                            MatchGroup unquoted = groups.get(4);
                            if (unquoted != null) {
                                value = unquoted.value;
                            } else {
                                value = null;
                            }
                            if (value == null) {
                                value = "";
                            }
                        } else {
                            value = quoted.value;
                        }
                        // Names are lowercased, so a repeated name, even in a different case,
                        // overwrites the earlier value while keeping the key's first position in
                        // the LinkedHashMap.
                        String name = ((String) ((MatchList) match.getGroups()).get(1)).toLowerCase(Locale.ROOT);
                        attributes.put(name, decodeEntities(value));
                    }
                    // An element stays open only when it has no trailing slash and is not a void
                    // element.
                    if (!endsWithSlash && !VOID_ELEMENTS.contains(tagName)) {
                        selfClosing = false;
                    }
                    tokens.add(new StartTagToken(tagName, attributes, selfClosing));
                } else {
                    // End tag names are trimmed as well as lowercased so that "</ P >" matches an
                    // open p.
                    String tag = StringUtils.trim(tagContent.substring(1)).toString().toLowerCase(Locale.ROOT);
                    tokens.add(new EndTagToken(Objects.requireNonNull(tag)));
                }
            }
            // Comment and declaration tokens still advance past their '>' here, so their content
            // never reaches the text buffer.
            i = end + 1;
        }
        // Text after the last tag would otherwise be lost.
        if (text.length() > 0) {
            String decoded = decodeEntities(text.toString());
            tokens.add(new TextToken(decoded));
            text.setLength(0);
        }

        // build the element tree from the tokens
        EmptyMapHolder emptyAttributes = EmptyMapHolder.EMPTY;
        // The synthetic root is the stack bottom, collects all top-level nodes and is never
        // popped.
        HtmlElement root = new HtmlElement("#root", emptyAttributes);
        TagStack stack = new TagStack();
        stack.addLast(root);
        int size = tokens.size();
        int tokenIndex = 0;
        while (tokenIndex < size) {
            Object item = tokens.get(tokenIndex);
            tokenIndex++;
            Token token = (Token) item;
            // Text always goes to the innermost open element.
            if (token instanceof TextToken) {
                ((HtmlElement) stack.last()).children.add(((TextToken) token).text);
                continue;
            }
            if (token instanceof StartTagToken) {
                StartTagToken startTag = (StartTagToken) token;
                String tag = startTag.tag;
                LinkedHashMap attributes = startTag.attributes;
                HtmlElement element = new HtmlElement(tag, attributes);
                ((HtmlElement) stack.last()).children.add(element);
                // Self-closing elements are added as children but not pushed, so later content
                // becomes their sibling.
                if (!startTag.selfClosing) {
                    stack.addLast(element);
                }
                continue;
            }
            // Tokens are only ever of the three kinds created above, so this branch is never
            // reached.
            if (!(token instanceof EndTagToken)) {
                Assertions.unreachable();
                return null;
            }
            // close the innermost open element with the same tag and everything above it
            ListIterator stackIterator = stack.listIterator(stack.getSize());
            int index;
            while (true) {
                if (!stackIterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                if (((HtmlElement) stackIterator.previous()).tag.equals(((EndTagToken) token).tag)) {
                    index = stackIterator.nextIndex();
                    break;
                }
            }
            // With stack [root, div, p] and </div>, the match is at index 1, so both p and div are
            // popped; an index of -1 (no match) leaves the stack untouched, and index 0 would mean
            // the root, which is kept.
            if (index > 0) {
                while (stack.size > index) {
                    stack.removeLast();
                }
            }
        }
        // Only the root's children are parsed; the root tag itself is never matched by any block
        // case.
        ArrayList blocks = new ArrayList<>();
        parseBlocks(root, blocks);
        return blocks;
    }

    /**
     * Concatenates all descendant text in document order and turns each br into '\n'; tags
     * themselves add nothing, so "<b>a</b>b" gives "ab".
     */
    public static String getText(HtmlElement element) {
        StringBuilder text = new StringBuilder();
        Iterator iterator = element.children.iterator();
        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (child instanceof String) {
                text.append((String) child);
                continue;
            }
            if (child instanceof HtmlElement) {
                HtmlElement childElement = (HtmlElement) child;
                if (childElement.tag.equals("br")) {
                    text.append('\n');
                    continue;
                }
                text.append(getText(childElement));
            }
        }
        return text.toString();
    }

    /**
     * Returns a trimmed copy of an inline node list, leaving the caller's list unchanged. It drops
     * blank text nodes at both ends and trailing line breaks, strips '\n' from the outer edges of
     * the remaining end text nodes, and removes one newline that directly follows each line break.
     */
    public static ArrayList trimNodes(ArrayList nodes) {
        ArrayList result = new ArrayList<>(nodes);

        // drop leading blank text nodes
        while (!result.isEmpty()) {
            Object first = ListUtils.first(result);
            TextNode textNode;
            if (first instanceof TextNode) {
                textNode = (TextNode) first;
            } else {
                textNode = null;
            }
            if (textNode == null) {
                break;
            }
            String text = textNode.text;
            // A leading LineBreak is kept; only blank text nodes are removed from the front.
            if (text == null || !StringUtils.isBlank(text)) {
                break;
            }
            result.remove(0);
        }

        // drop trailing blank text nodes and line breaks
        LineBreak lineBreak;
        while (true) {
            boolean empty = result.isEmpty();
            // The singleton is captured here so the later pass can compare against the same
            // instance.
            lineBreak = LineBreak.INSTANCE;
            if (empty) {
                break;
            }
            Object last = ListUtils.last(result);
            TextNode textNode;
            if (last instanceof TextNode) {
                textNode = (TextNode) last;
            } else {
                textNode = null;
            }
            // The loop stops at the first trailing node that is neither a blank text node nor a
            // line break; for [Text("hi"), LineBreak, Text("  ")], both the spaces and the break
            // are removed, leaving [Text("hi")].
            if ((textNode == null || textNode.text == null || !StringUtils.isBlank(textNode.text))
                    && !Objects2.areEqual(ListUtils.last(result), lineBreak)) {
                break;
            }
            result.remove(result.size() - 1);
        }

        // strip leading newlines from the first text node
        if (!result.isEmpty()) {
            Object first = ListUtils.first(result);
            TextNode textNode;
            if (first instanceof TextNode) {
                textNode = (TextNode) first;
            } else {
                textNode = null;
            }
            if (textNode != null) {
                String text = textNode.text;
                // Only '\n' characters are removed here, so leading spaces in the first text node
                // survive; "\n\nab" becomes "ab".
                char[] newline = {'\n'};
                int length = text.length();
                int start = 0;
                CharSequence trimmed;
                while (true) {
                    if (start >= length) {
                        trimmed = "";
                        break;
                    }
                    if (!ArrayUtils.contains(newline, text.charAt(start))) {
                        trimmed = text.subSequence(start, text.length());
                        break;
                    }
                    start++;
                }
                result.set(0, new TextNode(trimmed.toString()));
            }
        }

        // strip trailing newlines from the last text node
        if (!result.isEmpty()) {
            Object last = ListUtils.last(result);
            TextNode textNode;
            if (last instanceof TextNode) {
                textNode = (TextNode) last;
            } else {
                textNode = null;
            }
            if (textNode != null) {
                int lastIndex = result.size() - 1;
                // The last text node loses all trailing '\n' but keeps trailing spaces.
                String text = StringUtils.trimEnd(textNode.text, '\n');
                result.set(lastIndex, new TextNode(text));
            }
        }

        // a text node right after a line break loses one leading newline
        int size = result.size();
        // Starting at 1 is enough because a newline can only be removed from a node that has a
        // predecessor; the list size does not change in this loop. For [Text("a"), LineBreak,
        // Text("\nb")] the third node becomes "b".
        for (int i = 1; i < size; i++) {
            Object node = result.get(i);
            TextNode textNode;
            if (node instanceof TextNode) {
                textNode = (TextNode) node;
            } else {
                textNode = null;
            }
            if (textNode != null) {
                String text = textNode.text;
                if (Objects2.areEqual(result.get(i - 1), lineBreak) && StringOps.startsWith(text, "\n", false)) {
                    String newText = StringUtils.removePrefix(text, "\n");
                    result.set(i, new TextNode(newText));
                }
            }
        }
        return result;
    }

    /** Adds the buffered text, entities decoded, as a text token and empties the buffer. */
    public static void flushText(StringBuilder text, List tokens) {
        if (text.length() > 0) {
            tokens.add(new TextToken(decodeEntities(text.toString())));
            text.setLength(0);
        }
    }

    /** HTML's whitespace: space, tab, line feed, form feed and carriage return. */
    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
    }
}
