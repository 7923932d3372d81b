/*
 * Holds one shared DefaultsRegistry, built once when the class initializes, from a DefaultsSeed
 * created with 0.
 */
package unnamed;

public abstract class DefaultsHolder {
  public static final DefaultsRegistry defaults = new DefaultsRegistry(new DefaultsSeed(0));
}
