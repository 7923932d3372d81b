/*
 * One version of an artifact: its number, who made it and when, and its note (null without one).
 */
package unnamed;

public final class VersionEntry {
    public final int number;
    public final String createdBy;
    public final String createdAt;
    public final String note;

    public VersionEntry(int number, String createdBy, String createdAt, String note) {
        this.number = number;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.note = note;
    }
}
