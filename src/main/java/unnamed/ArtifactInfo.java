/*
 * Reads an artifact JSON payload into plain fields. Id, conversation id, title and kind come from
 * the nested "artifact" object, while versions, shown_version and html are read from the top
 * level. Missing numbers become 0 and missing strings become empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ArtifactInfo {
  public final JsonElement json;
  public final int id;
  public final int conversationId;
  public final String title;
  public final String kind;
  /**
   * One VersionEntry per element of "versions", in JSON order; a missing number becomes 0 and a
   * missing author or time becomes empty.
   */
  public final ArrayList<VersionEntry> versions;
  public final int shownVersion;
  public final String html;
  /** The hash of html: two revisions with the same content have the same hash. */
  public final int contentHash;

  public ArtifactInfo(JsonElement jsonElement) {
    jsonElement.getClass();
    this.json = jsonElement;
    JsonElement jsonElementA = jsonElement.get("artifact");
    Integer numD = jsonElementA.get("id").asInt();
    this.id = numD != null ? numD.intValue() : 0;
    Integer numD2 = jsonElementA.get("conversation_id").asInt();
    this.conversationId = numD2 != null ? numD2.intValue() : 0;
    String strG = jsonElementA.get("title").asString();
    this.title = strG == null ? "" : strG;
    String strG2 = jsonElementA.get("kind").asString();
    this.kind = strG2 == null ? "" : strG2;
    JsonElement jsonElementA2 = jsonElement.get("versions");
    Iterable iterable = jsonElementA2.asList();
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (JsonElement jsonElement2 : (Iterable<JsonElement>) iterable) {
      Integer numD3 = jsonElement2.get("n").asInt();
      int iIntValue2 = numD3 != null ? numD3.intValue() : 0;
      String strG3 = jsonElement2.get("created_by").asString();
      if (strG3 == null) {
        strG3 = "";
      }
      String strG4 = jsonElement2.get("created_at").asString();
      arrayList.add(new VersionEntry(iIntValue2, strG3, strG4 == null ? "" : strG4, jsonElement2.get("note").asString()));
    }
    this.versions = arrayList;
    // An explicit shown_version is used even when no version with that number is in the list.
    Integer numD4 = this.json.get("shown_version").asInt();
    int iIntValue;
    if (numD4 != null) {
      iIntValue = numD4.intValue();
    } else {
      // without an explicit choice, show the last version
      VersionEntry versionEntry = (VersionEntry) ListUtils.lastOrNull(this.versions);
      if (versionEntry != null) {
        iIntValue = versionEntry.number;
      } else {
        // With no versions at all, version 1 is assumed.
        iIntValue = 1;
      }
    }
    this.shownVersion = iIntValue;
    String strG5 = this.json.get("html").asString();
    this.html = strG5 == null ? "" : strG5;
    this.contentHash = this.html.hashCode();
  }

  public final String rawPath() {
    // Built from the artifact id and the shown version together with the path pieces "/artifact/"
    // and "/raw?v=".
    return HashUtils.concat(this.id, this.shownVersion, "/artifact/", "/raw?v=");
  }
}
