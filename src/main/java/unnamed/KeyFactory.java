/*
 * The key of a list element, for a lazy list's key lambda: a NotificationItem's key (kind 9, the
 * notification list's; the only kind the code builds).
 */
package unnamed;

public final class KeyFactory implements Action {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((NotificationItem) item).getKey();
    }
}
