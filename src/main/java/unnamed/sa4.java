/*
 * Click handling under the code's name sa4: Q(m, source, indication, enabled, role, onClick,
 * defaults) makes the element clickable with an interaction source, press feedback and a role
 * (Clicks.withSource), enabled when the defaults bits leave enabled out.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class sa4 {
    public static final ContentFlags c = ChatUiUtils.LAMBDA_1444890231;
    public static final ContentFlags d = ChatUiUtils.LAMBDA_995168560;

    public static Modifier Q(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource source,
            androidx.compose.foundation.Indication indication, boolean enabled, g03 role, Function0 onClick, int defaults) {
        return Clicks.withSource(modifier, source, indication, (defaults & 4) != 0 || enabled, role, onClick);
    }
}
