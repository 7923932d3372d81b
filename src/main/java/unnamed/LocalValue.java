/*
 * A value with a default that DefaultProvider gives (ThemeDefaults' theme).
 */
package unnamed;

public final class LocalValue {
    public final DefaultProvider defaultProvider;

    public LocalValue(DefaultProvider defaultProvider) {
        this.defaultProvider = defaultProvider;
    }
}
