/*
 * Turns one search-result JSON object into a hit with plain fields, then sorts it into a
 * FileCategory. The constructor reads each key once and replaces a null reading with a default. As
 * a result every String field is non-null, every int field holds a number, and only messageId can
 * stay null. fileCategory reads just title and kind, so it relies on those defaults already being
 * in place.
 */
package unnamed;

import java.util.Locale;

public final class SearchHit {
   public static final Limiter LIMITER = new Limiter(8);
   public final JsonElement json;
   public final int id;
   public final String title;
   public final String kind;
   public final int conversationId;
   public final String convTitle;
   public final String agent;
   public final int latest;
   public final String updated;
   public final Integer messageId;
   /** The hit's id as a search result row tags it, and the handle of who wrote it ("" unknown). */
   public final Integer docId;
   public final String sourceId;

   /**
    * Every field follows one pattern: a null from asInt or asString is replaced by a default. The
    * defaults are 0 for id and conversationId, 1 for latest, and an empty string for text fields.
    */
   public SearchHit(JsonElement json) {
      super();
      this.json = json;
      Integer idValue = json.get("id").asInt();
      int intValue;
      if (idValue != null) {
         intValue = idValue.intValue();
      } else {
         intValue = 0;
      }

      this.id = intValue;
      String titleValue = json.get("title").asString();
      String titleText;
      if (titleValue != null) {
         titleText = titleValue;
      } else {
         titleText = "";
      }

      this.title = titleText;
      String kindValue = json.get("kind").asString();
      String text;
      if (kindValue != null) {
         text = kindValue;
      } else {
         text = "";
      }

      this.kind = text;
      Integer conversationValue = json.get("conversation_id").asInt();
      if (conversationValue != null) {
         intValue = conversationValue.intValue();
      } else {
         intValue = 0;
      }

      this.conversationId = intValue;
      String convTitleValue = json.get("conv_title").asString();
      String otherText;
      if (convTitleValue != null) {
         otherText = convTitleValue;
      } else {
         otherText = "";
      }

      this.convTitle = otherText;
      String agentValue = json.get("agent").asString();
      if (agentValue != null) {
         text = agentValue;
      } else {
         text = "";
      }

      this.agent = text;
      json.get("conv_kind");
      Integer latestValue = json.get("latest").asInt();
      if (latestValue != null) {
         intValue = latestValue.intValue();
      } else {
         // latest defaults to 1 rather than 0, unlike the other integer fields. A hit whose
         // reading is null is therefore treated exactly like one that carries latest 1.
         intValue = 1;
      }

      this.latest = intValue;
      String updatedValue = json.get("updated").asString();
      if (updatedValue != null) {
         otherText = updatedValue;
      } else {
         otherText = "";
      }

      this.updated = otherText;
      // messageId keeps the nullable Integer as returned. Callers must check for null before
      // unboxing it.
      this.messageId = json.get("message_id").asInt();
      this.docId = this.id;
      String author = json.get("author").asString();
      this.sourceId = author != null ? author : "";
   }

