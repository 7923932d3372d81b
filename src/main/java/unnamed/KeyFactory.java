/*
 * The key of a list element, for a lazy list's key lambda, by kind: 3 a scheduled message's id,
 * 8 and 11 a message's id (the feed's sent and activity lists), 7 and 18 the element itself (the
 * drafts' and the section's lists, whose elements are their own keys), and otherwise (kind 9,
 * the notification list's) a NotificationItem's key.
 */
package unnamed;

public final class KeyFactory implements Action {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 3:
                return ((ScheduledMessage) item).id;
            case 8:
            case 11:
                return ((ChatMessage) item).id;
            case 7:
            case 18:
                return item;
            default:
                return ((NotificationItem) item).getKey();
        }
    }
}
