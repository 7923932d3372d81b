/*
 * The built font and range value classes: unique variation-setting names, resource font equality,
 * hash and text, and the shared range array of TextSpan.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FontAndRangeTest {
    /**
     * The lambda answers only the axis name, which is all UniqueNameList looks at when checking
     * for repeats.
     */
    static h51 axis(String name) {
        return () -> name;
    }

    @Test
    public void variationNamesMustBeUnique() {
        h51 weight = axis("wght");
        UniqueNameList list = new UniqueNameList(weight, axis("wdth"));
        assertEquals(2, list.names.size());
        try {
            // The same weight object passed twice fails the check; the message starts with the
            // repeated name in quotes.
            new UniqueNameList(weight, axis("ital"), weight);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("'wght' must be unique. Actual ["));
        }
    }

    @Test
    public void resourceFontEqualityHashAndText() {
        h51 weight = axis("wght");
        UniqueNameList settings = new UniqueNameList(weight);
        FontResourceSpec bold = new FontResourceSpec(7, FontWeightValue.BOLD, 1, settings);
        // A weight built from 700 and a fresh list holding the same axis give an equal font and
        // equal hash, so both compare by value.
        FontResourceSpec same = new FontResourceSpec(7, new FontWeightValue(700), 1, new UniqueNameList(weight));
        assertEquals(bold, same);
        assertEquals(bold.hashCode(), same.hashCode());
        assertNotEquals(bold, new FontResourceSpec(7, FontWeightValue.BOLD, 0, settings));
        assertEquals("ResourceFont(resId=7, weight=FontWeight(weight=700), style=Italic, loadingStrategy=Blocking)", bold.toString());
        // A style value of 5 matches no known style and prints as Invalid.
        assertEquals("Invalid", new FontResourceSpec(7, FontWeightValue.BOLD, 5, settings).toString().split("style=")[1].split(",")[0]);
    }

    @Test
    public void rangeOfReusesOneArray() {
        // Only the two bound methods are overridden; getText is left to the base, which throws
        // IllegalStateException as the end of the test shows.
        TextSpan span = new TextSpan() {
            @Override
            public int[] getStartBounds(int nodeIndex) {
                return rangeOf(nodeIndex, nodeIndex + 1);
            }

            @Override
            public int[] getEndBounds(int nodeIndex) {
                return rangeOf(nodeIndex, nodeIndex);
            }
        };
        int[] first = span.getStartBounds(2);
        assertEquals(2, first[0]);
        // The second call returns the very same array with its contents overwritten, so a caller
        // must copy the bounds before asking again.
        assertSame(first, span.getStartBounds(5));
        assertEquals(5, first[0]);
        // An empty range (3 to 3) and a negative start (-1) both give null instead of an array.
        assertNull(span.getEndBounds(3));
        assertNull(span.rangeOf(-1, 4));
        try {
            span.getText();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
