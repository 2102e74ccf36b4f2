package concat;

/**
 * Joins text pieces into one string, writing a null piece as "null" as string concatenation does.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String separator, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }
}
