/*
 * The text of a TextPart, as joinToString takes it when text runs are joined into one.
 */
package unnamed;

public final class JoinLambda implements Action {
    public final int kind;

    public JoinLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object part) {
        return ((TextPart) part).text;
    }
}
