/*
 * Wraps one conversation JSON object and reads every field into typed values when constructed.
 * Strings fall back to empty text or fixed words, counts fall back to 0, ids at or below zero
 * become null, and an unmatched kind becomes UNKNOWN. The derived queries for category, grouping,
 * archiving and ownership read only these parsed fields. copyWith builds a new instance from
 * modified JSON, so no instance changes after construction. equals and hashCode follow the wrapped
 * JSON, not the parsed fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class Conversation {
   public final JsonElement json;
   public final int id;
   public final ChannelType kind;
   public final String agent;
   public final String title;
   public final String status;
   public final String channel;
   public final String owner;
   public final String visibility;
   public final String archivedAt;
   public final String createdAt;
   public final String lastAt;
   public final boolean isMember;
   public final int unread;
   public final int unreadDirect;
   public final int unreadThread;
   public final int seenMsgId;
   /**
    * Null when the source id is missing, zero or negative; firstUnreadThreadRoot follows the same
    * rule.
    */
   public final Integer firstUnreadId;
   public final Integer firstUnreadThreadRoot;
   public final boolean agentUp;
   public final boolean muted;
   public final boolean starred;
   public final String draft;
   public final int draftFileCount;
   public final ArrayList members;
   public final boolean groupDm;
   public final ArrayList admins;
   public final String myManage;
   /**
    * Is true whenever the key exists, even when myManage reads as null, so callers can tell an
    * absent my_manage from a null one.
    */
   public final boolean hasMyManage;
   public final String writeBlock;
   public final OrgItem writeBlockOrg;
   public final String handle;
   public static final Limiter CACHE = new Limiter(4);

   public Conversation(JsonElement json) {
      super();
      this.json = json;
      Integer number = json.get("id").asInt();
      // A null from asInt becomes 0.
      this.id = number != null ? number : 0;
      String text = json.get("kind").asString();
      // Searches ChannelType.entries in order for an entry whose key matches. UNKNOWN is skipped
      // even if its key matches, and a null kind text matches nothing, so both fall through to
      // UNKNOWN.
      Iterator iterator = ChannelType.entries.iterator();

      ChannelType found;
      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = (ChannelType)iterator.next();
         if (found.key.equals(text) && found != ChannelType.UNKNOWN) {
            break;
         }
      }

      this.kind = found != null ? found : ChannelType.UNKNOWN;
      text = json.get("agent").asString();
      if (text == null) {
         text = "";
      }

      this.agent = text;
      text = json.get("title").asString();
      if (text == null) {
         text = "";
      }

      this.title = text;
      // status defaults to "idle" and, further down, visibility defaults to "private"; the other
      // strings default to empty text.
      text = json.get("status").asString();
      if (text == null) {
         text = "idle";
      }

      this.status = text;
      text = json.get("channel").asString();
      if (text == null) {
         text = "";
      }

      this.channel = text;
      text = json.get("owner").asString();
      if (text == null) {
         text = "";
      }

      this.owner = text;
      text = json.get("visibility").asString();
      if (text == null) {
         text = "private";
      }

      this.visibility = text;
      // These three timestamps stay null when absent, and isArchived treats null and empty alike.
      this.archivedAt = json.get("archived_at").asString();
      this.createdAt = json.get("created_at").asString();
      this.lastAt = json.get("last_at").asString();
      // A missing membership flag counts as membership.
      this.isMember = json.get("is_member").value instanceof JsonAbsent ? true : json.get("is_member").asBoolean();
      number = json.get("unread").asInt();
      this.unread = number != null ? number : 0;
      number = json.get("unread_direct").asInt();
      this.unreadDirect = number != null ? number : 0;
      number = json.get("unread_thread").asInt();
      this.unreadThread = number != null ? number : 0;
      number = json.get("seen_msg_id").asInt();
      this.seenMsgId = number != null ? number : 0;
      number = json.get("first_unread_id").asInt();
      // An id at or below zero means there is no unread marker, so 0 and -1 both give null.
      if (number == null || number <= 0) {
         number = null;
      }

      this.firstUnreadId = number;
      number = json.get("first_unread_thread_root").asInt();
      if (number == null || number <= 0) {
         number = null;
      }

      this.firstUnreadThreadRoot = number;
      json.get("last_body");
      this.agentUp = json.get("agent_up").asBoolean();
      json.get("agent_last_heard");
      this.muted = json.get("muted").asBoolean();
      this.starred = json.get("starred").asBoolean();
      text = json.get("draft").asString();
      if (text == null) {
         text = "";
      }

      this.draft = text;
      number = json.get("draft_file_count").asInt();
      this.draftFileCount = number != null ? number : 0;
      this.members = json.get("members").asStringList();
      this.groupDm = json.get("group_dm").asBoolean();
      this.admins = json.get("admins").asStringList();
      this.myManage = json.get("my_manage").asString();
      this.hasMyManage = json.asMap().containsKey("my_manage");
      this.writeBlock = json.get("write_block").asString();
      // write_block_org gives an OrgItem only when it has a slug. A missing name falls back to the
      // slug, so slug "team-a" with no name gives the name "team-a".
      JsonElement org = json.get("write_block_org");
      String slug = org.get("slug").asString();
      OrgItem orgItem;
      if (slug != null) {
         String name = org.get("name").asString();
         if (name == null) {
            name = slug;
         }

         orgItem = new OrgItem(slug, name, false);
      } else {
         orgItem = null;
      }

      this.writeBlockOrg = orgItem;
      // The handle is read from inside write_block_org, and an empty string becomes null just like
      // a missing one.
      text = json.get("write_block_org").get("handle").asString();
      if (text == null || text.length() <= 0) {
         text = null;
      }

      this.handle = text;
   }

   public final ChannelType getKind() {
      return this.kind;
   }

   public final String getDraft() {
      return this.draft;
   }

   /**
    * Starred wins over kind. GROUP and TOPIC map to CHANNELS, HUMAN and SELF map to
    * DIRECT_MESSAGES, and every other kind, including UNKNOWN, maps to AGENTS.
    */
   public final Key getCategory() {
      if (this.starred) {
         return Key.STARRED;
      } else {
         ChannelType group = ChannelType.GROUP;
         ChannelType type = this.kind;
         if (type != group && type != ChannelType.TOPIC) {
            if (type != ChannelType.HUMAN && type != ChannelType.SELF) {
               return Key.AGENTS;
            } else {
               return Key.DIRECT_MESSAGES;
            }
         } else {
            return Key.CHANNELS;
         }
      }
   }

   public final boolean isGroup() {
      ChannelType group = ChannelType.GROUP;
      ChannelType type = this.kind;
      return type == group || type == ChannelType.TOPIC;
   }

   /** Whether the member list holds handle. */
   public final boolean hasMember(String handle) {
      for (Object member : this.members) {
         if (handle.equals(member)) {
            return true;
         }
      }
      return false;
   }

   /** A channel (a topic), as against a group conversation. */
   public final boolean isChannel() {
      return this.kind == ChannelType.TOPIC;
   }

   public final boolean isPublic() {
      return Objects2.areEqual(this.visibility, "public");
   }

   /**
    * Membership alone is enough; otherwise owner must equal a non-empty userId, so an empty id
    * never matches an empty owner.
    */
   public final boolean isOwnedBy(String userId) {
      return this.isMember || userId.length() > 0 && Objects2.areEqual(this.owner, userId);
   }

   public final boolean isArchived() {
      CharSequence value = this.archivedAt;
      boolean empty;
      if (value != null && value.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      // True when archivedAt holds at least one character.
      return empty ^ true;
   }

   /**
    * True for an archived conversation, for the SYSTEM kind, or whenever writeBlock is not null.
    */
   public final boolean isSystemOrHasContent() {
      boolean result;
      if (this.isArchived() || this.kind == ChannelType.SYSTEM || this.writeBlock != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Sets key to value in the JSON through JsonElement.withField and parses the result again, so
    * every derived field reflects the change.
    */
   public final Conversation copyWith(Object value, String key) {
      return new Conversation(JsonElement.withField(this.json, key, value));
   }

   @Override
   public final int hashCode() {
      return this.json.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Conversation && Objects2.areEqual(((Conversation)other).json, this.json);
   }
}
