/*
 * Carries one Payload as a BaseHolder, set at construction and replaced by whoever fills it in.
 */
package unnamed;

public final class ResultHolder extends Object {
    public Object value;

    public ResultHolder(Object payload) {
        this.value = payload;
    }
}
