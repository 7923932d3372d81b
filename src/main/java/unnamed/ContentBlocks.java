/*
 * Draws one content block of a message in a column of blocks: the block's own render.
 */
package unnamed;

public final class ContentBlocks {
    public static void render(ContentBlock block, androidx.compose.ui.text.TextStyle textStyle, AppColors colors, MentionResolver mentionResolver, Logger logger, Composer composer, int changed) {
        block.render(changed, composer);
    }
}
