/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message. failIllegalState is typed as returning Void so it can sit where a value is expected,
 * but it never returns normally.
 */
package unnamed;

public abstract class Checks {
  public static final void throwIllegalArgument(String str) {
    throw new IllegalArgumentException(str);
  }

  public static final void throwIllegalState(String str) {
    throw new IllegalStateException(str);
  }

  public static final Void failIllegalState(String str) {
    throw new IllegalStateException(str);
  }
}
