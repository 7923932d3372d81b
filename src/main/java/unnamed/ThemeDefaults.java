/*
 * Declares a composition-local value whose default comes from DefaultProvider.THEME.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final LocalValue defaultTheme;

   static {
      defaultTheme = new LocalValue(DefaultProvider.THEME);
   }
}
