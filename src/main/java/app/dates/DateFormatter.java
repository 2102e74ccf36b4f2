package app.dates;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import org.threeten.bp.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions, the locale's medium date format and the app's MM/dd/yyyy format (the one the
 * API's dates, e.g. a beneficiary's birth date, are sent in).
 */
public final class DateFormatter {

	/** MM/dd/yyyy in US digits, for java.util.Date values. Not thread-safe: use on the main thread. */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

	/** The same format as {@link #DATE_FORMAT}. */
	public static final DateFormat dateFormat = DATE_FORMAT;

	/** Formats LocalDate values as MM/dd/yyyy. */
	public static final LocalDateFormatter instance = new LocalDateFormatter();

	private static final DateTimeFormatter LOCAL_DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

	/** Formats LocalDate values as MM/dd/yyyy. */
	public static final class LocalDateFormatter {
		/** The date as MM/dd/yyyy, for example "03/15/2024"; null for a null date. */
		public String format(LocalDate date) {
			return DateFormatter.format(date);
		}
	}

	/** The date as MM/dd/yyyy, for example "03/15/2024"; null for a null date. */
	public static String format(LocalDate date) {
		return date == null ? null : LOCAL_DATE_FORMAT.format(date);
	}

	/**
	 * Parses a date as the API sends it: ISO date-time (2024-03-15T00:00:00), ISO date (2024-03-15)
	 * or MM/dd/yyyy. Null for null, blank or unparseable text.
	 */
	public static Date parse(String text) {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy"};
		for (String pattern : patterns) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
			format.setLenient(false);
			java.text.ParsePosition position = new java.text.ParsePosition(0);
			Date date = format.parse(text.trim(), position);
			if (date != null) {
				return date;
			}
		}
		return null;
	}

	/** The date as MM/dd/yyyy; null for a null date. */
	public static String format(Date date) {
		if (date == null) {
			return null;
		}
		synchronized (DATE_FORMAT) {
			return DATE_FORMAT.format(date);
		}
	}

	/** Same as {@link #format(Date)}: the date as MM/dd/yyyy, null for a null date. */
	public static String formatDate(Date date) {
		return format(date);
	}

	private DateFormatter() {
	}

	/** The date in the default locale's medium format, for example "Mar 15, 2024"; "" for null. */
	public static String formatMedium(Date date) {
		if (date == null) {
			return "";
		}
		return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
	}

	/** The calendar day of the date in the default time zone; null for a null date. */
	public static LocalDate toLocalDate(Date date) {
		if (date == null) {
			return null;
		}
		return DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
