/*
 * Message building under the code's name fe2: g puts a number between two texts.
 */
package unnamed;

public final class fe2 {
    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
