/*
 * An inline piece of an artifact paragraph: text, code, a link, emphasis, strike-through or a line
 * break.
 */
package unnamed;

public interface InlineElement {
}
