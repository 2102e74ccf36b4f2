/*
 * Hash-step helpers: add n1 to the value's hash, then multiply by n2. For example, i = 2, n1 = 1,
 * n2 = 31 gives (2 + 1) * 31 = 93.
 */
package util.text;

public final class IntHashUtils {

    public static int combineIntHash(int i, int n1, int n2) {
        return (Integer.hashCode(i) + n1) * n2;
    }

    public static int combineStringHash(String s, int n1, int n2) {
        // Throws when s is null; overflow wraps.
        return (s.hashCode() + n1) * n2;
    }

}
