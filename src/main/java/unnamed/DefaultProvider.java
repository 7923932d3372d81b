/*
 * Where a LocalValue's default comes from.
 */
package unnamed;

public enum DefaultProvider {
    THEME
}
