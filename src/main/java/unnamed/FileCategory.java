/*
 * The group a file search hit is sorted into.
 */
package unnamed;

public enum FileCategory {
    DOCUMENTS,
    SHEETS,
    IMAGES,
    CODE,
    OTHER;

    /** The enum's companion; SearchHit.fileCategory touches it before sorting. */
    public static final Object Companion = new Object();
}
