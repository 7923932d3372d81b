/*
 * The system-bar styler that MainActivity picks once per process for the API level (styler, null
 * until the first onCreate).
 */
package unnamed;

public final class BarsStylerHolder {
    public static BaseBarsStyler styler;
}
