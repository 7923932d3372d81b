/*
 * Appends one chunk of a code block, characters start to end of its text, to an InlineCollector
 * as it is written (whitespace kept), mapped back to the code's plain-text positions.
 */
package unnamed;

public final class RangeAction implements Action {
    public final TextPart text;
    public final MutableInt start;
    public final MutableInt end;
    public final int kind;

    public RangeAction(TextPart text, MutableInt start, MutableInt end, int kind) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector) {
        String chunk = text.text.substring(start.value, end.value);
        ((InlineCollector) collector).appendText(new TextPart(chunk, text.start + start.value), 0, null, true);
        return kotlin.Unit.INSTANCE;
    }
}
