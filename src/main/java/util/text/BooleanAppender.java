/*
 * Appends a Boolean, a string, a second Boolean and a string to the builder in that order; a null
 * Boolean shows as "null".
 */
package util.text;

public final class BooleanAppender {

    public static void appendAll(StringBuilder sb, Boolean b, String str1, Boolean b1, String str2) {
        sb.append(b);
        sb.append(str1);
        sb.append(b1);
        sb.append(str2);
    }

}
