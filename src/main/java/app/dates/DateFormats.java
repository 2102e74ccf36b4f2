package app.dates;

import org.threeten.bp.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's short date format, MM/dd/yyyy, for java.util dates and for ThreeTen dates.
 */
public final class DateFormats {
	public static final String PATTERN = "MM/dd/yyyy";

	/** Formats ThreeTen dates (LocalDate and similar) as MM/dd/yyyy. */
	public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(PATTERN, Locale.US);

	private DateFormats() {
	}

	/** The date as MM/dd/yyyy, for example 03/15/2024; null for a null date. */
	public static String formatDate(Date date) {
		if (date == null) {
			return null;
		}
		// SimpleDateFormat is not thread safe, so each call makes its own.
		return new SimpleDateFormat(PATTERN, Locale.US).format(date);
	}

	/** Same as {@link #formatDate(Date)}. */
	public static String format(Date date) {
		return formatDate(date);
	}
}
