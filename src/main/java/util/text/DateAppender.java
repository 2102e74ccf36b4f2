/*
 * String helpers. concat3 joins three strings into a new one. appendAll writes two strings, the
 * date's text form and a final string into an existing builder.
 */
package util.text;

import java.util.Date;

public final class DateAppender {

    public static String concat3(String s1, String s2, String s3) {
        // A null first string makes the StringBuilder constructor throw.
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static void appendAll(StringBuilder s1, String s2, String s3, Date date, String s4) {
        s1.append(s2);
        s1.append(s3);
        s1.append(date);
        s1.append(s4);
    }

}
