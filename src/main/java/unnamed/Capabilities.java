/*
 * The capabilities a new NetworkRequest has by default (not restricted, trusted, not a VPN); a
 * request built for background work drops each of them that it does not ask for.
 */
package unnamed;

public final class Capabilities {
    public static final int[] DEFAULTS = {
        android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    };
}
