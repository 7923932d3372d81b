/*
 * Builds an immutable summary of one conversation from a JsonElement, reading each key once in
 * field order. Missing values are replaced with 0, empty strings or null. Each element of the
 * "messages" node becomes a ChatMessage, kept in order.
 */
package unnamed;

import java.util.ArrayList;

public final class ConversationSummary {
    public final int conversationId;
    public final String title;
    public final String kind;
    public final String agent;
    public final int unreadCount;
    public final int threadUnreadCount;
    public final Integer firstUnreadId;
    public final Integer firstUnreadThreadRootId;
    public final ArrayList messages;
    public final int moreCount;

    public ConversationSummary(JsonElement json) {
        Integer idValue = json.get("conversation_id").asInt();
        // A missing conversation_id becomes 0, not null, so callers cannot tell it apart from an
        // explicit 0.
        this.conversationId = idValue == null ? 0 : idValue.intValue();
        String titleValue = json.get("title").asString();
        this.title = titleValue == null ? "" : titleValue;
        String kindValue = json.get("kind").asString();
        this.kind = kindValue == null ? "" : kindValue;
        String agentValue = json.get("agent").asString();
        this.agent = agentValue == null ? "" : agentValue;
        Integer unreadValue = json.get("unread").asInt();
        this.unreadCount = unreadValue == null ? 0 : unreadValue.intValue();
        Integer threadUnreadValue = json.get("thread_unread").asInt();
        this.threadUnreadCount = threadUnreadValue == null ? 0 : threadUnreadValue.intValue();
        Integer firstUnreadValue = json.get("first_unread_id").asInt();
        // Ids of zero or below count as absent, so a first_unread_id of 0 or -1 is stored as null
        // rather than as a number.
        this.firstUnreadId = (firstUnreadValue == null || firstUnreadValue.intValue() <= 0) ? null : firstUnreadValue;
        Integer threadRootValue = json.get("first_unread_thread_root").asInt();
        this.firstUnreadThreadRootId = (threadRootValue == null || threadRootValue.intValue() <= 0) ? null : threadRootValue;
        Iterable messageNodes = json.get("messages").asList();
        // The list is presized by CollectionsKt.collectionSizeOrDefault with 10 as the fallback argument.
        // Each node is passed to ChatMessage unchanged.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messageNodes, 10));
        for (JsonElement messageNode : (Iterable<JsonElement>) messageNodes) {
            arrayList.add(new ChatMessage(messageNode));
        }
        this.messages = arrayList;
        Integer moreValue = json.get("more").asInt();
        this.moreCount = moreValue == null ? 0 : moreValue.intValue();
    }
}
