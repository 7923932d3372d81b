/*
 * The value a shared state flag holds once it has been cleared (ResetStateAction's type 5 writes
 * it): one instance, compared by identity.
 */
package unnamed;

public final class ClearedState {
    public static final ClearedState INSTANCE = new ClearedState();

    private ClearedState() {
    }
}
