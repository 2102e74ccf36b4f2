/*
 * Hash step for a long: Long.hashCode folds the high and low 32 bits, then the result gets base
 * added and is multiplied.
 */
package util.text;

public final class LongHashUtils {

    public static int combineLongHash(long l, int base, int multi) {
        return (Long.hashCode(l) + base) * multi;
    }

}
