/*
 * Immutable view of one chat message read from a JsonElement. The constructor reads every key once:
 * absent numbers become 0, absent required strings become "", and optional values stay null. It
 * builds the nested Reaction, Transcript, ForwardInfo, Translation and CallLink values only when
 * their key field is present. The tree stays in json and is the only basis of equals and hashCode.
 * withReactions builds a new message from a tree with a replaced reactions array.
 * stripAttachmentNote and hasAttachedFile look only at the parsed body text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChatMessage {
    /**
     * Source tree for every field below; equality and hashing depend on it alone, not on the
     * parsed fields.
     */
    public final JsonElement json;

    public final int id;
    public final int conversationId;
    public final String author;
    public final String authorType;
    public final String body;
    public final String bodyHtml;
    public final boolean bodyTruncated;
    public final String createdAt;
    public final String editedAt;
    public final boolean deleted;
    /**
     * Null when the key is absent; together with toChannel and reminderSourceId it decides
     * isReply.
     */
    public final Integer replyToId;
    public final boolean toChannel;
    public final String quoteAuthor;
    public final String quoteBody;
    public final Integer reminderSourceId;
    public final Integer artifactId;
    public final String attachmentPath;
    public final ArrayList<Reaction> reactions;
    public final boolean saved;
    public final int threadReplies;
    public final ArrayList<String> threadAuthors;
    public final String threadLastAt;
    public final Integer threadLastId;
    public final int mutSeq;
    public final Transcript transcript;
    public final ForwardInfo forward;
    public final Translation translation;
    public final CallLink call;
    /**
     * What the message's row in a list was last composed with (its swipe controller and state and
     * the prefetch scheduler); null while the row is not shown.
     */
    public LayoutSnapshot current;
    /**
     * Assigned last in the constructor, so the ActionRunner it wraps receives an instance whose
     * other fields are all set.
     */
    public final Lazy lazyRenderer;

    public final int getId() {
        return this.id;
    }

    /** Whether the server still marks the message as being written (its "pending" flag). */
    public final boolean isPending() {
        return this.json.get("pending").asBoolean();
    }

    /**
     * True only when an artifact id is present and the body also contains the page emoji; an
     * artifact id alone is not enough.
     */
    public final boolean hasAttachedFile() {
        return this.artifactId != null && StringUtils.contains(this.body, "📄", false);
    }

    /**
     * Removes the first attachment note, from its prefix through the next ']', and returns the
     * trimmed rest. Example: "See this\n[attached file — Read it: a.txt]" gives head "See this"
     * (newline dropped) and tail "", so the result is "See this". When the prefix or the closing
     * bracket is missing, the body comes back unchanged.
     */
    public final String stripAttachmentNote() {

        String s = "[attached file — Read it: ";
        int bodyBrackStart = StringUtils.indexOf(this.body, s, 0, false, 6);
        if (bodyBrackStart < 0) {
            return this.body;
        }
        // The bracket search starts after the prefix, so the note ends at the first ']' that
        // follows it.
        int bodyBrackEnd = StringUtils.indexOf(this.body, ']', bodyBrackStart + s.length(), 4);
        if (bodyBrackEnd < 0) {
            return this.body;
        }
        // Also drop the line break directly before the note
        int noteStart = bodyBrackStart > 0 && this.body.charAt(bodyBrackStart - 1) == '\n' ? bodyBrackStart - 1 : bodyBrackStart;
        // noteStart is one char earlier when a newline precedes the note, so the line break goes
        // with the note.
        String head = this.body.substring(0, noteStart);
        int tailStart = bodyBrackEnd + 1;
        String tail = this.body.substring(tailStart);
        // Trimming removes whitespace left at either end once the note is cut out.
        return StringUtils.trim(head.concat(tail)).toString();
    }

    /**
     * A message counts as a reply only if it has a parent id, was not also sent to the channel,
     * and did not come from a reminder.
     */
    public final boolean isReply() {
        return this.replyToId != null && !this.toChannel && this.reminderSourceId == null;
    }

    /**
     * Serialises each Reaction back into a map with keys emoji, n, mine and who, then re-parses.
     * Example: emoji "👍", count 2, mine true, who ["a","b"] becomes {emoji:"👍", n:2, mine:1,
     * who:"a,b"}.
     */
    public final ChatMessage withReactions(List<Reaction> reactions) {
        ArrayList reactionMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reactions, 10));
        for (Reaction r : reactions) {
            KeyValuePair[] entries = new KeyValuePair[4];
            entries[0] = new KeyValuePair("emoji", r.emoji);
            entries[1] = new KeyValuePair("n", r.count);
            // mine is stored as 1 or 0 instead of a boolean.
            Integer mine = r.mine ? 1 : 0;
            entries[2] = new KeyValuePair("mine", mine);
            entries[3] = new KeyValuePair("who", ListUtils.joinToString(r.who, ",", null, null, null, 62));
            reactionMaps.add(MapFactory.mapOf(entries));
        }

        // The new message is parsed from the returned tree by the full constructor, so its
        // reactions field and its json always agree.
        JsonElement tree = JsonElement.withField(this.json, "reactions", reactionMaps);
        return new ChatMessage(tree);
    }

    @Override
    public final int hashCode() {
        return this.json.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two messages whose trees match by Objects2.jsonEquals are equal, whatever object
        // each tree is.
        return other instanceof ChatMessage &&
            Objects2.areEqual(((ChatMessage) other).json, this.json);
    }

    public ChatMessage(JsonElement json) {
        {
            this.json = json;
            Integer number = this.json.get("id").asInt();
            this.id = number != null ? number : 0;
            number = this.json.get("conversation_id").asInt();
            this.conversationId = number != null ? number : 0;
            String text = this.json.get("author").asString();
            if (text == null) {
                text = "";
            }

            this.author = text;
            text = this.json.get("author_type").asString();
            if (text == null) {
                text = "";
            }

            this.authorType = text;
            text = this.json.get("body").asString();
            if (text == null) {
                text = "";
            }

            this.body = text;
            // Unlike body, bodyHtml has no "" fallback and stays null when absent.
            this.bodyHtml = this.json.get("body_html").asString();
            this.bodyTruncated = this.json.get("body_trunc").asBoolean();
            text = this.json.get("created_at").asString();
            if (text == null) {
                text = "";
            }

            this.createdAt = text;
            this.editedAt = this.json.get("edited_at").asString();
            this.deleted = this.json.get("deleted").asBoolean();
            this.replyToId = this.json.get("reply_to_id").asInt();
            this.toChannel = this.json.get("to_channel").asBoolean();
            this.quoteAuthor = this.json.get("quote_author").asString();
            this.quoteBody = this.json.get("quote_body").asString();
            this.reminderSourceId = this.json.get("reminder_source_id").asInt();
            this.artifactId = this.json.get("artifact_id").asInt();
            this.attachmentPath = this.json.get("attachment_path").asString();

            // Build List<Reaction> by mapping over reactions array elements
            Iterable<JsonElement> reactionItems = this.json.get("reactions").asList();
            // Each element of the reactions array becomes one Reaction, in array order; an absent
            // array gives an empty list.
            ArrayList reactionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reactionItems, 10));
            Iterator<JsonElement> iterator = reactionItems.iterator();
            while (iterator.hasNext()) {
                JsonElement item = iterator.next();
                reactionList.add(new Reaction(item));
            }
            this.reactions = reactionList;

            this.saved = this.json.get("saved").asBoolean();

            number = this.json.get("thread_replies").asInt();
            this.threadReplies = number != null ? number : 0;
            // Taken as a string list straight from the tree, without per-element parsing here.
            this.threadAuthors = this.json.get("thread_authors").asStringList();
            this.threadLastAt = this.json.get("thread_last_at").asString();
            this.threadLastId = this.json.get("thread_last_id").asInt();

            // The frozen flag is read but not kept
            this.json.get("frozen").asBoolean();

            number = this.json.get("mut_seq").asInt();
            this.mutSeq = number != null ? number : 0;
            // A Transcript exists only when transcript.status is present; its text defaults to "".
            // Example: {"status":"done"} gives Transcript("done", "").
            String status = this.json.get("transcript").get("status").asString();
            Transcript transcriptValue = null;
            if (status != null) {
                String transcriptText = this.json.get("transcript").get("text").asString();
                if (transcriptText == null) {
                    transcriptText = "";
                }
                transcriptValue = new Transcript(status, transcriptText);
            }

            this.transcript = transcriptValue;
            // Forward details are built only when forward.author is present. The other forward
            // keys are optional, and the reply count defaults to 0.
            JsonElement fw = this.json.get("forward");
            String fwAuthor = fw.get("author").asString();
            ForwardInfo forwardValue = null;
            if (fwAuthor != null) {
                String fwCreatedAt = fw.get("created_at").asString();
                Integer fwConversationId = fw.get("conversation_id").asInt();

                Integer fwMessageId = fw.get("message_id").asInt();
                String fwConvTitle = fw.get("conv_title").asString();
                Integer replyCount = fw.get("reply_count").asInt();
                int fwReplyCount = replyCount != null ? replyCount : 0;
                forwardValue = new ForwardInfo(fwAuthor, fwCreatedAt, fwConversationId, fwMessageId, fwConvTitle, fwReplyCount);
            }
            this.forward = forwardValue;

            // A Translation is built only when translation.html is present and non-empty; lang
            // then defaults to "" and from to "other". An html of "" is treated like a missing
            // one.
            JsonElement translationTree = this.json.get("translation");
            String s = translationTree.get("html").asString();
            Translation translationValue;
            if (s != null) {
                // Turns an empty html into null so the single check below covers both cases.
                if (!(s.length() > 0)) {
                    s = null;
                }

                if (s != null) {
                    String lang = translationTree.get("lang").asString();
                    text = lang != null ? lang : "";
                    String from = translationTree.get("from").asString();
                    if (from == null) {
                        from = "other";
                    }
                    translationValue = new Translation(text, from, s);
                } else {
                    translationValue = null;
                }
            } else {
                translationValue = null;
            }
            this.translation = translationValue;

            // Call links are only read for messages that are not deleted
            CallLink call = null;
            // A call needs a url that UrlValidator.matches accepts. provider defaults to
            // "google_meet". code defaults to the text after the last '/', or to the whole url
            // when there is no slash; for example "x/y/abc" gives code "abc".
            if (!this.deleted) {
                JsonElement callTree = this.json.get("call");
                String url = callTree.get("url").asString();
                if (url != null) {
                    RegexPattern pattern = UrlValidator.PATTERN;
                    if (UrlValidator.matches(url)) {
                        String provider = callTree.get("provider").asString();
                        if (provider == null) {
                            provider = "google_meet";
                        }

                        String code = callTree.get("code").asString();
                        if (code == null) {
                            code = StringUtils.substringAfterLast('/', url, url);
                        }

                        call = new CallLink(provider, code, url, callTree.get("started").asBoolean());
                    }
                }
            }
            this.call = call;
        }

        ActionRunner init = new ActionRunner(this, 1);
        this.lazyRenderer = LazyKt.lazy(init);
    }
}