   /**
    * The title's suffix wins over kind, and kind is consulted only when no suffix case returned.
    * For example, a title ending in ".PDF" lowercases to "pdf" and gives DOCUMENTS whatever kind
    * says.
    */
   public final FileCategory fileCategory() {
      FileCategory.Companion.getClass();
      String title = this.title;
      title.getClass();
      String kind = this.kind;
      kind.getClass();
      // Locale.ROOT keeps lowercasing independent of the device locale, so uppercase letters map
      // to the plain ASCII forms compared below.
      String extension = StringUtils.substringAfterLast('.', title, "").toLowerCase(Locale.ROOT);
      extension.getClass();
      // A hash switch followed by equals is the usual shape of a switch on strings. The equals
      // check rejects a different string that shares a case's hash, and that string then falls
      // through to the kind switch.
      int hashCode = extension.hashCode();
      switch (hashCode) {
         case -2000515510:
            if (extension.equals("numbers")) {
               return FileCategory.SHEETS;
            }
            break;
         case 3304:
            if (extension.equals("go")) {
               return FileCategory.CODE;
            }
            break;
         case 3401:
            if (extension.equals("js")) {
               return FileCategory.CODE;
            }
            break;
         case 3433:
            if (extension.equals("kt")) {
               return FileCategory.CODE;
            }
            break;
         case 3479:
            // md is classed as DOCUMENTS both here and in the kind switch below, so both tables
            // must change together to reclassify it.
            if (extension.equals("md")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 3593:
            if (extension.equals("py")) {
               return FileCategory.CODE;
            }
            break;
         case 3632:
            if (extension.equals("rb")) {
               return FileCategory.CODE;
            }
            break;
         case 3649:
            if (extension.equals("rs")) {
               return FileCategory.CODE;
            }
            break;
         case 3669:
            if (extension.equals("sh")) {
               return FileCategory.CODE;
            }
            break;
         case 3711:
            if (extension.equals("ts")) {
               return FileCategory.CODE;
            }
            break;
         case 98819:
            if (extension.equals("css")) {
               return FileCategory.CODE;
            }
            break;
         case 98822:
            if (extension.equals("csv")) {
               return FileCategory.SHEETS;
            }
            break;
         case 99640:
            if (extension.equals("doc")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 102340:
            if (extension.equals("gif")) {
               return FileCategory.IMAGES;
            }
            break;
         case 105441:
            if (extension.equals("jpg")) {
               return FileCategory.IMAGES;
            }
            break;
         case 105551:
            if (extension.equals("jsx")) {
               return FileCategory.CODE;
            }
            break;
         case 110834:
            if (extension.equals("pdf")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 111145:
            if (extension.equals("png")) {
               return FileCategory.IMAGES;
            }
            break;
         case 113252:
            if (extension.equals("rtf")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 114126:
            if (extension.equals("sql")) {
               return FileCategory.CODE;
            }
            break;
         case 114276:
            if (extension.equals("svg")) {
               return FileCategory.IMAGES;
            }
            break;
         case 115159:
            if (extension.equals("tsv")) {
               return FileCategory.SHEETS;
            }
            break;
         case 115161:
            if (extension.equals("tsx")) {
               return FileCategory.CODE;
            }
            break;
         case 115312:
            if (extension.equals("txt")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 118783:
            if (extension.equals("xls")) {
               return FileCategory.SHEETS;
            }
            break;
         case 119768:
            if (extension.equals("yml")) {
               return FileCategory.CODE;
            }
            break;
         case 3088960:
            if (extension.equals("docx")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 3198679:
            if (extension.equals("heic")) {
               return FileCategory.IMAGES;
            }
            break;
         case 3213227:
            // html is DOCUMENTS while css, js and json are CODE. Each suffix has its own case, so
            // moving one between categories means editing only that case.
            if (extension.equals("html")) {
               return FileCategory.DOCUMENTS;
            }
            break;
         case 3254818:
            if (extension.equals("java")) {
               return FileCategory.CODE;
            }
            break;
         case 3268712:
            if (extension.equals("jpeg")) {
               return FileCategory.IMAGES;
            }
            break;
         case 3271912:
            if (extension.equals("json")) {
               return FileCategory.CODE;
            }
            break;
         case 3645340:
            if (extension.equals("webp")) {
               return FileCategory.IMAGES;
            }
            break;
         case 3682393:
            if (extension.equals("xlsx")) {
               return FileCategory.SHEETS;
            }
            break;
         case 3701415:
            if (extension.equals("yaml")) {
               return FileCategory.CODE;
            }
            break;
         case 109854227:
            if (extension.equals("swift")) {
               return FileCategory.CODE;
            }
      }

      // Reached only when the suffix matched no case. For example, kind "csv" gives SHEETS,
      // "image" gives IMAGES, and any kind not listed gives OTHER.
      switch (kind) {
         case "code":
            return FileCategory.CODE;
         case "md":
            return FileCategory.DOCUMENTS;
         case "csv":
            return FileCategory.SHEETS;
         case "text":
            return FileCategory.DOCUMENTS;
         case "pdf":
            return FileCategory.DOCUMENTS;
         case "image":
            return FileCategory.IMAGES;
         default:
            return FileCategory.OTHER;
      }
   }
}
