/*
 * HtmlParser: a message's HTML into blocks and inline spans, the tree rules it rests on, and getText.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class HtmlParserTest {
    private static String text(Object node) {
        return ((TextNode) node).text;
    }

    @Test
    public void parsesBlocksAndInlineSpans() {
        // The input mixes upper-case tags, single-quoted and unquoted attributes, stray text
        // inside a list and a pre block with extra newlines, to cover several parser paths at
        // once.
        ArrayList blocks = HtmlParser.parseHtml("<p>Hi <B>bold</B> &amp; <em>it</em> <code>x&lt;<b>y</b></code> "
                + "<a href='/u' target=_blank>link</a></p><h3>Title</h3><ul><li>one</li>junk<li> two </li></ul>"
                + "<ol start=\"3\"><li>a</li></ol><blockquote><p>quoted</p><ul><li>q</li></ul></blockquote>"
                + "<pre>\n\nif (a) {\n  b();\n}\n</pre>");
        // The six blocks are paragraph, heading, unordered list, ordered list, quote and code
        // block, in document order.
        assertEquals(6, blocks.size());
        List p = ((ParagraphBlock) blocks.get(0)).inlines;
        assertEquals("Hi ", text(p.get(0)));
        assertEquals("bold", text(((StrongSpan) p.get(1)).children.get(0)));
        assertEquals(" & ", text(p.get(2)));
        assertEquals("it", text(((EmphasisSpan) p.get(3)).children.get(0)));
        // Markup inside code is flattened to its text and the entity decoded, so the nested bold
        // becomes plain "x<y".
        assertEquals("x<y", ((CodeSpan) p.get(5)).text);
        LinkSpan link = (LinkSpan) p.get(7);
        assertEquals("/u", link.href);
        assertEquals("link", text(link.children.get(0)));
        // The paragraph's eight inlines are "Hi ", strong, " & ", emphasis, a space, code, a space
        // and the link.
        assertEquals(8, p.size());

        HeadingBlock heading = (HeadingBlock) blocks.get(1);
        assertEquals(3, heading.level);
        assertEquals("Title", text(heading.inlines.get(0)));
        ArrayList items = ((UnorderedListBlock) blocks.get(2)).items;
        // The "junk" text between list items is not an item, and the second item keeps its
        // surrounding spaces.
        assertEquals(2, items.size());
        assertEquals(" two ", text(((List) items.get(1)).get(0)));
        OrderedListBlock ol = (OrderedListBlock) blocks.get(3);
        assertEquals(3, ol.start);
        List quoted = ((QuoteBlock) blocks.get(4)).children;
        assertEquals("quoted", text(((ParagraphBlock) quoted.get(0)).inlines.get(0)));
        assertTrue(quoted.get(1) instanceof UnorderedListBlock);
        // The leading blank lines and trailing newline of the pre block are dropped while inner
        // indentation stays.
        assertEquals("if (a) {\n  b();\n}", ((CodeBlock) blocks.get(5)).code);
    }

    @Test
    public void tablesDiffsAndClassedParagraphs() {
        ArrayList blocks = HtmlParser.parseHtml("<table><thead><tr><th>A</th><th>B</th></tr></thead>"
                + "<tbody><tr><td>1</td><td>2</td></tr><tr><th>x</th></tr></tbody></table>"
                + "<div class=\"diff-view\"><div class=\"d-add d-del\">+a</div>gap<div class=\"d-del\">-b</div><div>c</div></div>"
                + "<p class=\"note gap\">g</p><p class=\"gaps\">n</p><p class=\"placeholder\"> </p><p> </p>");
        TableBlock table = (TableBlock) blocks.get(0);
        assertEquals(2, table.header.size());
        // The body's second row is made of a th cell, which still counts as a row cell.
        assertEquals(2, table.rows.size());
        assertEquals("x", text(((List) ((List) table.rows.get(1)).get(0)).get(0)));

        List lines = ((DiffBlock) blocks.get(1)).lines;
        assertEquals(3, lines.size());
        // A div carrying both d-add and d-del reads as ADD, the bare "gap" text between divs makes
        // no line, and a class-less div is context.
        assertEquals(DiffKind.ADD, ((KeyValuePair) lines.get(0)).first);
        assertEquals(DiffKind.DEL, ((KeyValuePair) lines.get(1)).first);
        assertEquals(DiffKind.CTX, ((KeyValuePair) lines.get(2)).first);
        assertEquals("-b", ((KeyValuePair) lines.get(1)).second);

        // Only the exact class token gap sets the flag; "gaps" does not. A placeholder paragraph
        // holding a space yields an empty PlaceholderBlock, and a plain paragraph of one space
        // yields no block, hence five in all.
        assertTrue(((ParagraphBlock) blocks.get(2)).gap);
        assertFalse(((ParagraphBlock) blocks.get(3)).gap);
        assertTrue(((PlaceholderBlock) blocks.get(4)).inlines.isEmpty());
        assertEquals(5, blocks.size());
    }

    @Test
    public void treeRulesAndMistakes() {
        // Void and self-closing tags take no children, a stray end tag is ignored, comments vanish,
        // an unterminated '<' stays text, h1 is inline and an img without src is dropped.
        ArrayList blocks = HtmlParser.parseHtml("a<br>b<!-- c -->d</span><h1>e</h1><img alt=x><hr/>"
                + "<ol start=\"2a\"><li>i</li></ol><p>&#65;&#x42;&bogus;&amp</p>x < y");
        List first = ((ParagraphBlock) blocks.get(0)).inlines;
        assertEquals("a", text(first.get(0)));
        assertSame(LineBreak.INSTANCE, first.get(1));
        // The comment is removed and the stray end tag ignored, so "b" and "d" join into one text
        // node, and the h1 content stays in the same paragraph.
        assertEquals("bd", text(first.get(2)));
        assertEquals("e", text(first.get(3)));
        // The img without src leaves nothing, so the hr is the next block.
        assertSame(RuleBlock.INSTANCE, blocks.get(1));
        // A start value that is not a whole number, "2a", falls back to 1.
        assertEquals(1, ((OrderedListBlock) blocks.get(2)).start);
        // Decimal and hex references are decoded; an unknown entity and one missing its semicolon
        // stay as literal text.
        assertEquals("AB&bogus;&amp", text(((ParagraphBlock) blocks.get(3)).inlines.get(0)));
        assertEquals("x < y", text(((ParagraphBlock) blocks.get(4)).inlines.get(0)));
        assertEquals(5, blocks.size());
    }

    @Test
    public void trimsEdgesAroundLineBreaks() {
        ArrayList nodes = new ArrayList();
        nodes.add(new TextNode("  "));
        nodes.add(new TextNode("\nab"));
        nodes.add(LineBreak.INSTANCE);
        nodes.add(new TextNode("\n\nc \n"));
        nodes.add(LineBreak.INSTANCE);
        nodes.add(new TextNode(" "));
        // The whitespace-only first node goes, "\nab" loses its leading newline, the last break
        // and trailing space go, and "\n\nc \n" keeps one leading newline but loses its trailing
        // one, leaving three nodes.
        ArrayList trimmed = HtmlParser.trimNodes(nodes);
        assertEquals(3, trimmed.size());
        assertEquals("ab", text(trimmed.get(0)));
        assertEquals("\nc ", text(trimmed.get(2)));
        // trimNodes builds a new list; the input still holds all six nodes.
        assertEquals(6, nodes.size());
    }

    @Test
    public void getTextFlattensAnElement() {
        HtmlElement element = new HtmlElement("p", EmptyMapHolder.EMPTY);
        HtmlElement bold = new HtmlElement("b", EmptyMapHolder.EMPTY);
        bold.children.add("a");
        element.children.add(bold);
        element.children.add("b");
        element.children.add(new HtmlElement("br", EmptyMapHolder.EMPTY));
        element.children.add("c");
        // Strings and nested elements contribute their text in order, and br becomes a newline.
        assertEquals("ab\nc", HtmlParser.getText(element));
    }
}
