package app.formatters;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's US-dollar amount format: a dollar sign, grouped thousands and two decimals, for
 * example $1,234.50 or -$12.00.
 */
public final class CurrencyFormatters {
	public static final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
	public static final DecimalFormat currencyFormat = new DecimalFormat("$#,##0.00;-$#,##0.00", symbols);

	private CurrencyFormatters() {
	}
}
