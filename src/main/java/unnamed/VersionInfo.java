/*
 * One entry of a sync payload's "versions" list, kept as the JSON it came in.
 */
package unnamed;

public final class VersionInfo {
    public final JsonElement json;

    public VersionInfo(JsonElement json) {
        this.json = json;
    }
}
