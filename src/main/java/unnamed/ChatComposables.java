/*
 * The chat screen's composable functions. Here it is the owner class that the blank-prose function
 * reference names; the members that other files call come with the files that use them.
 */
package unnamed;

public final class ChatComposables {
}
