/*
 * A network request that background work waits for (the capabilities and transports it needs).
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkCapabilities {
    public static final String TAG = "NetworkRequestCompat";

    public final NetworkRequest request;

    public NetworkCapabilities(NetworkRequest request) {
        this.request = request;
    }
}
