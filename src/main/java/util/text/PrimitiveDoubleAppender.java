/*
 * Appends a string, a primitive double and a string in order; the double needs no null handling.
 */
package util.text;

public final class PrimitiveDoubleAppender {

    public static void appendAll(StringBuilder sb, String str1, double d, String str2) {
        sb.append(str1);
        sb.append(d);
        sb.append(str2);
    }

}
