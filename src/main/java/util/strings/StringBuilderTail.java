package util.strings;

/**
 * Ends a toString() under construction: appends the last value and the closing text.
 */
public final class StringBuilderTail {
    private StringBuilderTail() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
