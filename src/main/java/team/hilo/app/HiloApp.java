/*
 * Sets up process-wide state when the application starts. onCreate first publishes the application
 * context through AppContext. For Spanish or Chinese system languages it then loads a translated
 * string table into L10n.strings. Next it creates the "messages" notification channel, whose name
 * and description pass through Strings.localize. Last, it registers AppInitializer with the
 * service hooks.
 */
package team.hilo.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.io.TextStreamsKt;
import unnamed.AppContext;
import unnamed.AppInitializer;
import unnamed.EmptyMapHolder;
import unnamed.Failure;
import unnamed.JsonElement;
import unnamed.L10n;
import unnamed.MapUtils;
import unnamed.Objects2;
import unnamed.ResultValue;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.Strings;
import java.nio.charset.StandardCharsets;

public class HiloApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        Context applicationContext = this.getApplicationContext();
        // Done first, so anything that runs later in this method can reach the context through
        // AppContext.
        AppContext.context = applicationContext;

        String lang = Locale.getDefault().getLanguage();
        // Only these two languages load a table; for any other language L10n.strings is left as it
        // was.
        if (Objects2.areEqual(lang, "es") || Objects2.areEqual(lang, "zh")) {
            String locale = Objects2.areEqual(lang, "es") ? "es" : "zh";
            // Load the translated strings; fall back to an empty table on any failure
            Object result;
            try (InputStream stream = getAssets().open("l10n/" + locale + ".json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192)) {
                Map map = JsonElement.parse(TextStreamsKt.readText(reader)).asMap();
                var strings = new LinkedHashMap<Object, String>(MapUtils.capacityFor(map.size()));
                for (Object entry : map.entrySet()) {
                    var e = (Map.Entry) entry;
                    String x = ((JsonElement) e.getValue()).contentOrNull();
                    // A JSON value with no text content becomes an empty string, so the map never
                    // holds null values.
                    strings.put(e.getKey(), (x != null) ? x : "");
                }
                result = strings;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            // Any failure while reading or parsing the asset falls back to the shared empty map,
            // so the app still starts with untranslated text.
            L10n.strings = (Map) (ResultValue.getFailure(result) != null ? EmptyMapHolder.EMPTY : result);
        }

        NotificationManager nm = getSystemService(NotificationManager.class);
        // Runs after the table is loaded, so the channel name and description can use the
        // translation.
        var channel = new NotificationChannel("messages", Strings.localize("Messages"), NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(Strings.localize("New messages in your conversations, and replies in threads you are in."));
        nm.createNotificationChannel(channel);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppInitializer.INSTANCE);
    }
}
