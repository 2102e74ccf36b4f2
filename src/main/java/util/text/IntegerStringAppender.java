/*
 * Appends an Integer followed by three strings, in argument order, to the builder; a null Integer
 * appears as "null".
 */
package util.text;

public final class IntegerStringAppender {

    public static void appendAll(StringBuilder s1, Integer i, String s2, String s3, String s4) {
        s1.append(i);
        s1.append(s2);
        s1.append(s3);
        s1.append(s4);
    }

}
