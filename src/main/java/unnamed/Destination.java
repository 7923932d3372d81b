/*
 * A page the app opens over its home tabs: the workspace path it shows and its title.
 */
package unnamed;

public final class Destination {
    public final String path;
    public final String title;

    public Destination(String path, String title) {
        this.path = path;
        this.title = title;
    }
}
