/*
 * Parses an http or https URL (relative to base when one is given): parse reads it and build gives
 * the ParsedUrl. A URL that is not well formed makes parse throw IllegalArgumentException.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    public UrlBuilder parse(HttpUrl base, String input) {
        if (base == null) {
            this.url = HttpUrl.get(input);
        } else {
            this.url = base.resolve(input);
            if (this.url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
        }
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(this.url);
    }
}
