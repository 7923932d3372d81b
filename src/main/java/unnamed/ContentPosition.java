/*
 * Where a chunk of a long code block sits among its chunks: the only one, the first, one in the
 * middle or the last.
 */
package unnamed;

public enum ContentPosition {
    ONLY,
    FIRST,
    MIDDLE,
    LAST
}
