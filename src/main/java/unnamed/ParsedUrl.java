/*
 * A URL as UrlBuilder parsed it: its host, its path segments (one empty segment for the root path)
 * and its fragment (decoded, without '#', or null). OkHttp's HttpUrl does the parsing.
 */
package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final String host;
    public final ArrayList pathSegments;
    public final String fragment;

    public ParsedUrl(HttpUrl url) {
        this.host = url.host();
        this.pathSegments = new ArrayList(url.pathSegments());
        this.fragment = url.fragment();
    }
}
