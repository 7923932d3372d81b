/*
 * A block of message content: paragraph, heading, list, code, quote, table, diff, image, embed or
 * rule. render(changed, composer) draws it in the body style as ContentBlocks does, with no
 * member names for mentions.
 */
package unnamed;

public abstract class ContentBlock {
    public void render(int changed, Composer composer) {
        AppColors colors = (AppColors) composer.j(LocalAppColors.key);
        ContentBlocks.render(this, LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary), colors, MentionResolver.defaultInstance, null, composer, 0);
    }
}
