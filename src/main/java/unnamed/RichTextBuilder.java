/*
 * Flattens parsed document blocks into a list of display items. Each piece of text is collected
 * into a SelectionItem that carries its string, a char map back to source positions, styles, links
 * and a fresh id taken from nextId. appendBlocks walks the blocks and recurses into quotes with a
 * deeper indent. withInsertsAndHighlights later splices labels into one item's text and turns
 * highlight ranges, given in source positions, into display spans through the char map. nextId is
 * the only mutable state, so ids are unique only within one builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;

public final class RichTextBuilder {
    /**
     * Shared instance with ids starting at 0 and paragraph mode off; every use advances its
     * nextId.
     */
    public static final RichTextBuilder DEFAULT = new RichTextBuilder(0, false);

    /**
     * When true, paragraphs are emitted with the CODE kind instead of PARAGRAPH.
     */
    public final boolean paragraphMode;
    /**
     * Id for the next text item; each non-empty text and each empty table-cell placeholder takes
     * one.
     */
    public int nextId;

    public RichTextBuilder(int nextId, boolean paragraphMode) {
        this.paragraphMode = paragraphMode;
        this.nextId = nextId;
    }

    // Inserts the labels registered for the item into its text, then maps the highlights onto the shifted positions.
    public static final SelectionItem withInsertsAndHighlights(RichTextBuilder builder, ArrayList highlights, HashMap insertsById, SelectionItem item) {
        // An item with no registered inserts gets an empty list, so only the highlight mapping
        // below changes it.
        List inserts = (List) insertsById.get(item.id);
        if (inserts == null) {
            inserts = EmptyList.INSTANCE;
        }
        // Without a selection range the item is returned unchanged: no inserts and no highlights
        // are applied.
        IntRange selection = (IntRange) item.selectionRange.getValue();
        if (selection == null) {
            return item;
        }
        String text = item.text;
        int[] charMap = item.charMap;
        List styles = item.styles;
        List links = item.links;
        ArrayList insertSpans = new ArrayList<>();
        // Every span recorded earlier is shifted by the new label's length further down. This
        // holds only if each insert lies at or before the inserts already applied, which the sort
        // order has to provide.
        for (Pair entry : (List<Pair>) ListUtils.sortedWith(inserts, ComparisonsKt.compareBy(new PairKeySelector(14), new PairKeySelector(15)))) {
            int position = ((Number) entry.getFirst()).intValue();
            EndMarker insert = (EndMarker) entry.getSecond();
            // The label is joined with no-break space characters. The joined length is what later
            // ranges shift by.
            String label = StringHelpers.join(insert.number, "\u00a0\u202f", "\u202f");
            // position must lie between 0 and the current text length, or substring throws.
            text = text.substring(0, position) + label + text.substring(position);
            ArraysKt.copyOfRangeToIndexCheck(position, charMap.length);
            // The char map is rebuilt as head, then -1 filler, then tail. For the map [0,1,2,3],
            // position 2 and a 3-character label, the result is [0,1,-1,-1,-1,2,3].
            int[] head = Arrays.copyOfRange(charMap, 0, position);
            int labelLength = label.length();
            // Inserted characters have no source position
            int[] filler = new int[labelLength];
            for (int k = 0; k < labelLength; k++) {
                filler[k] = -1;
            }
            int[] joined = ArraysKt.plus(head, filler);
            int mapLength = charMap.length;
            ArraysKt.copyOfRangeToIndexCheck(mapLength, charMap.length);
            int[] tail = Arrays.copyOfRange(charMap, position, mapLength);
            charMap = ArraysKt.plus(joined, tail);
            int shift = label.length();
            ArrayList shiftedStyles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));
            for (TextStyleRange style : (List<TextStyleRange>) styles) {
                // Styles and links are moved with the same rule as shiftRange, so they stay over
                // the same characters.
                Pair range = shiftRange(position, shift, style.start, style.end);
                shiftedStyles.add(TextStyleRange.copy(style, ((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), 4));
            }
            ArrayList shiftedLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (LinkRange link : (List<LinkRange>) links) {
                Pair range = shiftRange(position, shift, link.start, link.end);
                shiftedLinks.add(LinkRange.copy(link, ((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), 4));
            }
            int spanCount = insertSpans.size();
            for (int k = 0; k < spanCount; k++) {
                Object o = insertSpans.get(k);
                o.getClass();
                InsertSpan span = (InsertSpan) o;
                // Spans from earlier inserts move right by the whole label length.
                int start = ((InsertSpan) insertSpans.get(k)).start + shift;
                int end = ((InsertSpan) insertSpans.get(k)).end + shift;
                insertSpans.set(k, new InsertSpan(start, end, span.tag, span.label));
            }
            // For position 5 and a 4-character label, the span runs from 6 to 9.
            insertSpans.add(new InsertSpan(position + 1, position + shift, insert.commentId, insert.number));
            // The shifted lists replace the originals, so the next insert shifts already-shifted
            // ranges.
            links = shiftedLinks;
            styles = shiftedStyles;
        }
        // Intermediate item whose char map already includes the inserts; the highlights below are
        // mapped through it. Its insert spans are sorted by InsertSpanComparator.
        SelectionItem inserted = new SelectionItem(item.id, text, charMap, styles, links, ListUtils.sortedWith(insertSpans, new InsertSpanComparator(10)), 64);
        ArrayList highlightSpans = new ArrayList<>();
        int count = highlights.size();
        int index = 0;
        while (index < count) {
            Object o = highlights.get(index);
            index++;
            Highlight highlight = (Highlight) o;
            Iterator iterator = highlight.ranges.iterator();
            while (iterator.hasNext()) {
                IntRange range = (IntRange) iterator.next();
                int last = range.getLast();
                // Ranges are inclusive on both ends. With a selection of 10 to 20, a range of 5 to
                // 9 or 21 to 30 is skipped, while 18 to 25 is kept.
                if (last >= selection.getFirst()) {
                    int first = range.getFirst();
                    if (first > selection.getLast()) {
                        continue;
                    }
                    // Turns the inclusive last into an exclusive bound for the inside test below.
                    last++;
                    // Collapse consecutive displayed positions whose source lies in the range into runs
                    ArrayList runs = new ArrayList<>();
                    int[] map = inserted.charMap;
                    int length = map.length;
                    int runStart = -1;
                    int runEnd = -1;
                    // For the map [0,1,-1,-1,2,3] and source range 1 to 3 (exclusive), the runs
                    // are 1..1 and 4..4. The -1 filler of inserted labels is never inside a range
                    // that starts at 0 or above, so labels split runs.
                    for (int k = 0; k < length; k++) {
                        int source = map[k];
                        boolean inside = first <= source && source < last;
                        if (inside && runStart >= 0 && k == runEnd + 1) {
                            runEnd = k;
                        } else {
                            if (runStart >= 0) {
                                runs.add(new IntRange(runStart, runEnd));
                                runStart = -1;
                            }
                            if (inside) {
                                runStart = k;
                                runEnd = runStart;
                            }
                        }
                    }
                    // Flushes a run that is still open when the map ends.
                    if (runStart >= 0) {
                        runs.add(new IntRange(runStart, runEnd));
                    }
                    for (Object run : runs) {
                        IntRange span = (IntRange) run;
                        // The span end is exclusive: a run of 4..4 becomes the span 4 to 5.
                        highlightSpans.add(new HighlightSpan(span.getFirst(), span.getLast() + 1, highlight.commentId, highlight.replied));
                    }
                }
            }
        }
        // Combines the insert-shifted text, map, styles and links with the sorted insert spans and
        // the new highlight spans.
        return new SelectionItem(item.id, text, charMap, styles, links, inserted.inserts, highlightSpans);
    }

    // Moves a range that lies after, or spans, an insertion of the given length at the given position.
    public static final Pair shiftRange(int position, int shift, int start, int end) {
        // A range at or after the insertion moves whole: with position 4 and shift 3, the range
        // 5..8 becomes 8..11.
        if (start >= position) {
            return new Pair(start + shift, end + shift);
        }
        // A range that straddles the insertion keeps its start and grows at the end: 2..6 becomes
        // 2..9.
        if (end > position) {
            return new Pair(start, end + shift);
        }
        // A range that ends at or before the insertion point is left unchanged.
        return new Pair(start, end);
    }

    /**
     * Appends the items for one block to result, recursing into quotes. Text-bearing blocks go
     * through a fresh InlineCollector (append, then finish), and the collected text becomes a
     * SelectionItem. Empty text is dropped, except in table cells. Block types with no matching
     * branch reach Assertions.noBranchMatched.
     */
    public void appendBlocks(ContentBlock block, int indentLevel, ArrayList result) {
        InlineCollector collector;
        SelectionItem selectionItem = null;
        if (block instanceof ParagraphBlock) {
            ParagraphBlock paragraph = (ParagraphBlock) block;
            collector = new InlineCollector();
            collector.appendAll(paragraph.inlines);
            collector.finish();
            StringBuilder s = collector.builder;
            if (s.length() == 0) {
                selectionItem = null;
            } else {
                // An id is taken only when the text is non-empty, so empty blocks leave nextId
                // unchanged.
                selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
            }
            if (selectionItem != null) {
                // Paragraph mode is the only thing that changes the kind here.
                result.add(new TextItem(!paragraphMode ? BlockKind.PARAGRAPH : BlockKind.CODE, selectionItem, indentLevel, null, null, null, 56));
            }
        } else if (block instanceof PlaceholderBlock) {
            PlaceholderBlock placeholder = (PlaceholderBlock) block;
            collector = new InlineCollector();
            collector.appendAll(placeholder.inlines);
            collector.finish();
            StringBuilder s = collector.builder;
            if (s.length() == 0) {
                selectionItem = null;
            } else {
                selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
            }
            if (selectionItem != null) {
                result.add(new TextItem(BlockKind.PLACEHOLDER, selectionItem, indentLevel, null, null, null, 56));
            }
        } else if (block instanceof HeadingBlock) {
            HeadingBlock heading = (HeadingBlock) block;
            collector = new InlineCollector();
            collector.appendAll(heading.inlines);
            collector.finish();
            StringBuilder s = collector.builder;
            if (s.length() == 0) {
                selectionItem = null;
            } else {
                selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
            }
            if (selectionItem != null) {
                result.add(new TextItem(BlockKind.HEADING, selectionItem, indentLevel, null, null, null, 56));
            }
        } else if (block instanceof UnorderedListBlock) {
            // Each bullet item becomes its own LIST_ITEM at the same indent, with no marker text.
            for (List child : (List<List>) ((UnorderedListBlock) block).items) {
                collector = new InlineCollector();
                collector.appendAll(child);
                collector.finish();
                StringBuilder s = collector.builder;
                if (s.length() == 0) {
                    selectionItem = null;
                } else {
                    selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
                }
                if (selectionItem != null) {
                    result.add(new TextItem(BlockKind.LIST_ITEM, selectionItem, indentLevel, null, null, null, 56));
                }
            }
        } else if (block instanceof OrderedListBlock) {
            OrderedListBlock ol = (OrderedListBlock) block;
            int i = 0;
            int start = ol.start;
            ArrayList items = ol.items;
            // Label of the last item, used as the widest marker
            String w = Math.max(items.size() - 1, 0) + start + ".";
            for (List child : (List<List>) items) {
                int itemNumber = i + 1;
                // The counter becomes negative only after int overflow.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                collector = new InlineCollector();
                collector.appendAll(child);
                collector.finish();
                StringBuilder s = collector.builder;
                if (s.length() == 0) {
                    selectionItem = null;
                } else {
                    selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
                }
                if (selectionItem != null) {
                    // Markers count from start, so 3 gives "3.", "4." and so on. An empty item is
                    // skipped but still uses up its number.
                    result.add(new TextItem(BlockKind.LIST_ITEM, selectionItem, indentLevel, null, i + start + ".", w, 8));
                }
                i = itemNumber;
            }
        } else if (block instanceof CodeBlock) {
            TextPart text = ((CodeBlock) block).part;
            String raw = text.text;
            int length2 = raw.length();
            // Trailing newlines are trimmed; code made only of newlines produces nothing.
            while (length2 > 0 && raw.charAt(length2 - 1) == '\n') {
                length2--;
            }
            if (length2 == 0) return;
            // Split the code into chunks of at most 60 lines
            ArrayList parts = new ArrayList<>();
            MutableInt start2 = new MutableInt();
            while (start2.value < length2) {
                MutableInt end2 = new MutableInt();
                end2.value = start2.value;
                int newlineCount = 0;
                // Scanning stops at the end of the text or on the 60th newline. For 130 lines,
                // that gives chunks of 60, 60 and 10 lines.
                while (end2.value < length2 && (raw.charAt(end2.value) != '\n' || ++newlineCount < 60)) {
                    end2.value++;
                }
                Action spec = new RangeAction(text, start2, end2, 12);
                collector = new InlineCollector();
                // The range action is run before start2 moves, so it sees this chunk's bounds.
                spec.invoke(collector);
                collector.finish();
                StringBuilder s = collector.builder;
                if (s.length() == 0) {
                    selectionItem = null;
                } else {
                    selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
                }
                if (selectionItem != null) {
                    parts.add(selectionItem);
                }
                // Skipping one character drops the newline that ended the chunk.
                start2.value = end2.value + 1;
                selectionItem = null;
            }
            int j = 0;
            for (Object part : parts) {
                int pos = j + 1;
                if (j < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SelectionItem part2 = (SelectionItem) part;
                ContentPosition position;
                // A single chunk is ONLY. Three chunks are labelled FIRST, MIDDLE, LAST; four
                // chunks are FIRST, MIDDLE, MIDDLE, LAST.
                if (parts.size() == 1) {
                    position = ContentPosition.ONLY;
                } else if (j == 0) {
                    position = ContentPosition.FIRST;
                } else {
                    position = j == parts.size() - 1 ? ContentPosition.LAST : ContentPosition.MIDDLE;
                }
                result.add(new TextItem(BlockKind.CODE, part2, indentLevel, position, null, null, 48));
                j = pos;
            }
        } else if (block instanceof QuoteBlock) {
            for (ContentBlock child : (List<ContentBlock>) ((QuoteBlock) block).children) {
                // Each level of quoting adds one to the indent of everything inside it.
                appendBlocks(child, indentLevel + 1, result);
            }
        } else if (Objects2.areEqual(block, RuleBlock.INSTANCE)) {
            result.add(new DividerItem(indentLevel));
        } else if (block instanceof TableBlock) {
            TableBlock table = (TableBlock) block;
            ArrayList headers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(table.header, 10));
            for (List cell : (Iterable<List>) table.header) {
                collector = new InlineCollector();
                collector.appendAll(cell);
                collector.finish();
                StringBuilder s = collector.builder;
                if (s.length() == 0) {
                    selectionItem = null;
                } else {
                    selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
                }
                // An empty header cell still gets an empty item with its own id, so every source
                // cell keeps an entry.
                if (selectionItem == null) {
                    selectionItem = new SelectionItem(nextId++, "", new int[0], EmptyList.INSTANCE, EmptyList.INSTANCE, null, 96);
                }
                headers.add(selectionItem);
            }
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(table.rows, 10));
            for (List row : (List<List>) table.rows) {
                ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(row, 10));
                for (List cell : (List<List>) row) {
                    collector = new InlineCollector();
                    collector.appendAll(cell);
                    collector.finish();
                    StringBuilder s = collector.builder;
                    if (s.length() == 0) {
                        selectionItem = null;
                    } else {
                        selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
                    }
                    if (selectionItem == null) {
                        selectionItem = new SelectionItem(nextId++, "", new int[0], EmptyList.INSTANCE, EmptyList.INSTANCE, null, 96);
                    }
                    cells.add(selectionItem);
                }
                rows.add(cells);
            }
            // Only a table with no headers and no rows is dropped; a table whose cells are all
            // empty is still emitted.
            if (headers.isEmpty() && rows.isEmpty()) {
                return;
            }
            result.add(new TableItem(headers, rows, indentLevel));
        } else if (block instanceof EmbedBlock) {
            // Embed and raw items carry no indent level.
            result.add(new EmbedItem(((EmbedBlock) block).content));
        } else if (block instanceof ImageBlock) {
            result.add(new MediaItem(((ImageBlock) block).src, indentLevel));
        } else if (block instanceof GridBlock) {
            result.add(new RawItem(((GridBlock) block).content));
        } else if (block instanceof DiffBlock) {
            for (TextPart line : (List<TextPart>) ((DiffBlock) block).lines) {
                collector = new InlineCollector();
                // Each line is collected on its own, so one line becomes one CODE item.
                collector.appendText(line, 0, null, true);
                collector.finish();
                StringBuilder s = collector.builder;
                if (s.length() == 0) {
                    selectionItem = null;
                } else {
                    selectionItem = new SelectionItem(nextId++, s.toString(), ListUtils.toIntArray(collector.charMap), collector.styles, collector.links, null, 96);
                }
                if (selectionItem != null) {
                    result.add(new TextItem(BlockKind.CODE, selectionItem, indentLevel, null, null, null, 56));
                }
            }
        } else {
            Assertions.unreachable();
        }
    }

    /**
     * Ids start at 0 with this constructor.
     */
    public RichTextBuilder(ArtifactSelection config, boolean paragraphMode) {
        this.paragraphMode = paragraphMode;
    }
}
