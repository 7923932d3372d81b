/*
 * The rows of a message list (AddMemberLambda kind 2) and its count banner (Banners): a date
 * header, a placeholder line, a message row (TableEncoder's list row: a tap opens the message, a
 * long press selects it) and the banner that shows how many entries there are, a tap switching all
 * of them on or off.
 */
package unnamed;

public final class MessageList {
    private MessageList() {
    }

    public static void DateHeader(String label, Composer composer, int changed) {
        ConversationUi.iconLabel(label, 1, null, composer, 0, 0);
    }

    public static void Placeholder(int changed, Composer composer) {
        ConversationUi.iconLabel(Strings.localize("Loading…"), 1, null, composer, 0, 0);
    }

    public static void MessageRow(WorkspaceSync sync, ChatMessage message, boolean grouped, boolean highlighted, boolean selected, y61 onSelect, y61 onOpen,
            Composer composer, int changed, int defaults) {
        TableEncoder.listMessageRow(sync, message, selected || highlighted, onSelect, onOpen, composer, 0);
    }
}
