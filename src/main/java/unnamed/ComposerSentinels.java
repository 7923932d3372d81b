/*
 * The composer's sentinel: EMPTY is what rememberedValue returns for a slot that holds nothing yet
 * (the runtime's Composer.Empty).
 */
package unnamed;

public final class ComposerSentinels {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
