/*
 * Addresses of the server's files: resolve turns a path ("/files/3/a.png") into an address on the
 * server (HttpRequest.baseUrl); a full address stays as it is. isWorkspaceUrl tells an address on
 * the server.
 */
package unnamed;

public final class Urls {
    private Urls() {
    }

    /** Whether the address is on the server (its host and port), so that it gets the workspace's headers. */
    public static boolean isWorkspaceUrl(okhttp3.HttpUrl url) {
        okhttp3.HttpUrl server = okhttp3.HttpUrl.parse(HttpRequest.baseUrl);
        return server != null && server.host().equals(url.host()) && server.port() == url.port();
    }

    public static String resolve(String url) {
        return url.startsWith("/") ? HttpRequest.baseUrl.replaceAll("/+$", "") + url : url;
    }
}
