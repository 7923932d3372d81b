/*
 * Resolves a Font for a request whose URI has the "systemfont" scheme, taking the URI authority as
 * the system family name. Any other scheme, an unknown family or a typeface with no first font
 * gives null. When the request carries variation settings, the found font is rebuilt with them
 * through Font.Builder.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontCompatImpl extends FontProviderBase {
    @Override
    public final Font loadFont(SystemFontRequest request) {
        String familyName;
        Uri uri = request.uri;
        String variationSettings = request.variationSettings;
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            familyName = uri.getAuthority();
        } else {
            familyName = null;
        }
        if (familyName != null) {
            Typeface typeface = Typeface.create(familyName, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            Font font = null;
            // An unknown family resolves to the default typeface, which is treated as not found.
            if (typeface != null && typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null) {
                Font systemFont = TypefaceFonts.firstFont(typeface);
                if (systemFont == null) {
                    return null;
                }
                if (TextUtils.isEmpty(variationSettings)) {
                    return systemFont;
                }
                try {
                    Font build = new Font.Builder(systemFont).setFontVariationSettings(variationSettings).build();
                    font = build;
                    return font;
                } catch (IOException e) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    return font;
                }
            }
        }
        return null;
    }
}
