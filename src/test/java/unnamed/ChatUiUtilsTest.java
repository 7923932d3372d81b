/*
 * ChatUiUtils's helpers: packed-value order and unpacking, list and array conversions, the
 * binary search, 4x4 matrix products and the corner radius text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChatUiUtilsTest {
    private static long packed(float value, long flags) {
        return ((long) Float.floatToRawIntBits(value) << 32) | flags;
    }

    @Test
    public void packedValuesOrderByFlagThenFloatThenSecondFlag() {
        assertEquals(1.0F, ChatUiUtils.getFirstFloat(0x3F80000000000003L), 0F);
        // Bit 0 first, whatever the floats.
        assertEquals(-1, ChatUiUtils.compareMaskedValues(packed(5F, 1), packed(1F, 0)));
        // Neither float negative and the bit-1 flags differ: bit 1 wins although 2.0 > 1.0.
        assertEquals(-1, ChatUiUtils.compareMaskedValues(packed(2F, 2), packed(1F, 0)));
        // A negative float leaves the floats alone to decide.
        assertEquals(1, ChatUiUtils.compareMaskedValues(packed(-1F, 0), packed(-2F, 2)));
        assertEquals(0, ChatUiUtils.compareMaskedValues(packed(3F, 2), packed(3F, 2)));
        long nan = packed(Float.NaN, 0);
        assertTrue(ChatUiUtils.packedEquals(nan, nan));
    }

    @Test
    public void listsAndArraysFollowTheirContracts() {
        List one = ChatUiUtils.listOfOne("a");
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        assertSame(au0.e, ChatUiUtils.listOfVarargs());
        String[] backing = {"a", "b"};
        ChatUiUtils.listOfVarargs((Object[]) backing).set(0, "z");
        assertEquals("z", backing[0]);
        assertEquals(List.of("a", "b"), ChatUiUtils.nonNullListOf("a", null, "b"));
        assertSame(au0.e, ChatUiUtils.simplifyList(new ArrayList()));
        ArrayList two = new ArrayList(List.of(1, 2));
        assertSame(two, ChatUiUtils.simplifyList(two));
        assertEquals(-1, ChatUiUtils.getLastIndex(List.of()));
        assertEquals(-1, ChatUiUtils.getIndices(List.of()).getLast());

        // The caller's array is kept when it is large enough, with null after the last element.
        Object[] target = {"x", "x", "x", "x", "x"};
        assertSame(target, ChatUiUtils.collectionToTypedArray(List.of(1, 2), target));
        assertArrayEquals(new Object[] {1, 2, null, "x", "x"}, target);
        Object[] grown = ChatUiUtils.collectionToTypedArray(List.of(1, 2, 3), new Integer[1]);
        assertEquals(Integer[].class, grown.getClass());
        assertArrayEquals(new Object[] {1, 2, 3}, ChatUiUtils.collectionToArray(List.of(1, 2, 3)));
        assertSame(ChatUiUtils.EMPTY_ARRAY, ChatUiUtils.collectionToArray(List.of()));
    }

    @Test
    public void binarySearchGivesIndexOrInsertionPoint() {
        ArrayList sorted = new ArrayList(List.of(1, 3, 5));
        assertEquals(1, ChatUiUtils.binarySearchIndex(sorted, 3));
        assertEquals(-3, ChatUiUtils.binarySearchIndex(sorted, 4));
        assertEquals(-1, ChatUiUtils.binarySearchIndex(new ArrayList(), 7));
    }

    @Test
    public void matrixProductsAndCornerText() {
        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        float[] m = new float[16];
        for (int i = 0; i < 16; i++) {
            m[i] = i + 1;
        }
        // Row 1 of m times column 2 of m: 5*3 + 6*7 + 7*11 + 8*15.
        assertEquals(254F, ChatUiUtils.multiplyRowColumn(m, 1, m, 2), 0F);
        float[] copy = Arrays.copyOf(m, 16);
        ChatUiUtils.multiplyMatrix4x4(copy, identity);
        assertArrayEquals(m, copy, 0F);
        // The same array twice gives its square, every product read before any write.
        float[] square = Arrays.copyOf(m, 16);
        ChatUiUtils.multiplyMatrix4x4(square, square);
        assertEquals(ChatUiUtils.multiplyRowColumn(m, 1, m, 2), square[6], 0F);

        assertEquals("CornerRadius.circular(4.0)", ChatUiUtils.cornerRadiusToString(packed(4F, 0) | Float.floatToRawIntBits(4F)));
        assertEquals("CornerRadius.elliptical(4.0, 2.5)",
                ChatUiUtils.cornerRadiusToString(packed(4F, 0) | Float.floatToRawIntBits(2.5F)));
    }
}
