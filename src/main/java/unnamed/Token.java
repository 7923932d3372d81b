/*
 * A token of HtmlParser's tokenizer: TextToken, StartTagToken or EndTagToken.
 */
package unnamed;

public abstract class Token {
}
