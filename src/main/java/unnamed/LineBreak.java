/*
 * A line break (br) inside a block; one shared instance.
 */
package unnamed;

public final class LineBreak implements InlineElement {
    public static final LineBreak INSTANCE = new LineBreak();
}
