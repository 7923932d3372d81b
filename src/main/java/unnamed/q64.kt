/*
 * Window-inset paddings under the code's name q64 (Q and W keep content below the status bar, T
 * above the navigation bar), and y: the banner the conversation panel shows under its header, the
 * workspace's last error or null.
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

object q64 {
    @JvmStatic fun Q(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic fun W(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic fun T(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun y(workspace: WorkspaceSync): String? = workspace.errorState.value?.message()
}
