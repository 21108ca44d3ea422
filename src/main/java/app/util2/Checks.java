/*
 * Returns the given reference unchanged, or throws NullPointerException with the given text when
 * the reference is null.
 */
package app.util2;

public final class Checks {

  public static <T> T checkNotNull(T reference, String str) {
    if (reference != null) {
      return reference;
    }
    throw new NullPointerException(str);
  }
}
