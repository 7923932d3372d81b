/*
 * A sync payload, search hits, notifications, scheduled messages, comment threads and
 * artifacts read into their models with their stated defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ConversationTest.json;

import java.util.List;

import org.junit.Test;

/**
 * Each model is built from ConversationTest.json text and checked for values read and defaults
 * applied when keys are missing.
 */
public class PayloadModelsTest {
    @Test
    public void syncPayloadReadsEveryList() {
        // A single payload fills every list, and some entries lack keys so their defaults show.
        ConversationSyncPayload p = new ConversationSyncPayload(json("{'cursor':10,'mcursor':4,'typers':[{'user':'x'},{'conversation_id':2}],"
                + "'rx':[{'message_id':5,'reactions':[{'emoji':'🎉','n':1}]},{}],'turning':true,'conversations':[{'id':1,'title':'A'}],"
                + "'versions':[{'artifact_id':3}],'seen':[{'conversation_id':7}],'messages':[{'id':9}],'changed':[1,2]}"));
        // cursor comes from "cursor" and messageCursor from "mcursor"; viewCursor has no key here
        // and stays null.
        assertEquals(Integer.valueOf(10), p.cursor);
        assertEquals(Integer.valueOf(4), p.messageCursor);
        assertNull(p.viewCursor);
        assertTrue(p.turning);
        // Each typer becomes a pair of conversation id and user; a missing conversation_id gives 0
        // and a missing user gives "".
        KeyValuePair typer = (KeyValuePair) p.typers.get(0);
        assertEquals(0, typer.first);
        assertEquals("x", typer.second);
        assertEquals("", ((KeyValuePair) p.typers.get(1)).second);
        // Each reactions entry pairs message_id with its reaction list, and the empty object still
        // gives a pair with id 0 rather than being dropped.
        KeyValuePair rx = (KeyValuePair) p.reactions.get(0);
        assertEquals(5, rx.first);
        assertEquals("🎉", ((Reaction) ((List) rx.second).get(0)).emoji);
        assertEquals(0, ((KeyValuePair) p.reactions.get(1)).first);
        assertEquals("A", ((Conversation) p.conversations.get(0)).title);
        assertEquals(1, p.versions.size());
        // Each seen entry pairs conversation_id with a second value that is 0 when its key is
        // absent.
        KeyValuePair seen = (KeyValuePair) p.seen.get(0);
        assertEquals(7, seen.first);
        assertEquals(0, seen.second);
        // messages and changed keep every entry: one message and two changed ids.
        assertEquals(1, p.messages.size());
        assertEquals(2, p.changed.size());
    }

    @Test
    public void searchHitDefaultsAndFileCategory() {
        // The suffix is compared without case, so ".PDF" is a document. latest defaults to 1,
        // updated to "" and messageId to null.
        SearchHit hit = new SearchHit(json("{'id':1,'title':'Report.PDF','kind':'file','conversation_id':3}"));
        assertEquals(FileCategory.DOCUMENTS, hit.fileCategory());
        assertEquals(1, hit.latest);
        assertEquals("", hit.updated);
        assertNull(hit.messageId);
        // The suffix wins over the kind; without a known suffix the kind decides.
        assertEquals(FileCategory.CODE, new SearchHit(json("{'title':'main.kt','kind':'image'}")).fileCategory());
        // With no suffix, the kind csv gives SHEETS; a ".zip" name with kind archive matches no
        // category and falls to OTHER.
        assertEquals(FileCategory.SHEETS, new SearchHit(json("{'title':'numbers','kind':'csv'}")).fileCategory());
        assertEquals(FileCategory.OTHER, new SearchHit(json("{'title':'a.zip','kind':'archive'}")).fileCategory());
    }

