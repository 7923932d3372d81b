/*
 * One choice in a list of options, known by its key (what is stored when it is chosen).
 */
package unnamed;

public final class SelectableOption {
    public final String key;

    public SelectableOption(String key) {
        this.key = key;
    }
}
