/*
 * The element type of the array that TaskRunner's other kinds return, one slot per flow, each
 * null until that flow gives a value.
 */
package unnamed;

public final class ta0 {
}
