/*
 * A horizontal rule; one shared instance.
 */
package unnamed;

public final class RuleBlock extends ContentBlock {
    public static final RuleBlock INSTANCE = new RuleBlock();
}
