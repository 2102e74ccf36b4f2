package app.common;

import app.formatters.CurrencyFormatters;

/**
 * US-dollar amounts as the app shows them ($1,234.50, -$12.00), with the text an empty amount
 * field shows.
 */
public final class CurrencyFormats {
    /** The text of an amount field that holds no amount: a formatted zero. */
    public static final String EMPTY_VALUE = CurrencyFormatters.currencyFormat.format(0.0d);

    private CurrencyFormats() {
    }

    /** Formats the amount; a null amount is shown as a formatted zero. */
    public static String formatCurrency(Number amount) {
        return format(amount == null ? 0.0d : amount.doubleValue()).toString();
    }

    public static CharSequence format(double amount) {
        synchronized (CurrencyFormatters.currencyFormat) {
            return CurrencyFormatters.currencyFormat.format(amount);
        }
    }

    /** Formats the amount; a null amount gives an empty text. */
    public static CharSequence formatAmount(Number amount) {
        if (amount == null) {
            return "";
        }
        return format(amount.doubleValue());
    }
}
