/*
 * How a text item of an artifact is shown: the lifted title, a paragraph, a code line, a
 * placeholder, a heading or a list item.
 */
package unnamed;

public enum BlockKind {
    TITLE,
    PARAGRAPH,
    CODE,
    PLACEHOLDER,
    HEADING,
    LIST_ITEM
}
