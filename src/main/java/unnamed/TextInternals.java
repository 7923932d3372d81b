/*
 * Compose text functions that are internal to their module: Java reaches them, Kotlin adapters
 * call them through here.
 */
package unnamed;

public final class TextInternals {
    public static void validateMinMaxLines(int minLines, int maxLines) {
        androidx.compose.foundation.text.HeightInLinesModifierKt.validateMinMaxLines(minLines, maxLines);
    }
}
