package text;

/**
 * Plain string checks used where Kotlin's text extensions are called from Java.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when text begins with prefix, ignoring case when asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** True when the two strings are equal, ignoring case when asked. */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }
}
