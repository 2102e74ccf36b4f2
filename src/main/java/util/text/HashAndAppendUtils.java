/*
 * Hash and string helpers. The list hash gets base added and is multiplied with int wrap-around;
 * for example, a list hash of 10 with base 3 and multiplier 31 gives 403.
 */
package util.text;

import java.util.List;

public final class HashAndAppendUtils {

    public static int combineListHash(List L, int base, int multi) {
        return (L.hashCode() + base) * multi;
    }

    /**
     * Returns a new string; the input string is left as it is.
     */
    public static String appendChar(String str, char c) {
        return new StringBuilder(str).append(c).toString();
    }

}
