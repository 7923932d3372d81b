/*
 * Addresses of the server's files: resolve turns a path ("/files/3/a.png") into an address on the
 * server (HttpRequest.baseUrl); a full address stays as it is.
 */
package unnamed;

public final class Urls {
    private Urls() {
    }

    public static String resolve(String url) {
        return url.startsWith("/") ? HttpRequest.baseUrl.replaceAll("/+$", "") + url : url;
    }
}
