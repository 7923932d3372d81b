/*
 * A conversation JSON object read into Conversation, its defaults and derived answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ConversationTest {
    /**
     * Swaps every single quote for a double quote so the JSON can sit in Java strings without
     * escapes; a value that itself holds an apostrophe would be changed too.
     */
    static JsonElement json(String text) {
        return JsonElement.parse(text.replace('\'', '"'));
    }

    @Test
    public void readsFieldsAndDerivedAnswers() {
        // Every field is present, and several hold edge values: first_unread_id 0, an empty
        // archived_at, a null my_manage and an org with an empty handle, each checked below.
        Conversation c = new Conversation(json("{'id':7,'kind':'topic','title':'Design','status':'active','visibility':'public',"
                + "'owner':'u1','is_member':false,'unread':3,'first_unread_id':0,'first_unread_thread_root':12,"
                + "'members':['u1','u2'],'archived_at':'','my_manage':null,'write_block_org':{'slug':'team-a','handle':''}}"));
        assertEquals(7, c.id);
        assertEquals(ChannelType.TOPIC, c.kind);
        assertEquals("Design", c.title);
        assertEquals("active", c.status);
        assertEquals(3, c.unread);
        assertEquals(2, c.members.size());
        // An id of 0 is no unread marker.
        assertNull(c.firstUnreadId);
        assertEquals(Integer.valueOf(12), c.firstUnreadThreadRoot);
        // The topic kind puts the conversation in the CHANNELS category and makes it a group.
        assertEquals(Key.CHANNELS, c.getCategory());
        assertTrue(c.isGroup());
        assertTrue(c.isPublic());
        // An empty archived_at string does not count as archived.
        assertFalse(c.isArchived());
        // my_manage is there, though null.
        assertTrue(c.hasMyManage);
        assertNull(c.myManage);
        // The org's name falls back to its slug; an empty handle is none.
        assertEquals("team-a", c.writeBlockOrg.name);
        assertNull(c.handle);
        assertTrue(c.isOwnedBy("u1"));
        assertFalse(c.isOwnedBy("u2"));
    }

    @Test
    public void missingKeysGiveDefaults() {
        // Only first_unread_id is given, so every other field takes its default; the -1 also
        // leaves no unread marker, like the 0 above.
        Conversation c = new Conversation(json("{'first_unread_id':-1}"));
        assertEquals(0, c.id);
        assertEquals(ChannelType.UNKNOWN, c.kind);
        assertEquals("", c.title);
        assertEquals("idle", c.status);
        assertEquals("private", c.visibility);
        assertTrue(c.isMember);
        assertNull(c.firstUnreadId);
        assertNull(c.archivedAt);
        assertFalse(c.hasMyManage);
        assertNull(c.writeBlockOrg);
        // With the kind UNKNOWN and no starred flag, the category comes out as AGENTS.
        assertEquals(Key.AGENTS, c.getCategory());
    }

    @Test
    public void unknownKindsAndCategories() {
        // A kind string that matches no ChannelType gives UNKNOWN rather than failing.
        assertEquals(ChannelType.UNKNOWN, new Conversation(json("{'kind':'robot'}")).kind);
        // The key of UNKNOWN itself is skipped and still ends at UNKNOWN.
        assertEquals(ChannelType.UNKNOWN, new Conversation(json("{'kind':'unknown'}")).kind);
        assertEquals(Key.DIRECT_MESSAGES, new Conversation(json("{'kind':'human'}")).getCategory());
        assertEquals(Key.AGENTS, new Conversation(json("{'kind':'agent'}")).getCategory());
        // Starred wins over the kind.
        assertEquals(Key.STARRED, new Conversation(json("{'kind':'human','starred':true}")).getCategory());
    }

    @Test
    public void ownershipNeedsANonEmptyUser() {
        Conversation c = new Conversation(json("{'is_member':false,'owner':''}"));
        assertFalse(c.isOwnedBy(""));
        assertTrue(new Conversation(json("{'is_member':true}")).isOwnedBy(""));
    }

    @Test
    public void archivedSystemOrWriteBlocked() {
        // Any one of an archive date, the system kind or a write_block text is enough; a plain
        // group has none and answers false.
        assertTrue(new Conversation(json("{'archived_at':'2024-01-02'}")).isSystemOrHasContent());
        assertTrue(new Conversation(json("{'kind':'system'}")).isSystemOrHasContent());
        assertTrue(new Conversation(json("{'write_block':'read only'}")).isSystemOrHasContent());
        assertFalse(new Conversation(json("{'kind':'group'}")).isSystemOrHasContent());
    }

    @Test
    public void copyWithGivesANewConversation() {
        Conversation c = new Conversation(json("{'id':1,'title':'Old','members':['a']}"));
        // copyWith takes the new value first and the JSON key second, and returns a new object,
        // leaving the original's title as it was.
        Conversation renamed = c.copyWith("New", "title");
        assertEquals("New", renamed.title);
        assertEquals("Old", c.title);
        assertNotEquals(c, renamed);
        // Copying with the value already held gives a conversation equal to the original, so
        // equality compares content, not identity.
        assertEquals(c, c.copyWith("Old", "title"));
        Conversation more = c.copyWith(List.of("a", "b"), "members");
        assertEquals(2, more.members.size());
        assertEquals(1, more.id);
    }
}
