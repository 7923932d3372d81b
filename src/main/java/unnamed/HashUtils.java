/*
 * Builders of the small keys and paths the models hand out, and hash folding as the compiled
 * hashCode methods use it; the end of a toString and the exceptions the code throws.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** prefix followed by id: "r" and 12 give "r12". */
    public static String keyOf(String prefix, int id) {
        return prefix + id;
    }

    /** head, first, middle, second: 5, 2, "/artifact/", "/raw?v=" give "/artifact/5/raw?v=2". */
    public static String concat(int first, int second, String head, String middle) {
        return head + first + middle + second;
    }

    /** Adds value to the running hash and multiplies by factor: (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Folds a long (a packed colour) in: (hash + Long.hashCode(value)) * factor. */
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Ends a data class's toString: appends the float and the closing character. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static UnsupportedOperationException unsupportedOperation(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
