package app.dates;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date conversions and the locale's medium date format.
 */
public final class DateFormatter {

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
