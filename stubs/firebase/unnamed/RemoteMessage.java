/*
 * Stand-in for an incoming Firebase push: the extras bundle it arrived with, and the string map
 * that FcmService builds from it once and caches in data.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
