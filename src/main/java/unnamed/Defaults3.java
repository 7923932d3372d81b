/*
 * Holds a shared singleton instance and exposes LayoutNodeRef.DEFAULT as the default style.
 */
package unnamed;

public final class Defaults3 {
   public static final LayoutNodeRef defaultStyle = LayoutNodeRef.DEFAULT;
   public static final Defaults3 INSTANCE = new Defaults3();
}
