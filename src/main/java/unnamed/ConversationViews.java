/*
 * A conversation's views under the code's name ConversationViews: Toolbar(sync, conversation,
 * onBack, onOpen, composer, changed, defaults) is its bar with the back arrow and its title
 * (Sheets.toolbar).
 */
package unnamed;

public final class ConversationViews {
    private ConversationViews() {
    }

    public static void Toolbar(WorkspaceSync sync, Conversation conversation, n61 onBack, y61 onOpen, Composer composer, int changed, int defaults) {
        Sheets.toolbar(conversation, onBack, onOpen, composer, 0);
    }
}
