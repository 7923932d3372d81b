/*
 * Holds one shared PrimaryResource and one SecondaryResource, both created once when the class is
 * initialized.
 */
package unnamed;

public abstract class Singletons {
    public static final PrimaryResource primary = new PrimaryResource();
    public static final SecondaryResource secondary = new SecondaryResource();
}
