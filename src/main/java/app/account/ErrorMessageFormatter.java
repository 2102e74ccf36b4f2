package app.account;

import com.zenrador.fismobile.api.exception.ApiException;

/**
 * Builds an error message from a text and an API exception.
 */
public final class ErrorMessageFormatter {
    public static String formatError(String message, ApiException error) {
        // The error is appended through its string form with no separator. A null message makes
        // the StringBuilder constructor throw.
        return new StringBuilder(message).append(error).toString();
    }

    /** Same as {@link #formatError}: the text followed by the error. */
    public static String format(String message, ApiException error) {
        return formatError(message, error);
    }

    /** Same as {@link #formatError}, under the name the onboarding screens use. */
    public static String buildMessage(String message, ApiException error) {
        return formatError(message, error);
    }
}
