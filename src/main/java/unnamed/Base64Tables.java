/*
 * Builds the standard Base64 alphabet table once, when the class initializes, and exposes it as
 * standardAlphabet for encoding.
 */
package unnamed;

/** Base64 alphabet tables (standard and URL-safe). */
public abstract class Base64Tables {
    public static final byte[] standardAlphabet;

    static {
        Defaults defaults = Defaults.INSTANCE;
        standardAlphabet = PushUtils.toTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        PushUtils.toTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
