/*
 * A typeface that is ready and stays as it is (value).
 */
package unnamed;

public final class ImmutableResolvedFont extends ResolvedFont {
    public final Object value;

    public ImmutableResolvedFont(Object value) {
        this.value = value;
    }

    @Override
    public Object current() {
        return value;
    }
}
