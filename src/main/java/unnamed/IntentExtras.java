/*
 * The shared stream extras of a SEND or SEND_MULTIPLE intent, read as Uris (API 34 and later).
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.IntentCompat;

public final class IntentExtras {
    public static Uri getStreamUri(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }

    public static java.util.ArrayList getStreamUris(Intent intent) {
        return IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