    @Test
    public void notificationSnippetAndThreadRoot() {
        // With no snippet key, body fills snippet; reply_to_id becomes threadRootId, and the key
        // is "m" followed by the message id.
        NotificationItem n = new NotificationItem(json("{'message_id':5,'body':'hi','reply_to_id':42,'unread':true}"));
        assertEquals(5, n.messageId);
        assertEquals("hi", n.snippet);
        assertEquals(Integer.valueOf(42), n.threadRootId);
        assertEquals("m5", n.getKey());
        assertTrue(n.unread);
        // When the snippet ends in a markdown link, the link is cut off together with the ": "
        // before it. to_channel drops the thread root despite reply_to_id, and a reaction_id gives
        // the key "r" followed by that id.
        NotificationItem meet = new NotificationItem(json("{'reaction_id':3,'to_channel':true,'reply_to_id':42,"
                + "'snippet':'📹 Started a Google Meet: [Join the call](https://meet.google.com/abc)'}"));
        assertEquals("📹 Started a Google Meet", meet.snippet);
        assertNull(meet.threadRootId);
        assertEquals("r3", meet.getKey());
        // Text after the link keeps the snippet as sent.
        String more = "📹 Started a Google Meet: [Join the call](https://meet.google.com/abc) now";
        assertEquals(more, new NotificationItem(json("{'snippet':'" + more + "'}")).snippet);
        // With nothing set, snippet is "" and messageId 0, and a thread_root of 0 counts as none
        // and gives null.
        NotificationItem none = new NotificationItem(json("{'thread_root':0}"));
        assertEquals("", none.snippet);
        assertEquals(0, none.messageId);
        assertNull(none.threadRootId);
        // A nonzero thread_root wins over reply_to_id.
        assertEquals(Integer.valueOf(8), new NotificationItem(json("{'thread_root':8,'reply_to_id':2}")).threadRootId);
    }

    @Test
    public void scheduledMessageDefaults() {
        // Missing keys give status "scheduled", a null error and an empty sendAt.
        ScheduledMessage s = new ScheduledMessage(json("{'id':2,'body':'later'}"));
        assertEquals("scheduled", s.status);
        assertFalse(s.isFailed());
        assertNull(s.error);
        assertEquals("", s.sendAt);
        ScheduledMessage failed = new ScheduledMessage(json("{'status':'failed','error':'offline'}"));
        assertTrue(failed.isFailed());
        assertEquals("offline", failed.error);
        // isFailed compares case-sensitively, so "Failed" does not count as failed.
        assertFalse(new ScheduledMessage(json("{'status':'Failed'}")).isFailed());
    }

    @Test
    public void commentThreadWithReplies() {
        // A non-text body, a "resolved" status and anchor_data that is not valid JSON all still
        // read without error; each thread entry becomes a reply.
        ThreadComment c = new ThreadComment(json("{'id':4,'author':'ana','body':12,'status':'resolved','anchor_data':'{broken',"
                + "'thread':[{'author':'ben','body':'ok','created_at':'t1'},{'body':'second'}]}"));
        assertEquals(4, c.commentId);
        // A body that is not text reads as empty.
        assertEquals("", c.body);
        assertTrue(c.isResolved());
        assertEquals(2, c.replies.size());
        ThreadReply first = (ThreadReply) c.replies.get(0);
        assertEquals("ben", first.author);
        assertEquals("t1", first.createdAt);
        // A reply with no author reads as "".
        assertEquals("", ((ThreadReply) c.replies.get(1)).author);
        // Without a status, the comment is not resolved.
        assertFalse(new ThreadComment(json("{}")).isResolved());
    }

    @Test
    public void artifactVersions() {
        // Title and id come from the nested "artifact" object, and a missing kind reads as "".
        ArtifactInfo a = new ArtifactInfo(json("{'artifact':{'id':5,'conversation_id':2,'title':'Spec'},"
                + "'versions':[{'n':1,'created_by':'ana'},{'n':2,'note':'fix'}],'html':'<p>x</p>'}"));
        assertEquals("Spec", a.title);
        assertEquals("", a.kind);
        // Without shown_version, the shown version comes from the versions list, 2 here, and a
        // missing note reads as null.
        assertEquals(2, a.shownVersion);
        assertEquals("fix", ((VersionEntry) a.versions.get(1)).note);
        assertNull(((VersionEntry) a.versions.get(0)).note);
        // rawPath joins id 5 and version 2 into the same raw route form that LinkParser reads.
        assertEquals("/artifact/5/raw?v=2", a.rawPath());
        // An explicit shown_version of 1 wins over the later version.
        assertEquals(1, new ArtifactInfo(json("{'artifact':{'id':5},'versions':[{'n':1},{'n':2}],'shown_version':1}")).shownVersion);
        ArtifactInfo empty = new ArtifactInfo(json("{}"));
        // With no versions the shown version is 1, and a missing id is 0.
        assertEquals(1, empty.shownVersion);
        assertEquals(0, empty.id);
    }
}
