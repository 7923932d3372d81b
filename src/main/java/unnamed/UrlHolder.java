/*
 * A state value holding a page address (null for none yet).
 */
package unnamed;

public final class UrlHolder {
    public final String url;

    public UrlHolder(String url) {
        this.url = url;
    }
}
