/*
 * UtilityHelpers: an artifact's HTML nodes into blocks, packed text ranges and ellipse radii, the
 * input-method view of a field, the text context menu's component list, the index and range
 * checks, the Parcel field writers, and the selection container composed on the real runtime
 * (its registrar, a long-press selection, copy).
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.ExtractedText;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilityHelpersTest {
    /**
     * Builds a text node holding the given string as its TextPart. Inside elements, such nodes
     * give the inline text that the blocks carry.
     */
    private static HtmlNode text(String text) {
        return new HtmlNode("#text", null, new TextPart(text, 0), 2);
    }

    /**
     * Adds the children in their given order after construction, since the node's children list
     * accepts additions.
     */
    private static HtmlNode element(String tag, Map attributes, HtmlNode... children) {
        HtmlNode node = new HtmlNode(tag, attributes, null, attributes == null ? 6 : 4);
        node.children.addAll(List.of(children));
        return node;
    }

    /**
     * The inline must be a TextBlock, or the cast throws ClassCastException.
     */
    private static String inlineText(Object inline) {
        return ((TextBlock) inline).span.text;
    }

    @Test
    public void htmlNodesBecomeBlocks() {
        ArrayList nodes = new ArrayList(List.of(
                text(" \n"),
                element("p", null, text("Hi "), element("b", null, text("there"))),
                element("span", null, text("loose")),
                element("img", null),
                element("ol", Map.of("start", "3"), element("li", null, text("one")), text("x"), element("li", null, text("two"))),
                element("table", null,
                        element("thead", null, element("tr", null, element("th", null, text("A")), element("th", null, text("B")))),
                        element("tbody", null, element("tr", null, element("td", null, text("1")), element("td", null, text("2")))),
                        element("tfoot", null, element("tr", null, element("td", null, text("f"))))),
                element("pre", null, text("a"), element("code", null, text("b"))),
                text("end")));
        // Blocks keep the input order: paragraph, loose span, list, table, code, then the trailing
        // text.
        ArrayList blocks = UtilityHelpers.parseHtmlBlocks(nodes);
        // The leading whitespace makes no paragraph, the img without src no block.
        assertEquals(6, blocks.size());
        List paragraph = ((ParagraphBlock) blocks.get(0)).inlines;
        assertEquals("Hi ", inlineText(paragraph.get(0)));
        // Inline markup nests: the b element becomes a StrongSpan, and its children hold the text.
        assertEquals("there", inlineText(((StrongSpan) paragraph.get(1)).children.get(0)));
        assertEquals("loose", inlineText(((ParagraphBlock) blocks.get(1)).inlines.get(0)));
        OrderedListBlock list = (OrderedListBlock) blocks.get(2);
        // The list's start comes from the start attribute, parsed to the number 3.
        assertEquals(3, list.start);
        // The bare text x between the li elements adds no item.
        assertEquals(2, list.items.size());
        assertEquals("two", inlineText(((List) list.items.get(1)).get(0)));
        TableBlock table = (TableBlock) blocks.get(3);
        // The thead cells form the header, each cell a list of inlines; B is the second cell.
        assertEquals("B", inlineText(((List) table.header.get(1)).get(0)));
        // Only the tbody row is among the rows; the tfoot row isn't counted.
        assertEquals(1, table.rows.size());
        assertEquals("2", inlineText(((List) ((List) table.rows.get(0)).get(1)).get(0)));
        // The pre's own text and its nested code text join into one string, a then b.
        assertEquals("ab", ((CodeBlock) blocks.get(4)).code);
        assertEquals("end", inlineText(((ParagraphBlock) blocks.get(5)).inlines.get(0)));
    }

    @Test
    public void packedRangesAndRadii() {
        // The start goes to the high 32 bits and the end to the low 32: 2 and 5 give
        // 0x0000000200000005.
        assertEquals(0x0000000200000005L, UtilityHelpers.packTextRange(2, 5));
        assertEquals(UtilityHelpers.packTextRange(4, 4), UtilityHelpers.packTextRange(4));
        // A negative end is rejected.
        assertThrows(IllegalArgumentException.class, () -> UtilityHelpers.packTextRange(1, -1));
        // Coercing to length 5 clamps the end from 9 down to 5 and keeps the start 3.
        assertEquals(UtilityHelpers.packTextRange(3, 5), UtilityHelpers.coerceTextRange(5, UtilityHelpers.packTextRange(3, 9)));
        // A start of -2 in the high half is raised to 0, and the end 4 is kept.
        assertEquals(UtilityHelpers.packTextRange(0, 4), UtilityHelpers.coerceTextRange(5, (-2L << 32) | 4));
        long reversed = UtilityHelpers.packTextRange(4, 1);
        // A reversed range within bounds stays reversed: start 4 and end 1 are not swapped.
        assertEquals(reversed, UtilityHelpers.coerceTextRange(5, reversed));

        // The radii pack like the ranges, with the float bits of 4 in the high half and those of 2
        // in the low. The checks below show that the high half is the x radius.
        long radii = ((long) Float.floatToRawIntBits(4f) << 32) | (Float.floatToRawIntBits(2f) & 0xffffffffL);
        // (2/4) squared plus (1/2) squared is 0.5, so the point is inside.
        assertTrue(UtilityHelpers.isInsideEllipse(2f, 1f, 0f, 0f, radii));
        // 4 to the right of the centre (10, 10) gives (4/4) squared, which is 1: a point exactly
        // on the edge counts as inside.
        assertTrue(UtilityHelpers.isInsideEllipse(14f, 10f, 10f, 10f, radii));
        // 2.1 up, against the y radius of 2, gives 1.1025, so the point is outside.
        assertFalse(UtilityHelpers.isInsideEllipse(0f, 2.1f, 0f, 0f, radii));
        // With the high half zero, the x radius is 0 and not even the centre is inside.
        assertFalse(UtilityHelpers.isInsideEllipse(0f, 0f, 0f, 0f, (long) Float.floatToRawIntBits(2f) & 0xffffffffL));
    }

    @Test
    public void fieldReportedToInputMethod() {
        // The packed range 1 to 3 becomes the selection start and end.
        ExtractedText multiLine = UtilityHelpers.toExtractedText(new TextFieldValue("ab\ncd", UtilityHelpers.packTextRange(1, 3)));
        assertEquals("ab\ncd", multiLine.text);
        assertEquals(1, multiLine.selectionStart);
        assertEquals(3, multiLine.selectionEnd);
        // A partial start of -1 marks the whole text as changed, and the partial end of 5 is the
        // text's length.
        assertEquals(-1, multiLine.partialStartOffset);
        assertEquals(5, multiLine.partialEndOffset);
        assertEquals(0, multiLine.flags);
        // Text without a newline is reported with FLAG_SINGLE_LINE; the newline above gave flags
        // 0.
        assertEquals(ExtractedText.FLAG_SINGLE_LINE, UtilityHelpers.toExtractedText(new TextFieldValue("abc", 0L)).flags);
    }

    /**
     * Builds a menu node for collectFilteredValues, with a parent link, the shared traverse key
     * Filters.INSTANCE, the components it adds in order, and a filter that may be null.
     */
    private static ImageCollection menuNode(ImageCollection parent, kotlin.jvm.functions.Function1 filter, Filter... components) {
        return new ImageCollection() {
            public ImageCollection getParent() {
                return parent;
            }

            public Object getTraverseKey() {
                return Filters.INSTANCE;
            }

            public void addTo(ImageBuilder builder) {
                for (Filter component : components) {
                    builder.addComponent(component);
                }
            }

            public kotlin.jvm.functions.Function1 getFilter() {
                return filter;
            }
        };
    }

    @Test
    public void menuComponentsDropRepeatedSeparatorsAndExcludedItems() {
        Filter a = new Filter("a") { };
        Filter b = new Filter("b") { };
        Filter c = new Filter("c") { };
        FilterMarker m = FilterMarker.INSTANCE;
        // The parent's filter excludes c; the child has no filter.
        ImageCollection parent = menuNode(null, item -> item != c, m, c, m);
        ImageCollection child = menuNode(parent, null, m, a, m, m, b);
        // M a M M b (child) then M c M (parent): leading and repeated separators go, c is excluded,
        // and the separator left last is removed.
        assertEquals(List.of(a, m, b), new ArrayList(UtilityHelpers.collectFilteredValues(child).components));
    }

    @Test
    public void indexAndRangeChecks() {
        UtilityHelpers.checkIndex(0, 1);
        // The inclusive check allows an index equal to the size.
        UtilityHelpers.checkIndexInclusive(1, 1);
        // An empty range from 2 to 2 within size 5 passes.
        UtilityHelpers.checkRangeBounds(2, 2, 5);
        // An index equal to the size fails checkIndex, and the message gives the index and the
        // size.
        assertEquals("index: 1, size: 1", assertThrows(IndexOutOfBoundsException.class, () -> UtilityHelpers.checkIndex(1, 1)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> UtilityHelpers.checkIndexInclusive(-1, 1));
        // A start after the end throws IllegalArgumentException, not an index error.
        assertEquals("fromIndex: 3 > toIndex: 2", assertThrows(IllegalArgumentException.class, () -> UtilityHelpers.checkRangeBounds(3, 2, 5)).getMessage());
        // An end past the size throws IndexOutOfBoundsException, and the message names all three
        // values.
        assertEquals("fromIndex: 1, toIndex: 6, size: 5", assertThrows(IndexOutOfBoundsException.class, () -> UtilityHelpers.checkRangeBounds(1, 6, 5)).getMessage());
    }

    @Test
    public void parcelWritersFrameEachField() {
        Parcel parcel = Parcel.obtain();
        UtilityHelpers.writeStringField(parcel, 3, "hi");
        UtilityHelpers.writeStringField(parcel, 4, null);
        UtilityHelpers.writeParcelableArray(parcel, 5, new Parcelable[] {null, new Rect(1, 2, 3, 4)}, 0);
        UtilityHelpers.writeIntPair(parcel, 3, 4);
        parcel.setDataPosition(0);

        // Field 3's header is 0xFFFF0003: the field number sits in the low 16 bits, 0xFFFF in the
        // high 16, and a length int follows.
        assertEquals(0xFFFF0003, parcel.readInt());
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        assertEquals("hi", parcel.readString());
        // The length counts the bytes from just after the length int to the end of the string.
        assertEquals(parcel.dataPosition() - start, length);
        // The null string wrote nothing: the array's header follows.
        assertEquals(0xFFFF0005, parcel.readInt());
        length = parcel.readInt();
        start = parcel.dataPosition();
        // The array body starts with its element count, 2.
        assertEquals(2, parcel.readInt());
        // The null element is written as a single 0.
        assertEquals(0, parcel.readInt());
        // The Rect is preceded by its size in bytes: 16, for its four ints.
        assertEquals(16, parcel.readInt());
        assertEquals(new Rect(1, 2, 3, 4), Rect.CREATOR.createFromParcel(parcel));
        assertEquals(parcel.dataPosition() - start, length);
        // writeIntPair writes one int, with its second argument 4 in the high 16 bits and the
        // first, 3, in the low.
        assertEquals(0x00040003, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void selectionContainerSelectsAndCopies() throws InterruptedException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        Object[] registrar = new Object[1];
        ContentFlags children = new ContentFlags(7, (c71) (c, ch) -> {
            // Reads the selection registrar that the surrounding container gives its content.
            registrar[0] = ((Composer) c).consume(SelectionRegistrarKt.getLocalSelectionRegistrar());
            pq3.b("Copy me", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, true);
        view.setContent((kotlin.jvm.functions.Function2) new ContentFlags(8, (c71) (c, ch) -> {
            UtilityHelpers.renderFieldComposable(48, children, (Composer) c, null);
            return kotlin.Unit.INSTANCE;
        }, true));
        assertEquals(List.of("Copy me"), ComposerTest.screenText(view));
        // A registrar of the SelectionRegistrarImpl type shows that the content sits inside the
        // selection container.
        assertTrue(registrar[0] instanceof SelectionRegistrarImpl);

        // A long press (half a second on the real clock) selects the word under it, and Ctrl+C
        // copies it through the container's key handler.
        long down = SystemClock.uptimeMillis();
        // The touch lands at (1, 5), on the left edge of the text, so the word selected is the
        // first one.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 5f, 0));
        // Ten rounds of 100 ms move the looper clock and the real clock forward together, one
        // second in all, past the long-press time.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 5f, 0));
        ShadowLooper.idleMainLooper();
        long now = SystemClock.uptimeMillis();
        view.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 0, KeyEvent.META_CTRL_ON));
        ShadowLooper.idleMainLooper();
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Only the word under the press is copied, not the whole text.
        assertEquals("Copy", clip.getItemAt(0).getText().toString());
        // Gesture timers run on the real clock and end on the main looper: let them finish here,
        // or their work is dropped with this test's looper and stalls later tests' recompositions.
        view.disposeComposition();
        // Five more rounds give the real-clock timers time to post their work and give the looper
        // a chance to run it.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
