/*
 * Carries one Payload as a BaseHolder, set once at construction.
 */
package unnamed;

public final class ResultHolder extends BaseHolder {
    public final Payload value;

    public ResultHolder(Payload payload) {
        this.value = payload;
    }
}
