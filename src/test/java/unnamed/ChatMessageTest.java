/*
 * A message JSON object read into ChatMessage with its attachments, call link, transcript,
 * translation and reactions, and a conversation summary with its messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ConversationTest.json;

import java.time.Instant;
import java.util.List;

import org.junit.Test;

public class ChatMessageTest {
    @Test
    public void readsMessageWithItsParts() {
        // One message with every optional part present.
        ChatMessage m = new ChatMessage(json("{'id':9,'conversation_id':3,'author':'ana','body':'Plan 📄\\n[attached file — Read it: plan.txt]',"
                + "'created_at':'2024-05-01 10:00:00','artifact_id':4,'attachment_path':'files/plan.txt',"
                + "'reactions':[{'emoji':'👍','n':2,'mine':1,'who':'ana,ben'}],'thread_authors':['ben'],"
                + "'transcript':{'status':'done'},'translation':{'html':'<p>Hola</p>','lang':'es'},"
                + "'call':{'url':'https://meet.google.com/abc-defg','started':true},'forward':{'author':'cy','message_id':2}}"));
        assertEquals(9, m.id);
        assertEquals(3, m.conversationId);
        // The JSON has no body_html key, so bodyHtml is null.
        assertNull(m.bodyHtml);
        assertEquals("files/plan.txt", m.attachmentPath);
        assertTrue(m.hasAttachedFile());
        // The bracketed note and the newline before it are removed, leaving "Plan 📄".
        assertEquals("Plan 📄", m.stripAttachmentNote());
        Reaction r = m.reactions.get(0);
        assertEquals("👍", r.emoji);
        // n gives the count, a mine value of 1 reads as true, and the comma-separated who string
        // is split into a list.
        assertEquals(2, r.count);
        assertTrue(r.mine);
        assertEquals(List.of("ana", "ben"), r.who);
        assertEquals(List.of("ben"), m.threadAuthors);
        // A transcript with only a status gets empty text.
        assertEquals(new Transcript("done", ""), m.transcript);
        // The middle field comes out as "other", although the JSON gives only html and lang.
        assertEquals(new Translation("es", "other", "<p>Hola</p>"), m.translation);
        // The call URL yields the provider, the part after its last slash, the URL itself and the
        // started flag.
        assertEquals(new CallLink("google_meet", "abc-defg", "https://meet.google.com/abc-defg", true), m.call);
        assertEquals("cy", m.forward.author);
        // A forward without a reply count reads as 0.
        assertEquals(0, m.forward.replyCount);
        assertFalse(m.isReply());
        // The created time is parsed on first use, the space form as UTC.
        assertEquals(Instant.parse("2024-05-01T10:00:00Z"), m.lazyRenderer.getValue());
    }

    @Test
    public void partsNeedTheirKeyField() {
        // Each part lacks its key field: the translation has empty html, the transcript has no
        // status, the call URL is not a link, and the forward has no author.
        ChatMessage m = new ChatMessage(json("{'body':'no note [attached file — Read it: x','artifact_id':4,"
                + "'translation':{'html':''},'transcript':{'text':'t'},'call':{'url':'not a link'},'forward':{'message_id':2}}"));
        // A missing author reads as "" and a missing id as 0.
        assertEquals("", m.author);
        assertEquals(0, m.id);
        assertNull(m.translation);
        assertNull(m.transcript);
        assertNull(m.call);
        assertNull(m.forward);
        // Here artifact_id appears without attachment_path, and hasAttachedFile is false.
        assertFalse(m.hasAttachedFile());
        // Without the closing bracket the body stays as it is.
        assertEquals(m.body, m.stripAttachmentNote());
        // A deleted message has no call, and an unparsable time gives null.
        ChatMessage deleted = new ChatMessage(json("{'deleted':true,'created_at':'yesterday','call':{'url':'https://x.example/c/room'}}"));
        // A deleted message gets no call even when its URL is a link.
        assertNull(deleted.call);
        assertNull(deleted.lazyRenderer.getValue());
    }

    @Test
    public void repliesAndReactionsRoundTrip() {
        assertTrue(new ChatMessage(json("{'reply_to_id':5}")).isReply());
        // reply_to_id alone makes a reply. Adding to_channel or reminder_source_id turns it off.
        assertFalse(new ChatMessage(json("{'reply_to_id':5,'to_channel':true}")).isReply());
        assertFalse(new ChatMessage(json("{'reply_to_id':5,'reminder_source_id':1}")).isReply());
        ChatMessage m = new ChatMessage(json("{'id':1,'reactions':[{'emoji':'👍','n':1,'who':'ana'}]}"));
        // withReactions keeps the id and replaces the reactions. mine accepts true as well as 1.
        ChatMessage more = m.withReactions(List.of(new Reaction(json("{'emoji':'🎉','n':2,'mine':true,'who':'ana,ben'}"))));
        assertEquals(1, more.id);
        assertEquals("🎉", more.reactions.get(0).emoji);
        assertTrue(more.reactions.get(0).mine);
        assertEquals(List.of("ana", "ben"), more.reactions.get(0).who);
        // Messages compare by value: the same JSON gives equal messages, and different reactions
        // make them unequal.
        assertEquals(m, new ChatMessage(json("{'id':1,'reactions':[{'emoji':'👍','n':1,'who':'ana'}]}")));
        assertFalse(m.equals(more));
    }

    @Test
    public void summaryReadsMessagesInOrder() {
        // first_unread_id of -1 reads as null, while the thread root 8 is kept. A missing kind
        // reads as "".
        ConversationSummary s = new ConversationSummary(json("{'conversation_id':3,'title':'General','unread':2,"
                + "'first_unread_id':-1,'first_unread_thread_root':8,'messages':[{'id':11,'body':'a'},{'id':12,'body':'b'}],'more':4}"));
        assertEquals(3, s.conversationId);
        assertEquals("", s.kind);
        assertNull(s.firstUnreadId);
        assertEquals(Integer.valueOf(8), s.firstUnreadThreadRootId);
        assertEquals(4, s.moreCount);
        // Messages keep the order of the JSON array.
        assertEquals(11, ((ChatMessage) s.messages.get(0)).id);
        assertEquals("b", ((ChatMessage) s.messages.get(1)).body);
    }
}
