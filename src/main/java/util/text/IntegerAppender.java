/*
 * Appends an Integer, a string, a second Integer and a string in order; a null Integer is written
 * as "null".
 */
package util.text;

public final class IntegerAppender {

    public static void appendAll(StringBuilder sb, Integer i1, String str1, Integer i2, String str2) {
        sb.append(i1);
        sb.append(str1);
        sb.append(i2);
        sb.append(str2);
    }

}
