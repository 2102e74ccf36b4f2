package app.dates;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's short date format, MM/dd/yyyy, for java.util dates and for ThreeTen dates, and the
 * amount format the same screens use.
 */
public final class DateFormats {
	public static final String PATTERN = "MM/dd/yyyy";

	/** Formats ThreeTen dates (LocalDate and similar) as MM/dd/yyyy. */
	public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(PATTERN, Locale.US);

	/** MM/dd/yyyy for both java.util dates and ThreeTen dates. */
	public static final Formatter formatter = new Formatter();

	/** MM/dd/yyyy, as the activity details show their dates. */
	public static final Formatter dateFormat = formatter;

	/** The format of a transaction's service date (MM/dd/yyyy), used to group transactions by day. */
	public static final Formatter serviceDateFormat = formatter;

	private DateFormats() {
	}

	/** Formats java.util dates and ThreeTen dates as MM/dd/yyyy. */
	public static final class Formatter {
		/** The date as MM/dd/yyyy; null for a null date. */
		public String format(Date date) {
			return formatDate(date);
		}

		/** The date as MM/dd/yyyy; null for a null date. */
		public String format(TemporalAccessor date) {
			return date == null ? null : dateFormatter.format(date);
		}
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

	/** The amount in US dollars, for example $1,234.50. */
	public static String number(double amount) {
		return NumberFormat.getCurrencyInstance(Locale.US).format(amount);
	}
}
