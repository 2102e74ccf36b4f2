/*
 * Appends a boxed Double, a string, a second Double and a string in order; a null Double is
 * written as "null".
 */
package util.text;

public final class BoxedDoubleAppender {

    public static void appendAll(StringBuilder sb, Double d, String str1, Double d1, String str2) {
        sb.append(d);
        sb.append(str1);
        sb.append(d1);
        sb.append(str2);
    }

}
