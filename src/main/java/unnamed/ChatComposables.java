/*
 * The chat screen's composable functions. Here it is the owner class that the blank-prose function
 * reference names; the members that other files call come with the files that use them.
 */
package unnamed;

public final class ChatComposables {
    /** A result not given yet. */
    public static DeferredCoroutine createDefaultState() {
        return new DeferredCoroutine();
    }

    /** The file placeholder icon: a page with a cut corner. */
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return IconProvider.placeholder("Placeholder.File", p -> {
            p.moveTo(6f, 2f).lineTo(14f, 2f).lineTo(19f, 7f).lineTo(19f, 22f).lineTo(6f, 22f).close();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A full-width row naming the document, tapping it opens the document through onClick. */
    public static void OpenDocumentRow(String title, ActionCallback onClick, androidx.compose.runtime.Composer composer, int changed) {
        OptionRows.row(title, null, false, "open_document", false, onClick, composer, 0);
    }

    /** Clips the content to shape (Modifier.clip). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /**
     * Opens artifact artifactId (an /artifact/N link of a workspace page): onOpen runs first (the
     * chats tab is selected), then the artifact's page (its state, Text) opens over it.
     */
    public static void launchScrollAction(WorkspaceSync workspace, int artifactId, ActionCallback onOpen) {
        onOpen.invoke();
        Navigator.navigateTo(new Text(workspace, artifactId, null));
    }
}
