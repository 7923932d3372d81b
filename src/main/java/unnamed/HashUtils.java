/*
 * Builders of the small keys and paths the models hand out, and hash folding as the compiled
 * hashCode methods use it; the end of a toString and the exceptions the code throws.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** prefix followed by id: "r" and 12 give "r12". */
    public static String build(String prefix, String key) {
        return prefix + key;
    }

    public static String keyOf(String prefix, int id) {
        return prefix + id;
    }

    /** modifier with the test tag prefix followed by id: "later.check." and 12 tag it "later.check.12". */
    public static androidx.compose.ui.Modifier withTag(String prefix, int id, androidx.compose.ui.Modifier modifier) {
        return h12.E(modifier, prefix + id);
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

    /** text followed by value: "was " and 7 give "was 7". */
    public static String concat(String text, int value) {
        return text + value;
    }

    /** Ends a data class's text: appends the last value and the closing character. */
    public static String finishToString(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Folds a float in: (hash + Float.hashCode(value)) * factor. */
    public static int mix(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Appends value and close and gives the text: "Key(index=", 3, ')' give "Key(index=3)". */
    public static String appendClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends value and tail and gives the text: "A(b=", "x", ")" give "A(b=x)". */
    public static String appendAndBuild(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** Appends value and then close to builder and returns the text: "density=" , 2.0, ')' give "density=2.0)". */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** prefix, value, suffix: "Remove(handle=", "h1", ")" give "Remove(handle=h1)". */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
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

    /** Stores a layout node's composite key hash in the composer's slot and applies it to the node. */
    public static void setCompositeHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** The three texts one after another. */
    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    /** Writes the key hash onto the current node (setter), then reapplies it (reset). */
    public static void applyCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer applier, kotlin.jvm.functions.Function1 reset) {
        ComposeRuntime.updateNode(setter, composer, hash);
        ComposeRuntime.reconcileNode(applier, reset);
    }
}
