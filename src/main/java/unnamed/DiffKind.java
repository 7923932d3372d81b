/*
 * How a line of a diff view changed: added, deleted or context.
 */
package unnamed;

public enum DiffKind {
    ADD,
    DEL,
    CTX
}
