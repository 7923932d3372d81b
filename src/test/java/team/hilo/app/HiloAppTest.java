/*
 * The application's start: Robolectric runs HiloApp.onCreate as the app, under each system
 * language the table loading tells apart.
 */
package team.hilo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppContext;
import unnamed.BuildFlags;
import unnamed.EmptyMapHolder;
import unnamed.L10n;
import unnamed.Strings;

@RunWith(RobolectricTestRunner.class)
public class HiloAppTest {
    /**
     * Reads back the "messages" channel that onCreate registered with the platform's
     * NotificationManager, so each test checks what the system holds; the lookup gives null when
     * no channel of that id was created.
     */
    private static NotificationChannel channel() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("messages");
    }

    @Test
    @Config(qualifiers = "es")
    public void spanishStartLoadsTableAndLocalizesChannel() {
        // onCreate publishes the running application itself as the shared context, the same
        // instance rather than a wrapper around it.
        assertSame(RuntimeEnvironment.getApplication(), AppContext.context);
        assertEquals("Mensajes", L10n.strings.get("Messages"));
        NotificationChannel channel = channel();
        assertEquals("Mensajes", channel.getName().toString());
        // The description is looked up by its English source text as the key, and the prefix check
        // then proves the lookup translated it rather than handing the key back.
        assertEquals(Strings.localize("New messages in your conversations, and replies in threads you are in."), channel.getDescription());
        assertTrue(channel.getDescription().startsWith("Mensajes nuevos"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // Texts outside the channel go through the same loaded table, so any screen text with an
        // entry is translated too.
        assertEquals("Actividad nueva", Strings.localize("New activity"));
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseStartLoadsChineseTable() {
        assertEquals("消息", channel().getName().toString());
        // A text with no translation shows as it is.
        assertEquals("Reply", Strings.localize("Reply"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void otherLanguageKeepsEnglish() {
        // L10n.strings is static: start again from the empty table another test may have replaced.
        L10n.strings = EmptyMapHolder.EMPTY;
        ((HiloApp) RuntimeEnvironment.getApplication()).onCreate();
        // A language with no table leaves the map empty, so every lookup returns its key and the
        // channel keeps both English texts.
        assertTrue(L10n.strings.isEmpty());
        assertEquals("Messages", channel().getName().toString());
        assertEquals("New messages in your conversations, and replies in threads you are in.", channel().getDescription());
    }

    @Test
    @Config(qualifiers = "es")
    public void missingTableFallsBackToEmpty() throws Exception {
        // Builds an application by hand whose base context is the running one except for
        // getAssets, which returns an empty AssetManager, so opening the table file fails.
        Context base = RuntimeEnvironment.getApplication();
        AssetManager noAssets = AssetManager.class.getConstructor().newInstance();
        HiloApp app = new HiloApp();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection to give
        // the new app its wrapped base before onCreate.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, new ContextWrapper(base) {
            @Override
            public AssetManager getAssets() {
                return noAssets;
            }
        });
        app.onCreate();
        // After the failed read the shared empty map is still the very same instance, and the
        // channel falls back to its English name.
        assertSame(EmptyMapHolder.EMPTY, L10n.strings);
        assertEquals("Messages", channel().getName().toString());
    }

    @Test
    public void appInitializerFollowsForeground() {
        // Android starts the manifest's startup provider (which brings up ProcessLifecycleOwner)
        // with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup() drives the activity to resumed, which ProcessLifecycleOwner reports as the
        // process coming to the foreground.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(BuildFlags.inForeground);
        controller.pause().stop();
        // ProcessLifecycleOwner posts its stop event with a delay after the last activity stops,
        // so the main looper is advanced a second before the flag is expected to clear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(BuildFlags.inForeground);
    }
}
