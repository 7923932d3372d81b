/*
 * A block of message content: paragraph, heading, list, code, quote, table, diff, image, embed or
 * rule.
 */
package unnamed;

public abstract class ContentBlock {
}
