/*
 * Holds a shared singleton instance and exposes the empty CompositionLocalMap as the default style.
 */
package unnamed;

public final class Defaults3 {
   public static final androidx.compose.runtime.CompositionLocalMap defaultStyle = androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty();
   public static final Defaults3 INSTANCE = new Defaults3();
}
