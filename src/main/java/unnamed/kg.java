/*
 * Range overlap under the code's name kg: b(lStart, lEnd, rStart, rEnd) tells whether two text
 * ranges intersect (AnnotatedString's intersect).
 */
package unnamed;

public final class kg {
    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return androidx.compose.ui.text.AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
