/*
 * Parses one sync JSON object entirely in the constructor and keeps the source element in data.
 * Top-level cursors stay null when asInt yields null. Messages and changed entries are kept as raw
 * lists, while the other arrays are mapped into KeyValuePair pairs or model objects. Inside nested
 * entries a missing number becomes 0 and a missing typer user the empty string, so the pairs never
 * hold nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConversationSyncPayload {
    public final JsonElement data;
    public final ArrayList changed;
    public final ArrayList conversations;
    public final Integer cursor;
    public final Integer messageCursor;
    public final ArrayList messages;
    public final Integer readCursor;
    public final Integer readDeltaCursor;
    public final ArrayList reactions;
    public final ArrayList seen;
    public final boolean turning;
    public final ArrayList typers;
    public final ArrayList versions;
    public final Integer viewCursor;

    public ConversationSyncPayload(JsonElement jsonElement) {
        // A null element fails here with NullPointerException before any field is set.
        jsonElement.getClass();
        this.data = jsonElement;
        this.cursor = jsonElement.get("cursor").asInt();
        this.viewCursor = jsonElement.get("vcursor").asInt();
        this.readCursor = jsonElement.get("rcursor").asInt();
        this.readDeltaCursor = jsonElement.get("rdcursor").asInt();
        this.messageCursor = jsonElement.get("mcursor").asInt();
        // Messages and changed entries are converted with JsonLists.toList and not parsed any
        // further.
        this.messages = JsonElement.toList(jsonElement.get("messages"));
        this.changed = JsonElement.toList(jsonElement.get("changed"));
        Iterable typerElements = jsonElement.get("typers").asList();
        // Presized from the source size, with 10 as the fallback when the size is not known.
        ArrayList typers = new ArrayList(CollectionsKt.collectionSizeOrDefault(typerElements, 10));
        Iterator it = typerElements.iterator();
        while (it.hasNext()) {
            JsonElement typer = (JsonElement) it.next();
            Integer conversationId = typer.get("conversation_id").asInt();
            String user = typer.get("user").asString();
            if (user == null) {
                user = "";
            }
            // Each typer becomes a (conversation id, user) pair. {"user":"x"} gives (0, "x").
            typers.add(new KeyValuePair(conversationId != null ? conversationId : 0, user));
        }
        this.typers = typers;
        // Reactions come from the "rx" key. Each entry becomes a message id, or 0, paired with its
        // list of Reaction objects.
        Iterable reactionElements = this.data.get("rx").asList();
        ArrayList reactions = new ArrayList(CollectionsKt.collectionSizeOrDefault(reactionElements, 10));
        Iterator it2 = reactionElements.iterator();
        while (it2.hasNext()) {
            JsonElement reactionEntry = (JsonElement) it2.next();
            Integer messageId = reactionEntry.get("message_id").asInt();
            int messageIdValue = messageId != null ? messageId.intValue() : 0;
            Iterable messageReactions = reactionEntry.get("reactions").asList();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messageReactions, 10));
            Iterator it3 = messageReactions.iterator();
            while (it3.hasNext()) {
                arrayList.add(new Reaction((JsonElement) it3.next()));
            }
            reactions.add(new KeyValuePair(messageIdValue, arrayList));
        }
        this.reactions = reactions;
        // The turning flag is read with asBoolean, so it is never null.
        this.turning = this.data.get("turning").asBoolean();
        Iterable conversationElements = this.data.get("conversations").asList();
        ArrayList conversations = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversationElements, 10));
        Iterator it4 = conversationElements.iterator();
        while (it4.hasNext()) {
            // Each element is handed whole to the Conversation constructor, which does its own
            // parsing.
            conversations.add(new Conversation((JsonElement) it4.next()));
        }
        this.conversations = conversations;
        Iterable versionElements = this.data.get("versions").asList();
        ArrayList versions = new ArrayList(CollectionsKt.collectionSizeOrDefault(versionElements, 10));
        Iterator it5 = versionElements.iterator();
        while (it5.hasNext()) {
            versions.add(new VersionInfo((JsonElement) it5.next()));
        }
        this.versions = versions;
        Iterable seenElements = this.data.get("seen").asList();
        ArrayList seen = new ArrayList(CollectionsKt.collectionSizeOrDefault(seenElements, 10));
        Iterator it6 = seenElements.iterator();
        while (it6.hasNext()) {
            JsonElement seenEntry = (JsonElement) it6.next();
            Integer conversationId = seenEntry.get("conversation_id").asInt();
            int conversationIdValue = conversationId != null ? conversationId.intValue() : 0;
            Integer othersSeen = seenEntry.get("others_seen").asInt();
            // Pairs a conversation id with its others_seen count, both 0 when missing.
            // {"conversation_id":7} gives (7, 0).
            seen.add(new KeyValuePair(conversationIdValue, othersSeen != null ? othersSeen.intValue() : 0));
        }
        this.seen = seen;
    }
}
