/*
 * Base class that keeps a composable content lambda for its subclasses.
 */
package unnamed;

public abstract class ComposableHolder
{
    public final BiAction content;

    public ComposableHolder(final BiAction content) {
        this.content = content;
    }
}
