/*
 * The kind of view a text classifier works for: an editable field or a plain text view.
 */
package unnamed;

public enum ViewKind {
    EDIT_TEXT,
    TEXT_VIEW
}
