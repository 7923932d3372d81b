/*
 * A resolved font that may still change, kept with the one resolved before it: value is its
 * typeface now, or the previous one's while it has none yet.
 */
package unnamed;

public final class TypefaceState {
    public final ResolvedFont resolved;
    public final TypefaceState previous;
    public final Object value;

    public TypefaceState(ResolvedFont resolved, TypefaceState previous) {
        this.resolved = resolved;
        this.previous = previous;
        Object current = resolved.current();
        this.value = current != null || previous == null ? current : previous.value;
    }
}
