/*
 * The colour scheme as icon buttons read it: b0 keeps the default icon button colours once they
 * are first made from the content colour.
 */
package unnamed;

public final class l20 {
    public lg1 b0;
}
