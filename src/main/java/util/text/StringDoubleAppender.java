/*
 * Appends two strings, a boxed Double and a final string in order; a null Double shows as "null".
 */
package util.text;

public final class StringDoubleAppender {

    public static void appendAll(StringBuilder s1, String s2, String s3, Double d, String s4) {
        s1.append(s2);
        s1.append(s3);
        s1.append(d);
        s1.append(s4);
    }

}
