/*
 * Base of the font providers: loadFont gives the Font a request names, or null.
 */
package unnamed;

import android.graphics.fonts.Font;

public abstract class FontProviderBase {
    public abstract Font loadFont(SystemFontRequest request);
}
