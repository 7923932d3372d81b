/*
 * What an artifact holds, from its kind: markdown, plain text or code, an image, a PDF, a grid
 * (CSV or a spreadsheet) or anything else.
 */
package unnamed

enum class ArtifactKind { MARKDOWN, TEXT, IMAGE, PDF, GRID, OTHER }
