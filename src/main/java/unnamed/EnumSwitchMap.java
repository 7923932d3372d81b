/*
 * Builds a table from StateKind ordinals to small case numbers once, when the class loads, so that
 * switch statements can branch on those numbers. For example, ordinal 0 maps to case 3.
 */
package unnamed;

public abstract class EnumSwitchMap {
   // Maps StateKind ordinals to the case labels used in switch statements.
   public static final int[] $SwitchMap$unnamed$StateKind;

   static {
      int[] map = new int[StateKind.values().length];
      // Each store sits in its own try, so a missing constant leaves that slot at zero instead of
      // aborting class initialisation.
      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[0] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$StateKind = map;
   }
}
