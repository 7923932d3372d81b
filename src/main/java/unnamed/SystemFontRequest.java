/*
 * A request for a font: its URI (a system font is systemfont://family) and the variation settings
 * to apply, if any.
 */
package unnamed;

import android.net.Uri;

public final class SystemFontRequest {
    public final Uri uri;
    public final String variationSettings;

    public SystemFontRequest(Uri uri, String variationSettings) {
        this.uri = uri;
        this.variationSettings = variationSettings;
    }
}
