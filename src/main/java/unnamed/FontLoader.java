/*
 * Loads a downloadable font (androidx.core's font provider request) for ConversationLoader: load
 * fetches the fonts of the requests from their provider (the first request, with the others as
 * fallbacks) and builds the Typeface. The result holds the Typeface, or the failure reason as
 * FontsContractCompat names it: -1 no provider, -2 wrong certificates, -3 a load error, 1 no
 * font, or the failing font's own code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

public final class FontLoader {
    public static FontSpec load(String cacheId, Context context, ArrayList requests) {
        List<FontsContractCompat.FontInfo[]> families = new ArrayList<>();
        try {
            for (Object request : requests) {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
                int status = statusOf(result);
                if (status != 0) {
                    return new FontSpec(status);
                }
                families.add(result.getFonts());
            }
        } catch (PackageManager.NameNotFoundException e) {
            return new FontSpec(-1);
        }
        Typeface typeface = families.size() > 1
                ? TypefaceCompat.createFromFontInfoWithFallback(context, null, families, Typeface.NORMAL)
                : TypefaceCompat.createFromFontInfo(context, null, families.get(0), Typeface.NORMAL);
        return typeface != null ? new FontSpec(typeface) : new FontSpec(-3);
    }

    private static int statusOf(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }
}
