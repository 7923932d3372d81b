/*
 * A function of two arguments, called through h: a composable's (composer, changed) body, or a
 * suspending block's (argument, continuation).
 */
package unnamed;

public interface c71 {
    Object h(Object first, Object second);
}
