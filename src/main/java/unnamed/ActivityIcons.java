/*
 * Helpers shared by the activity views. normalize puts a member name or mention handle in the form
 * that mention lookups compare: lower case, independent of the device locale. canRead tells whether
 * the app can read a shared URI (it opens and reads from it). findViewModelStoreOwner gives the
 * view-model store owner set on a view or the nearest of its parents, or null. notificationsIcon is
 * the notifications row's placeholder icon. lookup gives an editor entry's name.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import java.io.InputStream;
import java.util.Locale;

public final class ActivityIcons {
    /** The activity tab's placeholder icon: a diamond. */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return IconProvider.placeholder("Placeholder.Activity", p -> {
            p.moveTo(12f, 2f).lineTo(22f, 12f).lineTo(12f, 22f).lineTo(2f, 12f).close();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** An editor entry's name (RoomEditor): the id of a custom rail section, null for anything else. */
    public static String lookup(JsonElement entry) {
        return entry.value instanceof JsonMap ? ConversationEditing.Companion.idOf((JsonMap) entry.value) : null;
    }

    public static String normalize(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    public static boolean canRead(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return false;
            in.read();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** The notifications row's icon: a placeholder, one solid dome. */
    public static androidx.compose.ui.graphics.vector.ImageVector notificationsIcon() {
        return IconProvider.placeholder("Placeholder.Notifications", path -> {
            path.moveTo(5.0f, 17.0f);
            path.curveTo(5.0f, 6.0f, 19.0f, 6.0f, 19.0f, 17.0f);
            path.close();
            return kotlin.Unit.INSTANCE;
        });
    }
}
