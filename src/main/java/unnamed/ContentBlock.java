/*
 * A block of message content: paragraph, heading, list, code, quote, table, diff, image, embed or
 * rule. render(changed, composer) draws it as text: the items RichTextBuilder flattens it to, one
 * per line, in the body style.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ContentBlock {
    public void render(int changed, Composer composer) {
        ArrayList items = new ArrayList();
        new RichTextBuilder(0, false).appendBlocks(this, 0, items);
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            if (item instanceof SelectionItem) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(((SelectionItem) item).text);
            }
        }
        AppColors colors = (AppColors) composer.j(LocalAppColors.key);
        pq3.b(text.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                composer, 0, 0, 131070);
    }
}
