/*
 * Read-only contract for a structure with a title and settings, plus entries addressed by index.
 */
package unnamed;

public interface IndexedSource {
    /**
     * Does nothing unless an implementation overrides it.
     */
    default void reset() {
    }

    String getTitle();

    WorkCanceller getSettings();

    int getCount();

    String getString(int index);

    IndexedSource getChild(int index);

    boolean hasValue(int index);
}
