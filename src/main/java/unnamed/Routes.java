/*
 * Fixed pages: HOME is the workspace's home page.
 */
package unnamed;

public final class Routes {
    public static final Destination HOME = new Destination("/", "Home");

    private Routes() {
    }
}
