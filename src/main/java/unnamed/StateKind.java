/*
 * The three kinds that EnumSwitchMap maps to switch cases (ordinal 0 to case 3, 1 to 1, 2 to 2).
 */
package unnamed;

public enum StateKind {
    FIRST,
    SECOND,
    THIRD
}
