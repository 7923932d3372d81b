/*
 * Steps of the generated equals/hashCode/toString of the value classes.
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** Adds the hash of value to hash and multiplies by factor. */
    public static int hashStep(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The number between prefix and suffix. */
    public static String join(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** head, value and tail joined: "Pdf(src=", "a.pdf", ")" give "Pdf(src=a.pdf)". */
    public static String surround(String head, String value, String tail) {
        return head + value + tail;
    }
}
