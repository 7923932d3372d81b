/*
 * The signed-in account as stored on the phone: the API key, the username and the session id that
 * push messages name in their reg field, kept in the "session" preferences. A new key starts a new
 * session id; clearing the key ends the session. LOCK guards reads that must not interleave with a
 * sign-out or a push registration.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.Pair;

public final class UserSession {
    public static final Object LOCK = new Object();

    public final SharedPreferences prefs;

    public UserSession(Context context, int mode) {
        this.prefs = context.getSharedPreferences("session", mode);
    }

    public String getApiKey() {
        return prefs.getString("api_key", null);
    }

    public String getUsername() {
        return prefs.getString("username", null);
    }

    public String getSessionId() {
        return prefs.getString("session_id", null);
    }

    /** Stores the key; a different non-null key gets a fresh session id, null removes both. */
    public void setApiKey(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        if (key == null) {
            editor.remove("api_key").remove("session_id");
        } else if (!key.equals(getApiKey()) || getSessionId() == null) {
            editor.putString("api_key", key).putString("session_id", UUID.randomUUID().toString());
        }
        editor.apply();
    }

    /** The key and the session id, or null while either is missing. */
    public Pair<String, String> credentials() {
        String key = getApiKey();
        String sessionId = getSessionId();
        return key != null && sessionId != null ? new Pair<>(key, sessionId) : null;
    }
}
