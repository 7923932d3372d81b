/*
 * Turns an incoming push into a message notification. The bundle is converted once into a cached
 * string map, and the fields are checked in a fixed order: org, reg, then numeric conversation_id
 * and message_id. If any required field is missing or malformed, no payload is built and nothing
 * is posted. The reg value must match the stored session id twice, once before the foreground
 * check and again under UserSession.LOCK, before PushUtils.showMessageNotification runs.
 * onNewToken registers the token synchronously and falls back to a periodic check, and onCreate
 * sets the shared context and feature flags before the superclass starts.
 */
package team.hilo.app.data;

import android.content.Context;
import android.os.BaseBundle;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppContext;
import unnamed.BuildFlags;
import unnamed.CoroutineUtils;
import unnamed.FeatureFlags;
import unnamed.Objects2;
import unnamed.OrgManager;
import unnamed.PushManager;
import unnamed.PushPayload;
import unnamed.PushUtils;
import unnamed.RemoteMessage;
import unnamed.Strings;
import unnamed.TokenRegistration;
import unnamed.UserSession;
import unnamed.WorkspaceSync;

/**
 * Firebase Cloud Messaging service.
 *
 * Reads the data payload of a push (org, reg, conversation_id, message_id,
 * snippet, author, room, thread_root, quiet) and posts a message notification
 * when the push is meant for the signed-in user.
 */
public final class FcmService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Collect the string extras once, leaving out the keys reserved by FCM.
        if (message.data == null) {
            // message.data caches the result, so the bundle is scanned only on the first call for
            // a given message.
            BaseBundle bundle = message.bundle;
            ArrayMap data = new ArrayMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Non-string values are dropped as well as these keys, so a numeric extra
                    // never reaches the map.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            message.data = data;
        }
        // The map is copied into a HashMap, and every read below works on that copy.
        HashMap map = new HashMap<>(message.data);
        PushPayload payload = null;
        String org = (String) map.get("org");
        if (org != null && org.length() > 0) {
            String recipient = (String) map.get("reg");
            if (recipient != null && recipient.length() > 0) {
                String conversationText = (String) map.get("conversation_id");
                // Parsing uses radix 10, so "42" gives 42 while "", "4x" or an overflowing number
                // give null, which drops the whole push.
                Integer conversationId = conversationText != null ? StringsKt.toIntOrNull(conversationText, 10) : null;
                if (conversationId != null) {
                    String messageText = (String) map.get("message_id");
                    Integer messageId = messageText != null ? StringsKt.toIntOrNull(messageText, 10) : null;
                    if (messageId != null) {
                        String snippet = (String) map.get("snippet");
                        // An empty snippet counts as absent, so the localized fallback text is
                        // used later.
                        if (snippet == null || snippet.length() <= 0) {
                            snippet = null;
                        }
                        // Author and room are only used together with a snippet.
                        String authorText = (String) map.get("author");
                        String author = authorText != null && snippet != null && authorText.length() > 0 ? authorText : null;
                        String roomText = (String) map.get("room");
                        String room = roomText != null && snippet != null && roomText.length() > 0 ? roomText : null;
                        String threadText = (String) map.get("thread_root");
                        // Unlike the two ids, a bad thread_root only leaves threadRoot null and
                        // does not drop the push.
                        Integer threadRoot = threadText != null ? StringsKt.toIntOrNull(threadText, 10) : null;
                        // Only the exact string "1" sets quiet; "true" or "yes" leave it false.
                        boolean quiet = Objects2.areEqual(map.get("quiet"), "1");
                        payload = new PushPayload(org, conversationId, messageId, author, room, snippet, threadRoot, quiet, recipient);
                    }
                }
            }
        }
        if (payload != null) {
            // A null session id, for example when no user is signed in, never matches, so the push
            // is dropped.
            String sessionId = new UserSession(Objects.requireNonNull(getApplicationContext()), 0).getSessionId();
            if (sessionId != null && payload.recipient.equals(sessionId)) {
                // While the flag is set, nothing is posted for the org that is currently active.
                if (BuildFlags.inForeground) {
                    OrgManager manager = OrgManager.INSTANCE;
                    WorkspaceSync active = OrgManager.getActiveOrgClient();
                    if (Objects2.areEqual(active != null ? active.id : null, payload.org)) {
                        return;
                    }
                }
                // The org name comes from prefs under "org_name:" plus the org id and may be null.
                String orgName = AppContext.getPrefs().getString("org_name:".concat(payload.org), null);
                Context applicationContext = getApplicationContext();
                String recipient = payload.recipient;
                // The session id is read again while holding UserSession.LOCK, so the notification
                // is posted only if reg still matches at that moment.
                synchronized (UserSession.LOCK) {
                    if (Objects2.areEqual(new UserSession(applicationContext, 0).getSessionId(), recipient)) {
                        Context notificationContext = getApplicationContext();
                        String title = payload.author;
                        // The title falls back from the author to the stored org name to a fixed
                        // default. Because author is null whenever snippet is null, a push without
                        // a snippet always uses one of the fallbacks.
                        if (title == null) {
                            if (orgName == null) {
                                title = "Parley";
                            } else {
                                title = orgName;
                            }
                        }
                        String snippet = payload.snippet;
                        PushUtils.showMessageNotification(notificationContext, payload.org, orgName, payload.conversationId,
                                payload.messageId, title, snippet == null ? Strings.localize("New activity") : snippet,
                                payload.room, payload.threadRoot, payload.quiet);
                    }
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The call blocks this thread until TokenRegistration completes. A null result clears
        // push.fcm_active and schedules PushManager's periodic check.
        if (CoroutineUtils.runBlocking(Dispatchers.getDefault(), new TokenRegistration(this, token, null, 1)) == null) {
            PushManager manager = PushManager.INSTANCE;
            AppContext.getPrefs().edit().putBoolean("push.fcm_active", false).apply();
            PushManager.schedulePeriodicCheck();
        }
    }

    @Override
    public final void onCreate() {
        Context context = AppContext.context;
        Context context2 = getApplicationContext();
        Context applicationContext = context2.getApplicationContext();
        // appContext is set before flags.init and super.onCreate, so code running in those calls
        // already sees the application context.
        AppContext.context = applicationContext;
        FeatureFlags flags = FeatureFlags.INSTANCE;
        Context context3 = getApplicationContext();
        flags.init(context3);
        super.onCreate();
    }
}
